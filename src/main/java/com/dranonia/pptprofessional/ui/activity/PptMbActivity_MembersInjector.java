/*
 * Dagger member injector for PptMbActivity: it holds a Provider of the presenter, and
 * injectMembers takes one instance and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which sets the mPresenter field that initData
 * uses.
 */
package com.dranonia.pptprofessional.ui.activity;

import com.dranonia.pptprofessional.base.BaseMvpActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.presenter.PptMbPreserter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PptMbActivity_MembersInjector implements MembersInjector<PptMbActivity> {
  private final Provider<PptMbPreserter> mPresenterProvider;

  public PptMbActivity_MembersInjector(Provider<PptMbPreserter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PptMbActivity> create(Provider<PptMbPreserter> mPresenterProvider) {
    return new PptMbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PptMbActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
