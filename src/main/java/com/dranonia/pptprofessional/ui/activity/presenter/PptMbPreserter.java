/*
 * Requests two template lists built from the same bean type and forwards each answer to the view.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.MbListBean;
import com.dranonia.pptprofessional.response.MbListResponse;
import com.dranonia.pptprofessional.ui.activity.contract.PptMbContract;

import javax.inject.Inject;

/**
 * Sends the requests of PptMbContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class PptMbPreserter extends BasePresenter<PptMbContract.View> implements PptMbContract.Presenter {

    @Inject
    public PptMbPreserter() {
    }

    @Override
    public void getMbList(MbListBean bean) {
        request(api().getMbList(bean), new OnResult<MbListResponse>() {
            @Override
            public void onResult(MbListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getYxzMbList(MbListBean bean) {
        // This request and getMbList both answer with MbListResponse, so both reach the same view
        // overload. The type alone cannot show which request answered, so a caller that runs both
        // must track which one it issued.
        request(api().getYxzMbList(bean), new OnResult<MbListResponse>() {
            @Override
            public void onResult(MbListResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
