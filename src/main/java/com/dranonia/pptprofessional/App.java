package com.dranonia.pptprofessional;

import android.app.Application;
import android.content.Context;

import update.UpdateAppUtils;

/**
 * Keeps the application context for the network layer and sets up the update library.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        UpdateAppUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
