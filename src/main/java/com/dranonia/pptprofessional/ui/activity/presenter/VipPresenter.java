package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.AddPayOrderBean;
import com.dranonia.pptprofessional.bean.GoodsListBean;
import com.dranonia.pptprofessional.ui.activity.contract.VipContract;

import javax.inject.Inject;

/**
 * Sends the requests of VipContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    @Inject
    public VipPresenter() {
    }

    @Override
    public void goodsList(GoodsListBean bean) {
        request(api().goodsList(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void getAccountInformation() {
        request(api().getAccountInformation(), response -> mView.httpCallback(response));
    }

    @Override
    public void yhList() {
        request(api().yhList(), response -> mView.httpCallback(response));
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean) {
        request(api().addPayOrder(bean), response -> mView.httpCallback(response));
    }

    @Override
    public void queryOrder(String orderNo) {
        request(api().queryOrder(orderNo), response -> mView.httpCallback(response));
    }
}
