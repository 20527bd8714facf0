// Stand-in for the ShareSDK sign-in library: a sign-in platform. showUser answers the listener on the
// main looper with action 8 and a local identity whose user id is made once per platform and kept
// in the "sharesdk" SharedPreferences.
package cn.sharesdk.framework;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    private final String name;
    private final String userName;
    private PlatformActionListener listener;
    private PlatformDb db;

    protected Platform(String name, String userName) {
        this.name = name;
        this.userName = userName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The identity of the last showUser. */
    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        final SharedPreferences prefs = ShareSDK.context.getSharedPreferences("sharesdk", 0);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String userId = prefs.getString(name, null);
                if (userId == null) {
                    userId = UUID.randomUUID().toString();
                    prefs.edit().putString(name, userId).commit();
                }
                db = new PlatformDb(userId, UUID.randomUUID().toString(), userName);
                HashMap<String, Object> res = new HashMap<String, Object>();
                res.put("userId", userId);
                res.put("nickname", userName);
                listener.onComplete(Platform.this, 8, res);
            }
        });
    }
}
