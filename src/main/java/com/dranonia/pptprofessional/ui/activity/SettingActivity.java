/*
 * Settings screen with two rows that both end in the presenter's logOut: the sign-out row calls it
 * at once, while the cancel-account row first asks for confirmation in a SimpleDialogCancel. The
 * shared BaseResponse callback then clears the stored keys, posts a CloseTsMessage on EventBus and
 * finishes the screen.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.CloseTsMessage;
import com.dranonia.pptprofessional.ui.activity.contract.SettingContract;
import com.dranonia.pptprofessional.ui.activity.presenter.SettingPresenter;
import com.dranonia.pptprofessional.ui.view.SimpleDialogCancel;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("设置");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_tcdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.logOut();
            }
        });
        rl_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleDialogCancel dialog = new SimpleDialogCancel(SettingActivity.this, R.style.Theme_dialog);
                dialog.show();
                dialog.setTitle("提示");
                dialog.setMessage("注销后将退出登录，确定注销账号吗？");
                // One listener serves both dialog buttons: each button dismisses the dialog, and
                // only bt_confirm goes on, so cancelling changes nothing.
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View b) {
                        dialog.dismiss();
                        if (b == dialog.bt_confirm) {
                            // Calls the same logOut as the sign-out row, so confirming here
                            // follows the same path through httpCallback.
                            mPresenter.logOut();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void httpError(String msg) {
        // Shows the server message for a failed sign-out, and the stored keys stay in place.
        ToastUtils.shortShowStr(this, msg);
    }

    /** On success drops the stored session (the device uuid stays) and shows the home sign-in prompt. */
    @Override
    public void httpCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            httpError(response.getMsg());
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences("Shared", MODE_PRIVATE).edit();
        // Keys are removed one by one from the "Shared" preferences; removing an absent key has no
        // effect, so a session that was only partly stored is still cleared.
        for (String key : new String[]{"token", "isLogin", "loginType", "userId", "userName", "userIcon",
                "userToken", "MemberUser", "level", "dueTime", "isHy"}) {
            editor.remove(key);
        }
        // commit writes synchronously, so the keys are already gone before the EventBus message is
        // posted and any subscriber reads them.
        editor.commit();
        CloseTsMessage message = new CloseTsMessage();
        // Subscribers receive ts set to false; nothing else is set on the message here.
        message.setTs(false);
        EventBus.getDefault().post(message);
        finish();
    }
}
