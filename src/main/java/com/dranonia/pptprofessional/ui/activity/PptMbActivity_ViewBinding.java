/*
 * Butter Knife binding for PptMbActivity. The constructor finds each bound view in the source view
 * and assigns it, failing if an id is missing or of the wrong type, and routes tv_dl clicks to
 * btn_Login_Click. unbind clears those fields and the listener, and may run only once.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PptMbActivity_ViewBinding implements Unbinder {
  private PptMbActivity target;

  private View tvDlView;

  public PptMbActivity_ViewBinding(PptMbActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PptMbActivity_ViewBinding(final PptMbActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mb_grid_view = Utils.findRequiredViewAsType(source, R.id.mb_grid_view, "field 'mb_grid_view'", GridView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dl, "field 'tv_dl' and method 'btn_Login_Click'");
    target.tv_dl = Utils.castView(view, R.id.tv_dl, "field 'tv_dl'", TextView.class);
    tvDlView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a double tap starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_Login_Click(clicked);
      }
    });
    target.null_layout = Utils.findRequiredView(source, R.id.null_layout, "field 'null_layout'");
  }

  @Override
  public void unbind() {
    PptMbActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mb_grid_view = null;
    target.tv_context = null;
    target.tv_dl = null;
    target.null_layout = null;

    tvDlView.setOnClickListener(null);
    tvDlView = null;
  }
}
