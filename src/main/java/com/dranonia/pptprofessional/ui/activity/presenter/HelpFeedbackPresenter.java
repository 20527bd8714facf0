package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.FeedBackBean;
import com.dranonia.pptprofessional.ui.activity.contract.HelpFeedbackContract;

import javax.inject.Inject;

/**
 * Sends the requests of HelpFeedbackContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class HelpFeedbackPresenter extends BasePresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    @Inject
    public HelpFeedbackPresenter() {
    }

    @Override
    public void feedBack(FeedBackBean bean) {
        request(api().feedBack(bean), new OnResult<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
