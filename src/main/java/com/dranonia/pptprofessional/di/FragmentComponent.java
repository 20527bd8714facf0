/*
 * Lists the three presenter fragments; DaggerFragmentComponent must override each method, so a new
 * fragment needs an entry in both types.
 */
package com.dranonia.pptprofessional.di;

import com.dranonia.pptprofessional.ui.fragment.GraphicTuFragment;
import com.dranonia.pptprofessional.ui.fragment.HomeFragment;
import com.dranonia.pptprofessional.ui.fragment.VideoJcFragment;

import dagger.Component;

/**
 * Injects the presenter of each fragment that has one.
 */
@Component
public interface FragmentComponent {
    void inject(HomeFragment fragment);

    void inject(GraphicTuFragment fragment);

    void inject(VideoJcFragment fragment);
}
