/*
 * Two presenter answers share the template field. httpCallback(TemplateResponse) stores the
 * template, shows it and arms the button, and the later BaseResponse answer to uploadMb reads that
 * stored template to queue the file. The download path therefore depends on the first answer
 * having succeeded.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.base.BaseMvpActivity;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.UploadMbBean;
import com.dranonia.pptprofessional.response.MbListResponse;
import com.dranonia.pptprofessional.response.TemplateResponse;
import com.dranonia.pptprofessional.ui.activity.contract.PPTTemplateContract;
import com.dranonia.pptprofessional.ui.activity.presenter.PPTTemplatePresenter;
import com.dranonia.pptprofessional.utils.TitleBarUtils;
import com.dranonia.pptprofessional.utils.ToastUtils;
import com.dranonia.pptprofessional.utils.Util;

/**
 * The template of the "resId" extra; once it is shown, its download button records the download
 * (uploadMb) and on success downloads the template's file with DownloadManager.
 */
public class PPTTemplateActivity extends BaseMvpActivity<PPTTemplatePresenter> implements PPTTemplateContract.View {
    private String resId;
    /**
     * Set only by a successful template answer; the second callback reads fileUrl and name from
     * it.
     */
    private MbListResponse.MbListResponseInfo template;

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
        resId = getIntent().getStringExtra("resId");
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("模板详情");
        titleBarUtils.setLeftImageRes(R.mipmap.btn_return);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresenter.getTemplate(resId);
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }

    @Override
    public void httpCallback(TemplateResponse response) {
        if (!response.isSuccess()) {
            // On failure the download button never gets a listener, so no download can start from
            // this screen.
            httpError(response.getMsg());
            return;
        }
        template = response.getResult();
        ((TextView) findViewById(R.id.tv_title)).setText(template.getName());
        Util.displayRoundedImgView(this, findViewById(R.id.img_tp), template.getCoverImgUrl(), R.mipmap.spjx);
        findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the download under the resId extra, and each tap sends another record
                // request.
                mPresenter.uploadMb(new UploadMbBean(resId));
            }
        });
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            httpError(response.getMsg());
            return;
        }
        // The last path segment of the file URL becomes the file name in the app's external
        // Downloads directory, so a URL ending /a/b/deck.pptx saves as deck.pptx.
        Uri uri = Uri.parse(template.getFileUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // The toast confirms only that the download was queued; progress and completion are left
        // to DownloadManager.
        ToastUtils.shortShowStr(this, "开始下载：" + template.getName());
    }
}
