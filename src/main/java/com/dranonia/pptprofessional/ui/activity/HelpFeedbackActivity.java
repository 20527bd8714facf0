package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.ui.activity.contract.HelpFeedbackContract;
import com.dranonia.pptprofessional.ui.activity.presenter.HelpFeedbackPresenter;

public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {
    EditText et_context;
    TextView tv_input_sum;
    TextView tv_fs_erro;
    TextView tv_qq;
    TextView tv_wx;
    EditText et_lxfs;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    public void btn_Login_Click(View view) {
    }

    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }
}
