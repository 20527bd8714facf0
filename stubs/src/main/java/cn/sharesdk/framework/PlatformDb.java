// Stand-in for the ShareSDK sign-in library: the stored identity of a signed-in platform user.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private final String token;
    private final String userName;
    private final String userIcon;
    private final String userGender;

    PlatformDb(String userId, String token, String userName, String userIcon, String userGender) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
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
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
