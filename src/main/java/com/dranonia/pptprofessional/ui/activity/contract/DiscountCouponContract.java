/*
 * Declares view callbacks for an error message and a String result; the Presenter interface
 * declares no methods.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;

public interface DiscountCouponContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(String bean);
    }

    interface Presenter {

    }
}
