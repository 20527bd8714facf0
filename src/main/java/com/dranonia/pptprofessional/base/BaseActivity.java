package com.dranonia.pptprofessional.base;

import android.support.v4.app.FragmentActivity;

/**
 * Common parent of the app's screens; support FragmentActivity so screens can host support
 * fragments.
 */
public class BaseActivity extends FragmentActivity {
}
