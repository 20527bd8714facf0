/*
 * Each public inject method forwards to a private helper that builds a new presenter with new and
 * stores it in the activity's mPresenter field. Two routes are used: some helpers call
 * BaseMvpActivity_MembersInjector.injectMPresenter directly, while others wrap the presenter in an
 * InstanceFactory and pass it to that activity's own MembersInjector. The component holds no state
 * and no scoping, so every injection yields a separate presenter, and nothing is shared between
 * screens or between two injections of one screen.
 */
package com.dranonia.pptprofessional.di;

import com.dranonia.pptprofessional.base.BaseMvpActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.CourseCatalogueActivity;
import com.dranonia.pptprofessional.ui.activity.HelpFeedbackActivity;
import com.dranonia.pptprofessional.ui.activity.HelpFeedbackActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.LoginActivity;
import com.dranonia.pptprofessional.ui.activity.PPTTemplateActivity;
import com.dranonia.pptprofessional.ui.activity.PptMbActivity;
import com.dranonia.pptprofessional.ui.activity.PptMbActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.SettingActivity;
import com.dranonia.pptprofessional.ui.activity.SignInToClockInActivity;
import com.dranonia.pptprofessional.ui.activity.SignInToClockInActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.VideoDetailsActivity;
import com.dranonia.pptprofessional.ui.activity.VipActivity;
import com.dranonia.pptprofessional.ui.activity.WebUrlActivity;
import com.dranonia.pptprofessional.ui.activity.WebUrlActivity_MembersInjector;
import com.dranonia.pptprofessional.ui.activity.presenter.CourseCataloguePresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.HelpFeedbackPresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.LoginPresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.PPTTemplatePresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.PptMbPreserter;
import com.dranonia.pptprofessional.ui.activity.presenter.SettingPresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.SignInToClockInPresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.VideoDetailsPresenter;
import com.dranonia.pptprofessional.ui.activity.presenter.VipPresenter;

import dagger.internal.InstanceFactory;

/**
 * Written in the form Dagger generates for ActivityComponent; presenters are built with their @Inject
 * constructors.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The constructor is private, so instances come only from create.
   */
  private DaggerActivityComponent() {
  }

  /**
   * Takes no arguments because the component has no modules or dependencies; each call returns a
   * new object with no state.
   */
  public static ActivityComponent create() {
    return new DaggerActivityComponent();
  }

  /**
   * Public entry point; the private helper does the work, and the instance it returns is not used
   * here.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(PptMbActivity activity) {
    injectPptMbActivity(activity);
  }

  @Override
  public void inject(SignInToClockInActivity activity) {
    injectSignInToClockInActivity(activity);
  }

  @Override
  public void inject(WebUrlActivity activity) {
    injectWebUrlActivity(activity);
  }

  @Override
  public void inject(HelpFeedbackActivity activity) {
    injectHelpFeedbackActivity(activity);
  }

  @Override
  public void inject(CourseCatalogueActivity activity) {
    injectCourseCatalogueActivity(activity);
  }

  @Override
  public void inject(PPTTemplateActivity activity) {
    injectPPTTemplateActivity(activity);
  }

  @Override
  public void inject(VideoDetailsActivity activity) {
    injectVideoDetailsActivity(activity);
  }

  @Override
  public void inject(VipActivity activity) {
    injectVipActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * A new LoginPresenter is built on each call, so a recreated LoginActivity, for example after
   * rotation, gets its own presenter rather than the old one.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private PptMbActivity injectPptMbActivity(PptMbActivity instance) {
    // InstanceFactory.create wraps the presenter in a Provider whose get returns that same object
    // every time, so the activity's injector receives exactly the presenter built here.
    PptMbActivity_MembersInjector.create(InstanceFactory.create(new PptMbPreserter())).injectMembers(instance);
    return instance;
  }

  private SignInToClockInActivity injectSignInToClockInActivity(SignInToClockInActivity instance) {
    SignInToClockInActivity_MembersInjector.create(InstanceFactory.create(new SignInToClockInPresenter())).injectMembers(instance);
    return instance;
  }

  private WebUrlActivity injectWebUrlActivity(WebUrlActivity instance) {
    WebUrlActivity_MembersInjector.create(InstanceFactory.create(new VideoDetailsPresenter())).injectMembers(instance);
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    // HelpFeedbackActivity goes through its own injector, as PptMbActivity does, with a newly
    // built HelpFeedbackPresenter.
    HelpFeedbackActivity_MembersInjector.create(InstanceFactory.create(new HelpFeedbackPresenter())).injectMembers(instance);
    return instance;
  }

  private CourseCatalogueActivity injectCourseCatalogueActivity(CourseCatalogueActivity instance) {
    // Direct route: the static setter assigns the field without any Provider or injector object.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CourseCataloguePresenter());
    return instance;
  }

  private PPTTemplateActivity injectPPTTemplateActivity(PPTTemplateActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PPTTemplatePresenter());
    return instance;
  }

  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private VipActivity injectVipActivity(VipActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VipPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }
}
