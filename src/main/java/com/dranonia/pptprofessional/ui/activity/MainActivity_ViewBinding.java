/*
 * Connects MainActivity's public view fields to views in the layout by id and routes clicks on the
 * four tab containers to btn_Nav_Click, then undoes both in unbind. The lookups fail for any
 * missing id, so construction must follow setContentView, as onCreate does before
 * ButterKnife.bind; unbind can run only once.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Click-bound views are kept so unbind can remove their listeners.
   */
  private View viewLHome;

  private View viewLZh;

  private View viewLMine;

  private View viewLMessage;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.navHome = Utils.findRequiredViewAsType(source, R.id.nav_home, "field 'navHome'", TextView.class);
    target.navMessage = Utils.findRequiredViewAsType(source, R.id.nav_message, "field 'navMessage'", TextView.class);
    target.navMine = Utils.findRequiredViewAsType(source, R.id.nav_mine, "field 'navMine'", TextView.class);
    target.navConference = Utils.findRequiredViewAsType(source, R.id.nav_conference, "field 'navConference'", TextView.class);
    // l_zh is both stored as a LinearLayout field and given a click listener, so its lookup
    // message names the field and the method.
    view = Utils.findRequiredView(source, R.id.l_zh, "field 'l_zh' and method 'btn_Nav_Click'");
    target.l_zh = Utils.castView(view, R.id.l_zh, "field 'l_zh'", LinearLayout.class);
    viewLZh = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap runs btn_Nav_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Nav_Click(p0);
      }
    });
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    target.imgConference = Utils.findRequiredViewAsType(source, R.id.img_zh, "field 'imgConference'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The other three tab containers only get click listeners; these container views are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.l_home, "method 'btn_Nav_Click'");
    viewLHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Nav_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_message, "method 'btn_Nav_Click'");
    viewLMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Nav_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_mine, "method 'btn_Nav_Click'");
    viewLMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Nav_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second call fail with this exception instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navHome = null;
    target.navMessage = null;
    target.navMine = null;
    target.navConference = null;
    target.l_zh = null;
    target.imgHome = null;
    target.imgMessage = null;
    target.imgMine = null;
    target.imgConference = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    viewLZh.setOnClickListener(null);
    viewLZh = null;
    viewLHome.setOnClickListener(null);
    viewLHome = null;
    viewLMessage.setOnClickListener(null);
    viewLMessage = null;
    viewLMine.setOnClickListener(null);
    viewLMine = null;
  }
}
