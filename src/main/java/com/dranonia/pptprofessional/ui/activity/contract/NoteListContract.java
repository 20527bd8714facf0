/*
 * Contract for listing notes with a NoteListBean and deleting one by its id string; the view
 * receives a NoteListResponse, a BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.NoteListBean;
import com.dranonia.pptprofessional.response.NoteListResponse;

public interface NoteListContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(NoteListResponse bean);

        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        void noteList(NoteListBean bean);
        void deleteNote(String id);
    }
}
