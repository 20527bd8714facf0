package com.dranonia.pptprofessional.ui.fragment.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.response.VideoCourseResponse;

/**
 * The purchased tab: the courses the user bought.
 */
public interface GraphicTutorialsFragmentContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(VideoCourseResponse response);
    }

    interface Presenter {
        void goodsMeList();
    }
}
