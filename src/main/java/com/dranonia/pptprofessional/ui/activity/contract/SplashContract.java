/*
 * selectSplash takes a VersionUpdataBean, and the view receives a VersionUpdataResponse or an
 * error message.
 */
package com.dranonia.pptprofessional.ui.activity.contract;

import com.dranonia.pptprofessional.base.BaseMvpCallback;
import com.dranonia.pptprofessional.bean.VersionUpdataBean;
import com.dranonia.pptprofessional.response.VersionUpdataResponse;

public interface SplashContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(VersionUpdataResponse bean);
    }

    interface Presenter {
        public void selectSplash(VersionUpdataBean bean);

    }
}
