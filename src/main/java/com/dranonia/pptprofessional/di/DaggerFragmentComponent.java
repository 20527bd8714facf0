/*
 * Mirrors the activity component for fragments: each inject builds a new presenter and sets the
 * fragment's mPresenter, either through the fragment's own MembersInjector fed an InstanceFactory
 * or through BaseMvpFragment_MembersInjector's static setter. BaseMvpFragment.getFragmentComponent
 * creates a new component on each call, and the component keeps no state.
 */
package com.dranonia.pptprofessional.di;

import com.dranonia.pptprofessional.base.BaseMvpFragment_MembersInjector;
import com.dranonia.pptprofessional.ui.fragment.GraphicTuFragment;
import com.dranonia.pptprofessional.ui.fragment.GraphicTuFragment_MembersInjector;
import com.dranonia.pptprofessional.ui.fragment.HomeFragment;
import com.dranonia.pptprofessional.ui.fragment.HomeFragment_MembersInjector;
import com.dranonia.pptprofessional.ui.fragment.VideoJcFragment;
import com.dranonia.pptprofessional.ui.fragment.presenter.GraphicTutorialsFragmentPresenter;
import com.dranonia.pptprofessional.ui.fragment.presenter.HomeFragmentPreserter;

import dagger.internal.InstanceFactory;

/**
 * Written in the form Dagger generates for FragmentComponent; presenters are built with their @Inject
 * constructors.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Each call yields an independent component; nothing is cached between calls.
   */
  public static FragmentComponent create() {
    return new DaggerFragmentComponent();
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(GraphicTuFragment fragment) {
    injectGraphicTuFragment(fragment);
  }

  @Override
  public void inject(VideoJcFragment fragment) {
    injectVideoJcFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // InstanceFactory hands the injector this exact presenter on every get, so HomeFragment
    // receives the object built here.
    HomeFragment_MembersInjector.create(InstanceFactory.create(new HomeFragmentPreserter())).injectMembers(instance);
    return instance;
  }

  private GraphicTuFragment injectGraphicTuFragment(GraphicTuFragment instance) {
    GraphicTuFragment_MembersInjector.create(InstanceFactory.create(new GraphicTutorialsFragmentPresenter())).injectMembers(instance);
    return instance;
  }

  private VideoJcFragment injectVideoJcFragment(VideoJcFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new GraphicTutorialsFragmentPresenter());
    return instance;
  }
}
