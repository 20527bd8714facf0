package com.dranonia.pptprofessional.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;

/** Drives the shared title bar (layout title_bar) of an activity. */
public class TitleBarUtils {
    private final ImageView imgLeft;
    private final TextView tvMiddle;

    public TitleBarUtils(Activity activity) {
        imgLeft = activity.findViewById(R.id.img_title_left);
        tvMiddle = activity.findViewById(R.id.tv_title_middle);
    }

    public void setMiddleTitleText(String text) {
        tvMiddle.setText(text);
    }

    /** Sets the left image and makes it visible. */
    public void setLeftImageRes(int resId) {
        imgLeft.setImageResource(resId);
        imgLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        imgLeft.setOnClickListener(listener);
    }
}
