/*
 * Supplies a HelpFeedbackActivity with its presenter: the Provider given to the constructor,
 * directly or through create, is asked for one HelpFeedbackPresenter on each injectMembers call.
 * The presenter is stored through the shared BaseMvpActivity injector helper, so it lands in the
 * base-class field.
 */
package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.base.BaseMvpActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.presenter.HelpFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFeedbackActivity_MembersInjector implements MembersInjector<HelpFeedbackActivity> {
  /**
   * Kept for the injector's whole life and only queried inside injectMembers, not at construction.
   */
  private final Provider<HelpFeedbackPresenter> mPresenterProvider;

  public HelpFeedbackActivity_MembersInjector(Provider<HelpFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpFeedbackActivity> create(
      Provider<HelpFeedbackPresenter> mPresenterProvider) {
    return new HelpFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
