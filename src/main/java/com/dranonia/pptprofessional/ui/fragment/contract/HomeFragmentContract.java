/*
 * Declares the home tab's MVP pair. Each of the nine Presenter requests is answered through one
 * View httpCallback overload, and the overload is picked by the response type. httpError takes
 * only a message string. A new request therefore needs a Presenter method and a View overload for
 * a response type not used here yet.
 */
package com.dranonia.pptprofessional.ui.fragment.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.bean.ResListBean;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.bean.VersionUpdataBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.BannerListResponse;
import com.dranonia.pptprofessional.response.LoginResponse;
import com.dranonia.pptprofessional.response.ResListBySubResponse;
import com.dranonia.pptprofessional.response.ResListResponse;
import com.dranonia.pptprofessional.response.ResVideoListResponse;
import com.dranonia.pptprofessional.response.VersionUpdataResponse;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.response.VideoYgCourseResponse;

/**
 * The home tab: automatic login, account information, then banner, courses, purchases and the
 * version check.
 */
public interface HomeFragmentContract {
    interface View extends BaseMvpCallback {
        /**
         * The failure path carries only text, so the view cannot tell from it which request
         * failed.
         */
        void httpError(String msg);

        void httpCallback(LoginResponse response);

        void httpCallback(VersionUpdataResponse response);

        void httpCallback(AccountInformationResponse response);

        void httpCallback(VideoCourseResponse response);

        void httpCallback(VideoYgCourseResponse response);

        void httpCallback(BannerListResponse response);

        void httpCallback(ResVideoListResponse response);

        void httpCallback(ResListBySubResponse response);

        void httpCallback(ResListResponse response);
    }

    interface Presenter {
        void login(User user);

        void getAccountInformation();

        void getBannerList();

        /**
         * The course tree and goodsMeGmList answer with different types, VideoCourseResponse and
         * VideoYgCourseResponse, so their callbacks stay apart.
         */
        void getCourseTree(CourseTreeBean bean);

        void goodsMeGmList();

        void settingVersion(VersionUpdataBean bean);

        /**
         * All three ResListBean requests take the same bean type. getVideoList answers with
         * ResVideoListResponse, getResList with ResListResponse and getResListBySub with
         * ResListBySubResponse.
         */
        void getVideoList(ResListBean bean);

        void getResList(ResListBean bean);

        void getResListBySub(ResListBean bean);
    }
}
