package com.dranonia.pptprofessional.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;

/**
 * A title / message dialog with confirm and cancel buttons (layout dialog_simple_cancel). The
 * content is set in the constructor, so the setters work before and after show().
 */
public class SimpleDialogCancel extends Dialog {
    public TextView bt_confirm;
    public TextView bt_cancel;
    private final TextView tv_title;
    private final TextView tv_message;

    public SimpleDialogCancel(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_simple_cancel);
        tv_title = findViewById(R.id.tv_dialog_title);
        tv_message = findViewById(R.id.tv_dialog_message);
        bt_confirm = findViewById(R.id.bt_confirm);
        bt_cancel = findViewById(R.id.bt_cancel);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    /** Sets listener on both buttons; compare the clicked view with bt_confirm / bt_cancel. */
    public void setClickListener(View.OnClickListener listener) {
        bt_confirm.setOnClickListener(listener);
        bt_cancel.setOnClickListener(listener);
    }
}
