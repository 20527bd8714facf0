/*
 * Both presenter queries, getMbList and getYxzMbList, take an MbListBean, and the view has one
 * success callback, for MbListResponse, plus httpError.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.MbListBean;
import com.dranonia.pptprofessional.response.MbListResponse;

public interface PptMbContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(MbListResponse bean);
    }

    interface Presenter {
        public void getMbList(MbListBean bean);
        public void getYxzMbList(MbListBean mbListBean);
    }
}
