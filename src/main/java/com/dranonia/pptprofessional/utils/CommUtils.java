package com.dranonia.pptprofessional.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.dranonia.pptprofessional.bean.MarketPkgsBean;

import java.util.ArrayList;
import java.util.UUID;

public class CommUtils {

    /** App-market packages, in the order they are offered. */
    private static final String[] MARKET_PKGS = {
            "com.android.vending",
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.tencent.android.qqdownloader",
            "com.oppo.market",
            "com.bbk.appstore"
    };

    /** A new random device id; the caller stores it once. */
    public static String getUniqueID(Context context) {
        return UUID.randomUUID().toString();
    }

    /** The known app markets that are installed, in MARKET_PKGS order. */
    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> list = new ArrayList<>();
        for (String pkg : MARKET_PKGS) {
            if (isInstalled(context, pkg)) {
                MarketPkgsBean bean = new MarketPkgsBean();
                bean.setPkgName(pkg);
                list.add(bean);
            }
        }
        return list;
    }

    /** Opens the market page of appPkg in the market marketPkg. */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (marketPkg != null && marketPkg.length() > 0) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }

    public static boolean isLogin(Context context) {
        return (Boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /** Lays the activity under a translucent status bar and pads view down by the bar's height. */
    public static void setImmerseLayout(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view.setPadding(view.getPaddingLeft(), getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** Status bar height in pixels, 0 when the system does not define it. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** This app's versionName, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
