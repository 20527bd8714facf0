/*
 * Forwards login and account lookups to the API and passes each typed response to the matching
 * view overload. It holds no state, so each call stands alone.
 */
package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.LoginResponse;
import com.dranonia.pptprofessional.ui.activity.contract.LoginContract;

import javax.inject.Inject;

/**
 * Sends the requests of LoginContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(User user) {
        request(api().login(user), new OnResult<LoginResponse>() {
            @Override
            public void onResult(LoginResponse response) {
                mView.httpCallback(response);
            }
        });
    }

    @Override
    public void getAccountInformation() {
        // Takes no argument, so the request carries nothing from the caller. The answer lands on
        // the view's AccountInformationResponse overload.
        request(api().getAccountInformation(), new OnResult<AccountInformationResponse>() {
            @Override
            public void onResult(AccountInformationResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
