/*
 * Wires a VideoDetailsActivity to its layout. The constructor looks up seven views by id and
 * assigns them to the activity's fields. It also attaches click listeners to four views, and each
 * of them calls the activity's btn_Login_Click with the clicked view. Lookups run eagerly in the
 * constructor, so every id must exist at that moment, and unbind undoes the work and may run only
 * once.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.dranonia.pptprofessional.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  /**
   * Held here so unbind can still remove the listener after the activity field img_h_sc is nulled.
   * img_back, img_fx and ll_sc are bound only for clicks, so these fields are this class's only
   * references to them.
   */
  private View imgHScView;

  private View imgBackView;

  private View imgFxView;

  private View llScView;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the description string when the id is absent or the
    // view is not a JzvdStd; each required lookup below behaves the same way.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", JzvdStd.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'img_sc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_h_sc, "field 'img_h_sc' and method 'btn_Login_Click'");
    target.img_h_sc = Utils.castView(view, R.id.img_h_sc, "field 'img_h_sc'", ImageView.class);
    imgHScView = view;
    // The debouncing listener drops a click that arrives before the main thread's next queued task
    // runs, so a fast double tap calls btn_Login_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    target.tv_sc_sum = Utils.findRequiredViewAsType(source, R.id.tv_sc_sum, "field 'tv_sc_sum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.fl_sp = Utils.findRequiredViewAsType(source, R.id.fl_sp, "field 'fl_sp'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'btn_Login_Click'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fx, "method 'btn_Login_Click'");
    imgFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'btn_Login_Click'");
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // Nulling target first makes the binding single-use, because a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.tv_name = null;
    target.img_sc = null;
    target.img_h_sc = null;
    target.tv_sc_sum = null;
    target.listView = null;
    target.fl_sp = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    imgHScView.setOnClickListener(null);
    imgHScView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFxView.setOnClickListener(null);
    imgFxView = null;
    llScView.setOnClickListener(null);
    llScView = null;
  }
}
