/*
 * Declares one inject method per presenter activity, each taking the concrete class because the
 * presenter type differs by screen; DaggerActivityComponent implements every method, and
 * BaseMvpActivity.getActivityComponent returns a new instance of it.
 */
package com.dranonia.pptprofessional.di;

import com.dranonia.pptprofessional.ui.activity.CourseCatalogueActivity;
import com.dranonia.pptprofessional.ui.activity.HelpFeedbackActivity;
import com.dranonia.pptprofessional.ui.activity.LoginActivity;
import com.dranonia.pptprofessional.ui.activity.PPTTemplateActivity;
import com.dranonia.pptprofessional.ui.activity.PptMbActivity;
import com.dranonia.pptprofessional.ui.activity.SettingActivity;
import com.dranonia.pptprofessional.ui.activity.SignInToClockInActivity;
import com.dranonia.pptprofessional.ui.activity.VideoDetailsActivity;
import com.dranonia.pptprofessional.ui.activity.VipActivity;
import com.dranonia.pptprofessional.ui.activity.WebUrlActivity;

import dagger.Component;

/**
 * Injects the presenter of each activity that has one.
 */
@Component
public interface ActivityComponent {
    /**
     * Adding a screen needs a method here and a matching override in DaggerActivityComponent, or
     * the build fails.
     */
    void inject(LoginActivity activity);

    void inject(PptMbActivity activity);

    void inject(SignInToClockInActivity activity);

    void inject(WebUrlActivity activity);

    void inject(HelpFeedbackActivity activity);

    void inject(CourseCatalogueActivity activity);

    void inject(PPTTemplateActivity activity);

    void inject(VideoDetailsActivity activity);

    void inject(VipActivity activity);

    void inject(SettingActivity activity);
}
