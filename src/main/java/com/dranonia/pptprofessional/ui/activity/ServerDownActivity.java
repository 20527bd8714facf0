/*
 * Shows a fixed maintenance notice using the layout's empty-state views: it hides the tv_dl
 * button, sets the message text, and gives the title bar a back arrow that only finishes the
 * activity.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseActivity;
import com.dranonia.pptprofessional.utils.TitleBarUtils;

public class ServerDownActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_down_activity);
        TitleBarUtils  titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        TextView tv_dl=findViewById(R.id.tv_dl);
        TextView tv_context=findViewById(R.id.tv_context);
        // The button gets no handler on this screen, so it is hidden rather than left tappable.
        tv_dl.setVisibility(View.GONE);
        tv_context.setText("系统正在升级维护，请稍后再试！");
    }



}
