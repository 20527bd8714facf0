/*
 * Dagger members injector for WebUrlActivity. It holds a provider of VideoDetailsPresenter and, on
 * each injection, writes the instance it obtains into the presenter field declared on
 * BaseMvpActivity.
 */
package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.base.BaseMvpActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebUrlActivity_MembersInjector implements MembersInjector<WebUrlActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public WebUrlActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebUrlActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new WebUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebUrlActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
