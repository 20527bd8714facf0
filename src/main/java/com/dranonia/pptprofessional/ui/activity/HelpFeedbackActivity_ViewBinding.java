/*
 * Wires a HelpFeedbackActivity to its layout. The constructor looks up six required views under
 * the source view and stores them in the activity's fields, then attaches debouncing click
 * listeners to three more views. Each listener forwards to btn_Login_Click, so the activity must
 * tell the three apart by view id. unbind may run only once: it clears the activity's fields and
 * detaches the listeners, and the three View fields are kept only so it can do that.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;

    private View view2131296877;
    private View view2131296898;
    private View view2131296920;

    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
        // Searches from the window's decor view, so this must be called after the activity's
        // content view is set; a required view that is not found makes the lookup throw, naming
        // the field or method in the message.
        this(target, target.getWindow().getDecorView());
    }

    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.et_context = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'et_context'", EditText.class);
        target.tv_input_sum = Utils.findRequiredViewAsType(source, R.id.tv_input_sum, "field 'tv_input_sum'", TextView.class);
        target.tv_fs_erro = Utils.findRequiredViewAsType(source, R.id.tv_fs_erro, "field 'tv_fs_erro'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        target.et_lxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'et_lxfs'", EditText.class);
        // All three clicks reach one method, which relies on btn_Login_Click switching on the view
        // id; the debouncing listener drops clicks that follow one another in quick succession.
        view = Utils.findRequiredView(source, R.id.tv_fs, "method 'btn_Login_Click'");
        view2131296877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq_fz, "method 'btn_Login_Click'");
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_fz, "method 'btn_Login_Click'");
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_context = null;
        target.tv_input_sum = null;
        target.tv_fs_erro = null;
        target.tv_qq = null;
        target.tv_wx = null;
        target.et_lxfs = null;

        view2131296877.setOnClickListener(null);
        view2131296877 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
