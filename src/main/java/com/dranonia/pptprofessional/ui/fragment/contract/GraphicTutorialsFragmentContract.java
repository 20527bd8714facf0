package com.dranonia.pptprofessional.ui.fragment.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.response.VideoCourseResponse;

/**
 * The course lists: the courses the user bought (purchased tab) and the course tree (video course tab).
 */
public interface GraphicTutorialsFragmentContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(VideoCourseResponse response);
    }

    interface Presenter {
        void goodsMeList();

        void getCourseTree(CourseTreeBean bean);
    }
}
