/*
 * Both presenter queries, getShareList and getGklsList, take a NoteListBean, while the view has
 * one success callback, for ShareListResponse, plus httpError.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.NoteListBean;
import com.dranonia.pptprofessional.response.ShareListResponse;

public interface MyShareContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(ShareListResponse response);
    }

    interface Presenter {
        void getShareList(NoteListBean bean) ;
        void getGklsList(NoteListBean bean) ;
    }
}
