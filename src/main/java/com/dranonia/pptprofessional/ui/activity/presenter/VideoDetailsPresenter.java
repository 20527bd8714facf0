/*
 * Issues seven kinds of request: chapter and resource details by id, sharing, favouriting, study
 * time, the course tree and the node list. Each method makes one request and forwards the typed
 * answer to the matching view overload. Nothing is stored between calls, so answers may arrive in
 * any order relative to one another.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.EnshrineBean;
import com.dranonia.pptprofessional.bean.LearningTimeBean;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.ShareBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.response.ChapterResInformationResponse;
import com.dranonia.pptprofessional.response.EnshrineResponse;
import com.dranonia.pptprofessional.response.LearningTimeResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.ResInformationResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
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
        // Takes an id string like getResInformation but calls another endpoint and returns another
        // response type, so each reaches its own view overload.
        request(api().getChapterResInformation(id), new OnResult<ChapterResInformationResponse>() {
            @Override
            public void onResult(ChapterResInformationResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getResInformation(String id) {
        request(api().getResInformation(id), new OnResult<ResInformationResponse>() {
            @Override
            public void onResult(ResInformationResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void share(ShareBean bean) {
        // Sharing returns only the generic BaseResponse, which the view's BaseResponse overload
        // handles.
        request(api().share(bean), new OnResult<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getNodeList(NodeListBean bean) {
        // Same request and response type as in CourseCataloguePresenter, so any view of this
        // contract also needs a NodeListResponse overload for this to compile.
        request(api().getNodeList(bean), new OnResult<NodeListResponse>() {
            @Override
            public void onResult(NodeListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void treeList(TreeListBean bean) {
        // Like getNodeList, this mirrors CourseCataloguePresenter and needs a TreeListResponse
        // overload on the view.
        request(api().treeList(bean), new OnResult<TreeListResponse>() {
            @Override
            public void onResult(TreeListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void enshrine(EnshrineBean bean) {
        // Answers with EnshrineResponse rather than the generic type, so favouriting has its own
        // view overload.
        request(api().enshrine(bean), new OnResult<EnshrineResponse>() {
            @Override
            public void onResult(EnshrineResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void learningTime(LearningTimeBean bean) {
        // Sends the bean as given; the presenter adds no timing of its own.
        request(api().learningTime(bean), new OnResult<LearningTimeResponse>() {
            @Override
            public void onResult(LearningTimeResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
