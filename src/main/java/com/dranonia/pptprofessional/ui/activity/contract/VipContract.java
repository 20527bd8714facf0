/*
 * Pairs five presenter requests (goodsList, getAccountInformation, yhList, addPayOrder, and
 * queryOrder by an order number string) with five success callbacks, one per response type, plus
 * httpError.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.AddPayOrderBean;
import com.dranonia.pptprofessional.bean.GoodsListBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.AddPayOrderResponse;
import com.dranonia.pptprofessional.response.GoodsListResponse;
import com.dranonia.pptprofessional.response.QueryOrderResponse;
import com.dranonia.pptprofessional.response.YhListResponse;

public interface VipContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(GoodsListResponse bean);

        void httpCallback(AccountInformationResponse bean);

        void httpCallback(YhListResponse bean);

        void httpCallback(AddPayOrderResponse bean);

        void httpCallback(QueryOrderResponse bean);
    }

    interface Presenter {
        public void goodsList(GoodsListBean bean);
        /**
         * getAccountInformation and the AccountInformationResponse callback also appear in
         * LoginContract.
         */
        public void getAccountInformation() ;
        public void yhList() ;
        public void addPayOrder(AddPayOrderBean bean) ;
        public void queryOrder(String orderNo) ;
    }
}
