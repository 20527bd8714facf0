/*
 * Settings contract with a single presenter action, logOut, which takes no arguments; the view
 * gets a BaseResponse or an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.base.BaseResponse;

public interface SettingContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        public void logOut();
    }
}
