package com.dranonia.pptprofessional.ui.activity;

import android.content.SharedPreferences;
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

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    RelativeLayout rl_tcdl;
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
        titleBarUtils.setLeftImageListener(v -> finish());
        rl_tcdl.setOnClickListener(v -> mPresenter.logOut());
        rl_zx.setOnClickListener(v -> {
            SimpleDialogCancel dialog = new SimpleDialogCancel(this, R.style.Theme_dialog);
            dialog.show();
            dialog.setTitle("提示");
            dialog.setMessage("注销后将退出登录，确定注销账号吗？");
            dialog.setClickListener(b -> {
                dialog.dismiss();
                if (b == dialog.bt_confirm) {
                    mPresenter.logOut();
                }
            });
        });
    }

    @Override
    public void httpError(String msg) {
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
        for (String key : new String[]{"token", "isLogin", "loginType", "userId", "userName", "userIcon",
                "userToken", "MemberUser", "level", "dueTime", "isHy"}) {
            editor.remove(key);
        }
        editor.commit();
        CloseTsMessage message = new CloseTsMessage();
        message.setTs(false);
        EventBus.getDefault().post(message);
        finish();
    }
}
