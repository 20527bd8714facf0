// Stand-in for the ShareSDK sign-in library: a sign-in platform. showUser signs in with a local
// identity (a user id generated once per platform and kept in the "sharesdk" SharedPreferences
// file, plus a fresh token) and answers the listener on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    /** Action code of a user-info request, as passed to the listener. */
    public static final int ACTION_USER_INFOR = 8;

    static final String PREFS = "sharesdk";

    private PlatformActionListener listener;
    private PlatformDb db;

    /** Platform name, e.g. "QQ" or "Wechat". */
    public abstract String getName();

    /** Display name given to the local user of this platform. */
    protected abstract String defaultUserName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The identity of the last sign-in, or the stored one; empty fields when there is none. */
    public PlatformDb getDb() {
        if (db == null) {
            Context context = ShareSDK.getContext();
            if (context == null) {
                return new PlatformDb("", "", "", "", "");
            }
            db = readDb(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        }
        return db;
    }

    /** Requests the profile of the signed-in user; the answer goes to the listener. */
    public void showUser(String account) {
        final Context context = ShareSDK.getContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (context == null) {
                    if (l != null) {
                        l.onError(Platform.this, ACTION_USER_INFOR,
                                new IllegalStateException("ShareSDK.setActivity was not called"));
                    }
                    return;
                }
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String userId = prefs.getString(key("userId"), null);
                SharedPreferences.Editor editor = prefs.edit();
                if (userId == null || userId.length() == 0) {
                    userId = UUID.randomUUID().toString().replace("-", "");
                    editor.putString(key("userId"), userId);
                }
                editor.putString(key("token"), UUID.randomUUID().toString().replace("-", ""));
                if (!prefs.contains(key("userName"))) {
                    editor.putString(key("userName"), defaultUserName());
                }
                if (!prefs.contains(key("userIcon"))) {
                    editor.putString(key("userIcon"), "");
                }
                if (!prefs.contains(key("userGender"))) {
                    editor.putString(key("userGender"), "");
                }
                editor.commit();
                db = readDb(prefs);

                HashMap<String, Object> profile = new HashMap<String, Object>();
                profile.put("userId", db.getUserId());
                profile.put("nickname", db.getUserName());
                profile.put("icon", db.getUserIcon());
                profile.put("gender", db.getUserGender());
                if (l != null) {
                    l.onComplete(Platform.this, ACTION_USER_INFOR, profile);
                }
            }
        });
    }

    private PlatformDb readDb(SharedPreferences prefs) {
        return new PlatformDb(prefs.getString(key("userId"), ""), prefs.getString(key("token"), ""),
                prefs.getString(key("userName"), ""), prefs.getString(key("userIcon"), ""),
                prefs.getString(key("userGender"), ""));
    }

    private String key(String field) {
        return getName() + "." + field;
    }
}
