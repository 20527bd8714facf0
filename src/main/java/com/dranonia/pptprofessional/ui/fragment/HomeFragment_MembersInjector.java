/*
 * Supplies HomeFragment with its presenter: injectMembers takes a value from mPresenterProvider on
 * each call and passes it to the base fragment's injector, which fills mPresenter. create builds
 * the same injector as the constructor.
 */
package com.dranonia.pptprofessional.ui.fragment;

import com.dranonia.pptprofessional.base.BaseMvpFragment_MembersInjector;
import com.dranonia.pptprofessional.ui.fragment.presenter.HomeFragmentPreserter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

  private final Provider<HomeFragmentPreserter> mPresenterProvider;

  public HomeFragment_MembersInjector(
          Provider<HomeFragmentPreserter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
          Provider<HomeFragmentPreserter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Whether repeated injection gives the fragment a new presenter or a shared one depends on the
    // provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
