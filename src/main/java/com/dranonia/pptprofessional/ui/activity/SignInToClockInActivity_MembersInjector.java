/*
 * Dagger member injector for SignInToClockInActivity. It keeps a Provider of
 * SignInToClockInPresenter, and on each injectMembers call takes one instance and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. The
 * static create method wraps a given provider.
 */
package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.base.BaseMvpActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.presenter.SignInToClockInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInToClockInActivity_MembersInjector implements MembersInjector<SignInToClockInActivity> {
  private final Provider<SignInToClockInPresenter> mPresenterProvider;

  public SignInToClockInActivity_MembersInjector(Provider<SignInToClockInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInToClockInActivity> create(Provider<SignInToClockInPresenter> mPresenterProvider) {
    return new SignInToClockInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInToClockInActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
