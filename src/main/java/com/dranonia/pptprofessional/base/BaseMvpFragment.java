/*
 * Ties the presenter to the fragment's view lifecycle: the view is inflated and bound in
 * onCreateView, the presenter is injected and attached in onViewCreated, and both are undone in
 * onDestroyView.
 */
package com.dranonia.pptprofessional.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonia.pptprofessional.di.DaggerFragmentComponent;
import com.dranonia.pptprofessional.di.FragmentComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment with a presenter: inflates the layout, binds the views, injects and attaches the
 * presenter, then lets the fragment fill itself.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    @Inject
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again for each new view, so injection repeats whenever the view is rebuilt, for
        // example from the back stack.
        initInject();
        mPresenter.attachView((BaseMvpCallback) this);
        initViewAndData();
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbinding means answers arriving later are dropped instead of touching
        // unbound views.
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected Activity getBindingActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.create();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
