/*
 * uploadMb sends an UploadMbBean and getTemplate takes an id string, while the view gets a
 * TemplateResponse, a BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.UploadMbBean;
import com.dranonia.pptprofessional.response.TemplateResponse;

public interface PPTTemplateContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(TemplateResponse bean);

        void httpCallback(BaseResponse bean);
    }

    interface Presenter {
        public void uploadMb(UploadMbBean bean);

        public void getTemplate(String id);
    }
}
