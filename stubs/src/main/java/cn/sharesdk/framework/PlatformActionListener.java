// Stand-in for the ShareSDK sign-in library: callback interface for a platform action
// (showUser answers with onComplete, action code 8).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
