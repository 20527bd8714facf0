/*
 * Login contract: the presenter offers login with a User and a parameterless
 * getAccountInformation, and the view receives a LoginResponse, an AccountInformationResponse or
 * an error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.LoginResponse;

public interface LoginContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(LoginResponse bean);

        void httpCallback(AccountInformationResponse bean);
    }

    interface Presenter {
        void login(User user);
        public void getAccountInformation();
    }
}
