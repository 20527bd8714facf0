package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.EnshrineBean;
import com.dranonia.pptprofessional.bean.LearningTimeBean;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.ShareBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.ui.activity.contract.VideoDetailsContract;

import javax.inject.Inject;

/**
 * Sends the requests of VideoDetailsContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {

    @Inject
    public VideoDetailsPresenter() {
    }

    @Override
    public void getChapterResInformation(String id) {
        request(api().getChapterResInformation(id), response -> mView.httpCallback(response));
    }

    @Override
    public void getResInformation(String id) {
        request(api().getResInformation(id), response -> mView.httpCallback(response));
    }

    @Override
    public void share(ShareBean bean) {
        request(api().share(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void getNodeList(NodeListBean bean) {
        request(api().getNodeList(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void treeList(TreeListBean bean) {
        request(api().treeList(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void enshrine(EnshrineBean bean) {
        request(api().enshrine(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void learningTime(LearningTimeBean bean) {
        request(api().learningTime(bean), response -> mView.httpCallback(response));
    }
}
