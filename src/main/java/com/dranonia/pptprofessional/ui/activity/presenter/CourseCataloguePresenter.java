/*
 * Turns each catalogue call into one API request and passes the typed answer to the view overload
 * chosen at compile time by the OnResult type argument. Changing a response type therefore changes
 * which view method runs. No state is kept between calls, so they may be issued in any order.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.response.ChapterListResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.CourseCatalogueContract;

import javax.inject.Inject;

/**
 * Sends the requests of CourseCatalogueContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class CourseCataloguePresenter extends BasePresenter<CourseCatalogueContract.View> implements CourseCatalogueContract.Presenter {

    /**
     * The injector builds the presenter through this empty constructor; there is nothing to set
     * up.
     */
    @Inject
    public CourseCataloguePresenter() {
    }

    @Override
    public void treeList(TreeListBean bean) {
        request(api().treeList(bean), new OnResult<TreeListResponse>() {
            @Override
            public void onResult(TreeListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getNodeList(NodeListBean bean) {
        request(api().getNodeList(bean), new OnResult<NodeListResponse>() {
            @Override
            public void onResult(NodeListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getChapterList(NodeListBean bean) {
        // Takes the same NodeListBean as getNodeList but calls a different endpoint. It answers
        // with ChapterListResponse, so the result reaches a different view overload.
        request(api().getChapterList(bean), new OnResult<ChapterListResponse>() {
            @Override
            public void onResult(ChapterListResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
