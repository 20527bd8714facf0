// Stand-in for the ShareSDK sign-in library: the stored identity of a signed-in platform user.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private final String token;
    private final String userName;

    PlatformDb(String userId, String token, String userName) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return "";
    }
}
