// Stand-in for the UpdateAppUtils library: shows an update dialog on the current activity and
// downloads the apk with DownloadManager when confirmed.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final String TAG = "UpdateAppUtils";
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);

    private final Application.ActivityLifecycleCallbacks callbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    currentActivity = new WeakReference<Activity>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<Activity>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<Activity>(null);
                    }
                }
            };

    private String apkUrl;
    private CharSequence updateTitle;
    private CharSequence updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** Starts following the application's activities, so update() knows where to show. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof Application) && context instanceof Application) {
            app = context;
        }
        if (!(app instanceof Application)) {
            return;
        }
        synchronized (INSTANCE) {
            if (INSTANCE.application == app) {
                return;
            }
            if (INSTANCE.application != null) {
                INSTANCE.application.unregisterActivityLifecycleCallbacks(INSTANCE.callbacks);
            }
            INSTANCE.application = (Application) app;
            INSTANCE.currentActivity = new WeakReference<Activity>(null);
            INSTANCE.application.registerActivityLifecycleCallbacks(INSTANCE.callbacks);
        }
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig != null ? uiConfig : new UiConfig();
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig != null ? updateConfig : new UpdateConfig();
        return this;
    }

    /** Shows the update dialog on the current activity; does nothing when there is none. */
    public void update() {
        final Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "No activity to show the update dialog on; was UpdateAppUtils.init called?");
            return;
        }
        final String url = apkUrl;
        final CharSequence title = updateTitle;
        final boolean force = updateConfig.isForce();
        Integer layoutId = uiConfig.getCustomLayoutId();

        if (layoutId == null || layoutId == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(updateContent)
                    .setCancelable(!force)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(activity, url, title);
                        }
                    });
            if (!force) {
                builder.setNegativeButton("取消", null);
            }
            builder.show();
            return;
        }

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);

        View titleView = find(dialog, activity, "tv_update_title");
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View contentView = find(dialog, activity, "tv_update_content");
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(updateContent);
        }
        final View sure = find(dialog, activity, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(activity, url, title);
                    if (force) {
                        // A forced update keeps the dialog; one download is enough.
                        sure.setEnabled(false);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        View cancel = find(dialog, activity, "btn_update_cancel");
        if (cancel != null) {
            if (force) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
        dialog.show();
    }

    private static View find(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id != 0 ? dialog.findViewById(id) : null;
    }

    /** Enqueues the apk download into the app's external Downloads directory. */
    private static void download(Context context, String url, CharSequence title) {
        if (url == null || url.length() == 0) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            Log.w(TAG, "DownloadManager unavailable; cannot download " + url);
            return;
        }
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            fileName = "update.apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(title != null ? title : fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        } catch (IllegalStateException e) {
            // No external storage: let DownloadManager use its own location.
            Log.w(TAG, "External files dir unavailable, downloading to the default location", e);
        }
        manager.enqueue(request);
    }
}
