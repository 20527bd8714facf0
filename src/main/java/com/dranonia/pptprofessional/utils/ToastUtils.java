/*
 * Shows a string as a short toast; each call creates and shows a new Toast.
 */
package com.dranonia.pptprofessional.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
