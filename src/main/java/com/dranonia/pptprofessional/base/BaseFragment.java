package com.dranonia.pptprofessional.base;

import android.support.v4.app.Fragment;

/**
 * Common parent of the tab fragments. MainActivity creates them by class, so each subclass keeps a
 * public no-argument constructor.
 */
public class BaseFragment extends Fragment {
}
