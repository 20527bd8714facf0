/*
 * Fills BaseMvpFragment's presenter field: injectMembers takes one presenter from the wrapped
 * Provider per call and hands it to the static setter, which DaggerFragmentComponent also calls
 * directly with a presenter it built.
 */
package com.dranonia.pptprofessional.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field declared in BaseMvpFragment.
 */
public final class BaseMvpFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseMvpFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseMvpFragment<P> instance, P mPresenter) {
    // This works because the field is protected and this class shares its package.
    instance.mPresenter = mPresenter;
  }
}
