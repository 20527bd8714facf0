/*
 * The presenter checks a note by id, saves a SaveNoteBean or updates with an UpNoteBean, and the
 * view gets a NoteToEditResponse, a BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.SaveNoteBean;
import com.dranonia.pptprofessional.bean.UpNoteBean;
import com.dranonia.pptprofessional.response.NoteToEditResponse;

public interface NoteToEditContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(NoteToEditResponse response);

        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        public void isUserNote(String id);

        void saveNote(SaveNoteBean bean);

        /**
         * upNote takes the id as a separate argument next to the UpNoteBean.
         */
        void upNote(String id, UpNoteBean bean);
    }
}
