// Stand-in for the ShareSDK sign-in library: hands out the QQ and Wechat platforms and keeps the
// context given by setActivity.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    static Context context;

    public static Platform getPlatform(String name) {
        return QQ.NAME.equals(name) ? new QQ() : new Wechat();
    }

    public static void setActivity(Activity activity) {
        context = activity.getApplicationContext();
    }
}
