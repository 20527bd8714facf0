/*
 * Shows a web page in a WebView. The launching intent supplies the page address under "url" and
 * the title bar text under "title". The left title button closes the screen, and the page loads
 * once the view is set up. The activity is built on the video-details presenter and view contract,
 * but none of its code calls the presenter, and its callbacks take no action.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.dranonia.pptprofessional.utils.TitleBarUtils;

public class WebUrlActivity extends BaseMvpActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    private WebView urlWebView;

    @Override
    protected void initInject() {
        // Sets the presenter field through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        TitleBarUtils utils = new TitleBarUtils(this);
        utils.setMiddleTitleText(title);
        utils.setLeftImageRes(R.mipmap.btn_return);
        utils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initView must come before loadUrl, since loadUrl uses urlWebView, which stays null until
        // initView assigns it.
        initView();
        loadUrl(url);
    }

    public void initView() {
        // R.id.urlView has to be in activity_web_url, the layout getLayout returns. Otherwise
        // findViewById returns null and the next line throws.
        urlWebView = findViewById(R.id.urlView);
        urlWebView.getSettings().setJavaScriptEnabled(true);
        // Keep every navigation inside this WebView
        urlWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });


    }

    private void loadUrl(String url) {
        urlWebView.loadUrl(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_url;
    }

    /**
     * Contract callbacks; this screen ignores presenter results and errors.
     */
    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(ChapterResInformationResponse bean) {

    }

    @Override
    public void httpCallback(ResInformationResponse bean) {

    }

    @Override
    public void httpCallback(NodeListResponse bean) {

    }

    @Override
    public void httpCallback(TreeListResponse bean) {

    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpCallback(EnshrineResponse bean) {

    }

    @Override
    public void httpCallback(LearningTimeResponse bean) {

    }
}
