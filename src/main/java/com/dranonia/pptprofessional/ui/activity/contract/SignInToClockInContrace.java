/*
 * Declares view callbacks for a BaseResponse and an error message; the Presenter interface is
 * empty, so it requires no methods of a presenter.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;

public interface SignInToClockInContrace {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse response);
    }

    interface Presenter {

    }
}
