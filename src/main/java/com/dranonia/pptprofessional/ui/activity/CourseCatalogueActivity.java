package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.response.ChapterListResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.CourseCatalogueContract;
import com.dranonia.pptprofessional.ui.activity.presenter.CourseCataloguePresenter;

public class CourseCatalogueActivity extends BaseMvpActivity<CourseCataloguePresenter> implements CourseCatalogueContract.View {

    @Override
    protected int getLayout() {
        return R.layout.course_catalogue_activity;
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
    public void httpCallback(TreeListResponse response) {
    }

    @Override
    public void httpCallback(NodeListResponse response) {
    }

    @Override
    public void httpCallback(ChapterListResponse response) {
    }
}
