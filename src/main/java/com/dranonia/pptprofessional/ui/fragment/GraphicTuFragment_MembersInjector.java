/*
 * Supplies GraphicTuFragment with its presenter: injectMembers takes a value from
 * mPresenterProvider on each call and passes it to the base fragment's injector, which fills
 * mPresenter. create builds the same injector as the constructor.
 */
package com.dranonia.pptprofessional.ui.fragment;

import com.dranonia.pptprofessional.base.BaseMvpFragment_MembersInjector;
import com.dranonia.pptprofessional.ui.fragment.presenter.GraphicTutorialsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicTuFragment_MembersInjector implements MembersInjector<GraphicTuFragment> {

  private final Provider<GraphicTutorialsFragmentPresenter> mPresenterProvider;

  public GraphicTuFragment_MembersInjector(
          Provider<GraphicTutorialsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GraphicTuFragment> create(
          Provider<GraphicTutorialsFragmentPresenter> mPresenterProvider) {
    return new GraphicTuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GraphicTuFragment instance) {
    // Whether each call gets a new presenter or a shared one depends on the provider passed in.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
