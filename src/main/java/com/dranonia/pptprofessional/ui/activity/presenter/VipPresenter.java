/*
 * Runs the membership screen's five requests: plans, account, coupons, order creation and order
 * status. VipActivity sets their order. It makes the first three at start and calls addPayOrder on
 * checkout, then queryOrder with the number addPayOrder returns, then getAccountInformation again
 * once paid. The presenter keeps no state, so that chain lives entirely in the view's callbacks.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.AddPayOrderBean;
import com.dranonia.pptprofessional.bean.GoodsListBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.AddPayOrderResponse;
import com.dranonia.pptprofessional.response.GoodsListResponse;
import com.dranonia.pptprofessional.response.QueryOrderResponse;
import com.dranonia.pptprofessional.response.YhListResponse;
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
        request(api().goodsList(bean), new OnResult<GoodsListResponse>() {
            @Override
            public void onResult(GoodsListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getAccountInformation() {
        request(api().getAccountInformation(), new OnResult<AccountInformationResponse>() {
            @Override
            public void onResult(AccountInformationResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void yhList() {
        // Takes no argument, so the coupon list is requested with no filter from the caller.
        request(api().yhList(), new OnResult<YhListResponse>() {
            @Override
            public void onResult(YhListResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean) {
        // The answer carries the new order's number, which the view passes on to queryOrder.
        request(api().addPayOrder(bean), new OnResult<AddPayOrderResponse>() {
            @Override
            public void onResult(AddPayOrderResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void queryOrder(String orderNo) {
        // The order number comes from the AddPayOrderResponse, and the status returned here
        // decides whether the view treats the order as paid.
        request(api().queryOrder(orderNo), new OnResult<QueryOrderResponse>() {
            @Override
            public void onResult(QueryOrderResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
