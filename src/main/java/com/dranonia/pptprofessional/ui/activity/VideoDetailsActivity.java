package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import cn.jzvd.JzvdStd;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.response.ChapterResInformationResponse;
import com.dranonia.pptprofessional.response.EnshrineResponse;
import com.dranonia.pptprofessional.response.LearningTimeResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.ResInformationResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.VideoDetailsContract;
import com.dranonia.pptprofessional.ui.activity.presenter.VideoDetailsPresenter;

public class VideoDetailsActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    JzvdStd jzvdStd;
    TextView tv_name;
    ImageView img_sc;
    ImageView img_h_sc;
    TextView tv_sc_sum;
    ListView listView;
    FrameLayout fl_sp;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_details;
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
    public void httpCallback(ChapterResInformationResponse response) {
    }

    @Override
    public void httpCallback(ResInformationResponse response) {
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }

    @Override
    public void httpCallback(NodeListResponse response) {
    }

    @Override
    public void httpCallback(TreeListResponse response) {
    }

    @Override
    public void httpCallback(EnshrineResponse response) {
    }

    @Override
    public void httpCallback(LearningTimeResponse response) {
    }
}
