/*
 * Contract for sending feedback: feedBack takes a FeedBackBean, and the view receives either a
 * BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.FeedBackBean;

public interface HelpFeedbackContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse bean);
    }

    interface Presenter {
        void feedBack(FeedBackBean feedBackBean);
    }
}
