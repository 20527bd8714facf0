/*
 * Presenter queries a list with a NoteListBean and deletes with a DeleteScBean; the view gets a
 * ShareListResponse, a BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.DeleteScBean;
import com.dranonia.pptprofessional.bean.NoteListBean;
import com.dranonia.pptprofessional.response.ShareListResponse;

public interface MyCollectionContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(ShareListResponse response);
        /**
         * Sits beside the ShareListResponse overload, and which one runs depends only on the
         * static type the caller passes.
         */
        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        void getScList(NoteListBean bean) ;
        void deleteSc(DeleteScBean bean) ;
    }
}
