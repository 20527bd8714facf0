// Stand-in for the ShareSDK sign-in library: entry point that hands out the QQ and Wechat
// platforms and keeps the context given by setActivity.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();
    private static Context context;

    private ShareSDK() {
    }

    /** The platform of that name ("QQ" or "Wechat"), or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Keeps the activity's application context for the platforms' storage. */
    public static synchronized void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Context app = activity.getApplicationContext();
        context = app != null ? app : activity;
    }

    static synchronized Context getContext() {
        return context;
    }
}
