/*
 * Uploads a template and fetches one by id, forwarding each typed answer to the view overload for
 * that type and keeping no state.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.UploadMbBean;
import com.dranonia.pptprofessional.response.TemplateResponse;
import com.dranonia.pptprofessional.ui.activity.contract.PPTTemplateContract;

import javax.inject.Inject;

/**
 * Sends the requests of PPTTemplateContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class PPTTemplatePresenter extends BasePresenter<PPTTemplateContract.View> implements PPTTemplateContract.Presenter {

    @Inject
    public PPTTemplatePresenter() {
    }

    @Override
    public void uploadMb(UploadMbBean bean) {
        // The upload answer is typed only as the generic BaseResponse, so the view's BaseResponse
        // overload handles it, not a template-specific one.
        request(api().uploadMb(bean), new OnResult<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getTemplate(String id) {
        // The id string goes straight into the request, and the template comes back as
        // TemplateResponse.
        request(api().getTemplate(id), new OnResult<TemplateResponse>() {
            @Override
            public void onResult(TemplateResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
