/*
 * Binds a VipActivity to its layout. The constructor finds nine views by id, assigns them to the
 * activity's fields, and routes clicks on tv_js, ll_qx and ll_yk to btn_Login_Click. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.view.NoScrollListView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * tv_js is both a field and a click target. Its View is kept here because unbind nulls the
   * activity field before it removes the listeners.
   */
  private View tvJsView;

  private View llQxView;

  private View llYkView;

  public VipActivity_ViewBinding(VipActivity target) {
    // Looks up views under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // One lookup feeds both the typed field, through castView, and the listener, so the two always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tv_js' and method 'btn_Login_Click'");
    target.tv_js = Utils.castView(view, R.id.tv_js, "field 'tv_js'", TextView.class);
    tvJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    target.tv_yhsm = Utils.findRequiredViewAsType(source, R.id.tv_yhsm, "field 'tv_yhsm'", TextView.class);
    target.img_qx = Utils.findRequiredViewAsType(source, R.id.img_qx, "field 'img_qx'", ImageView.class);
    // The cast is checked against NoScrollListView, so the layout must use that class for
    // listView, not a plain ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.tv_yk_price = Utils.findRequiredViewAsType(source, R.id.tv_yk_price, "field 'tv_yk_price'", TextView.class);
    target.img_yk_xz = Utils.findRequiredViewAsType(source, R.id.img_yk_xz, "field 'img_yk_xz'", ImageView.class);
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    target.tv_yk_sum = Utils.findRequiredViewAsType(source, R.id.tv_yk_sum, "field 'tv_yk_sum'", TextView.class);
    // ll_qx and ll_yk get no field on the activity. They only forward clicks, and the handler
    // receives whichever view was clicked.
    view = Utils.findRequiredView(source, R.id.ll_qx, "method 'btn_Login_Click'");
    llQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yk, "method 'btn_Login_Click'");
    llYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second call finds target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_js = null;
    target.tv_yhsm = null;
    target.img_qx = null;
    target.listView = null;
    target.tv_yk_price = null;
    target.img_yk_xz = null;
    target.tv_zk = null;
    target.tv_yk_sum = null;

    tvJsView.setOnClickListener(null);
    tvJsView = null;
    llQxView.setOnClickListener(null);
    llQxView = null;
    llYkView.setOnClickListener(null);
    llYkView = null;
  }
}
