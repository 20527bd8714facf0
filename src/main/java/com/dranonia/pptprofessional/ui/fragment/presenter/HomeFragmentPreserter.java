/*
 * Turns each HomeFragmentContract.Presenter call into one api() request, run through the inherited
 * request helper. Each request gets an anonymous OnResult that forwards the typed response to
 * mView. The presenter keeps no state between calls, and nothing here orders the requests or their
 * answers. The view learns which request answered only from the response type that selects its
 * overload.
 */
package com.dranonia.pptprofessional.ui.fragment.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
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
import com.dranonia.pptprofessional.ui.fragment.contract.HomeFragmentContract;

import javax.inject.Inject;

/**
 * Sends the requests of HomeFragmentContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class HomeFragmentPreserter extends BasePresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter {

    /**
     * Injected with no arguments; api(), request and mView come from BasePresenter.
     */
    @Inject
    public HomeFragmentPreserter() {
    }

    @Override
    public void login(User user) {
        // The User is sent as given; its answer comes back through the LoginResponse overload.
        request(api().login(user), new OnResult<LoginResponse>() {
            @Override
            public void onResult(LoginResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getAccountInformation() {
        // Takes no arguments; the answer lands in the AccountInformationResponse overload.
        request(api().getAccountInformation(), new OnResult<AccountInformationResponse>() {
            @Override
            public void onResult(AccountInformationResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getBannerList() {
        request(api().getBannerList(), new OnResult<BannerListResponse>() {
            @Override
            public void onResult(BannerListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getCourseTree(CourseTreeBean bean) {
        // Shares the VideoCourseResponse overload with nothing else on this presenter, unlike the
        // graphic tutorials presenter, where the purchased list uses the same type.
        request(api().getCourseTree(bean), new OnResult<VideoCourseResponse>() {
            @Override
            public void onResult(VideoCourseResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void goodsMeGmList() {
        // goodsMeGmList answers with VideoYgCourseResponse, not VideoCourseResponse, so the
        // purchased list and the course tree reach different overloads.
        request(api().goodsMeGmList(), new OnResult<VideoYgCourseResponse>() {
            @Override
            public void onResult(VideoYgCourseResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void settingVersion(VersionUpdataBean bean) {
        // The version check sends the VersionUpdataBean unchanged and answers through the
        // VersionUpdataResponse overload.
        request(api().settingVersion(bean), new OnResult<VersionUpdataResponse>() {
            @Override
            public void onResult(VersionUpdataResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getVideoList(ResListBean bean) {
        // The three resource requests that follow share the ResListBean argument. Each calls its
        // own api() method and answers with its own response type, so one bean can be reused for
        // all three.
        request(api().getVideoList(bean), new OnResult<ResVideoListResponse>() {
            @Override
            public void onResult(ResVideoListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getResList(ResListBean bean) {
        request(api().getResList(bean), new OnResult<ResListResponse>() {
            @Override
            public void onResult(ResListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getResListBySub(ResListBean bean) {
        request(api().getResListBySub(bean), new OnResult<ResListBySubResponse>() {
            @Override
            public void onResult(ResListBySubResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
