package com.dranonia.pptprofessional.ui.activity.presenter;

import com.dranonia.pptprofessional.base.BasePresenter;
import com.dranonia.pptprofessional.ui.activity.contract.SignInToClockInContrace;

import javax.inject.Inject;

/**
 * Sends the requests of SignInToClockInContrace, one request per method; each answer goes to the view's
 * httpCallback for its type.
 */
public class SignInToClockInPresenter extends BasePresenter<SignInToClockInContrace.View> implements SignInToClockInContrace.Presenter {

    @Inject
    public SignInToClockInPresenter() {
    }
}
