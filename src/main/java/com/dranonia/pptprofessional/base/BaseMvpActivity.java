/*
 * Runs a fixed startup order for presenter screens and undoes it on destroy; subclasses supply the
 * layout, the injection call and the initial fill.
 */
package com.dranonia.pptprofessional.base;

import android.os.Bundle;

import com.dranonia.pptprofessional.di.ActivityComponent;
import com.dranonia.pptprofessional.di.DaggerActivityComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen with a presenter: sets the layout, binds the views, injects and attaches the presenter,
 * then lets the screen fill itself.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    @Inject
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because ButterKnife finds the views in the content
        // that was just set.
        unbinder = ButterKnife.bind(this);
        // mPresenter stays null until initInject runs, so the attach below depends on this order.
        initInject();
        // The unchecked cast throws ClassCastException unless the subclass implements the
        // presenter's view interface.
        mPresenter.attachView((BaseMvpCallback) this);
        initViewAndData();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes BasePresenter drop answers that arrive after the screen is gone.
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.create();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
