package com.dranonia.pptprofessional.utils;

import android.content.res.Resources;

public class DimenUtil {

    /** Converts dp to pixels with the system display density, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
