/*
 * Connects a LoginActivity to its layout. The constructor finds the required img_select view and
 * stores it in the activity, then gives five views debouncing click listeners that all call
 * btn_Login_Click, which tells them apart by id. The five View fields exist only so unbind can
 * detach those listeners. unbind clears img_select and the listeners, and may run only once.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131296956;
    private View view2131296561;
    private View view2131296508;
    private View view2131296928;
    private View view2131296932;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the layout must already be set; a missing id
        // makes the lookup throw, naming the field or method in the message.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // img_select must be bound before any login click arrives, because both login cases read
        // its selected state.
        target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'btn_Login_Click'");
        view2131296956 = view;
        // Debouncing drops clicks that follow one another in quick succession, which helps keep a
        // fast double tap from starting login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_login, "method 'btn_Login_Click'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ty, "method 'btn_Login_Click'");
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'btn_Login_Click'");
        view2131296928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszy, "method 'btn_Login_Click'");
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran, so the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_select = null;

        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
    }
}
