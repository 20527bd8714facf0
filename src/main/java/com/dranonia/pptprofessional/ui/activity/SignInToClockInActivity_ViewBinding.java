/*
 * Binding in Butter Knife style: the one-argument constructor searches the activity's decor view
 * and the two-argument one searches a given view. Each required view is fetched by id and cast to
 * the type of its field.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.view.NoScrollGridView;

/**
 * Binds the sign-in count and the grid of SignInToClockInActivity. unbind nulls both fields.
 */
public class SignInToClockInActivity_ViewBinding implements Unbinder {
  private SignInToClockInActivity target;

  public SignInToClockInActivity_ViewBinding(SignInToClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInToClockInActivity_ViewBinding(SignInToClockInActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the view is absent.
    target.tv_qd_sum = Utils.findRequiredViewAsType(source, R.id.tv_qd_sum, "field 'tv_qd_sum'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    SignInToClockInActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qd_sum = null;
    target.grid_view = null;
  }
}
