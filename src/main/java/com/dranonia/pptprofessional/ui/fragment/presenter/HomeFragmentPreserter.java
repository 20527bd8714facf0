package com.dranonia.pptprofessional.ui.fragment.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.bean.ResListBean;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.bean.VersionUpdataBean;
import com.dranonia.pptprofessional.ui.fragment.contract.HomeFragmentContract;

import javax.inject.Inject;

/**
 * Sends the requests of HomeFragmentContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class HomeFragmentPreserter extends BasePresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter {

    @Inject
    public HomeFragmentPreserter() {
    }

    @Override
    public void login(User user) {
        request(api().login(user), response -> mView.httpCallback(response));
    }

    @Override
    public void getAccountInformation() {
        request(api().getAccountInformation(), response -> mView.httpCallback(response));
    }

    @Override
    public void getBannerList() {
        request(api().getBannerList(), response -> mView.httpCallback(response));
    }

    @Override
    public void getCourseTree(CourseTreeBean bean) {
        request(api().getCourseTree(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void goodsMeGmList() {
        request(api().goodsMeGmList(), response -> mView.httpCallback(response));
    }

    @Override
    public void settingVersion(VersionUpdataBean bean) {
        request(api().settingVersion(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void getVideoList(ResListBean bean) {
        request(api().getVideoList(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void getResList(ResListBean bean) {
        request(api().getResList(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void getResListBySub(ResListBean bean) {
        request(api().getResListBySub(bean), response -> mView.httpCallback(response));
    }
}
