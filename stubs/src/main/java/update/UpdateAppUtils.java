// Stand-in for the UpdateAppUtils library: the update dialog (a custom layout) on the resumed
// activity; confirm downloads the apk with DownloadManager.
package update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Activity current;
    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UiConfig uiConfig;
    private UpdateConfig updateConfig;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** Follows the application's activities, so update() shows on the resumed one. */
    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) { current = a; }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) { if (current == a) current = null; }
        });
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    /** A forced update hides the cancel button and cannot be dismissed. */
    public void update() {
        final boolean force = updateConfig.isForce();
        final Dialog dialog = new Dialog(current);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Always uses the custom layout, whatever ui type was set; the real library also has
        // built-in dialog styles chosen by the ui type.
        dialog.setContentView(uiConfig.getCustomLayoutId());
        dialog.setCancelable(!force);
        ((TextView) find(dialog, "tv_update_title")).setText(title);
        ((TextView) find(dialog, "tv_update_content")).setText(content);
        View cancel = find(dialog, "btn_update_cancel");
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm only enqueues the file with the system DownloadManager; unlike the real library,
        // this stub shows no download progress and does not install the apk afterwards.
        find(dialog, "btn_update_sure").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DownloadManager) v.getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(apkUrl)));
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private static View find(Dialog dialog, String name) {
        return dialog.findViewById(current.getResources().getIdentifier(name, "id", current.getPackageName()));
    }
}
