package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.ui.activity.contract.SettingContract;

import javax.inject.Inject;

/**
 * Sends the requests of SettingContract, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void logOut() {
        request(api().logOut(), new OnResult<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                mView.httpCallback(response);
            }
        });
    }
}
