package com.dranonia.pptprofessional.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Whether WeChat (com.tencent.mm) is installed. */
    public static boolean isWeixinAvilible(Context context) {
        return CommUtils.isInstalled(context, "com.tencent.mm");
    }

    /**
     * Whole days from now until dueTime ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"), truncated toward
     * zero: negative once past, 0 for less than a day left or for an empty or unparsable value.
     */
    public static long timeCompare(String dueTime) {
        if (TextUtils.isEmpty(dueTime)) {
            return 0;
        }
        Date due = parse(dueTime.trim(), "yyyy-MM-dd HH:mm:ss");
        if (due == null) {
            due = parse(dueTime.trim(), "yyyy-MM-dd");
        }
        if (due == null) {
            return 0;
        }
        return (due.getTime() - System.currentTimeMillis()) / DAY_MS;
    }

    private static Date parse(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Loads url into imageView with 6dp rounded corners; placeholderRes shows while loading and on error. */
    public static void displayRoundedImgView(Context context, ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new RoundedCorners(DimenUtil.dp2px(6)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
