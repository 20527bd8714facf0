/*
 * A plain BaseActivity with no presenter that builds its view in onCreate, reusing the maintenance
 * layout and overwriting its text and button label.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseActivity;
import com.dranonia.pptprofessional.utils.TitleBarUtils;

/**
 * Tells a signed-out user to sign in. It reuses the maintenance screen's layout; its button opens
 * LoginActivity and the back arrow finishes the screen.
 */
public class NotLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain tv_dl and tv_context, because both are looked up and used
        // without null checks.
        setContentView(R.layout.server_down_activity);
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_dl = findViewById(R.id.tv_dl);
        TextView tv_context = findViewById(R.id.tv_context);
        tv_context.setText("您还未登录，登录后即可学习");
        tv_dl.setText("去登录");
        tv_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the login screen on top without finishing this one, so coming back from
                // LoginActivity lands on this prompt again.
                startActivity(new Intent(NotLoginActivity.this, LoginActivity.class));
            }
        });
    }
}
