package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.response.TemplateResponse;
import com.dranonia.pptprofessional.ui.activity.contract.PPTTemplateContract;
import com.dranonia.pptprofessional.ui.activity.presenter.PPTTemplatePresenter;

public class PPTTemplateActivity extends BaseMvpActivity<PPTTemplatePresenter> implements PPTTemplateContract.View {

    @Override
    protected int getLayout() {
        return R.layout.ppt_template_activity;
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
    public void httpCallback(TemplateResponse response) {
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }
}
