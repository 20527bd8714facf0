package com.dranonia.pptprofessional.ui.activity;

import android.widget.RelativeLayout;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.ui.activity.contract.SettingContract;
import com.dranonia.pptprofessional.ui.activity.presenter.SettingPresenter;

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
    }

    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }
}
