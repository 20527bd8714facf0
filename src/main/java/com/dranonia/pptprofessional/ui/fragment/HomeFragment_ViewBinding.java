/*
 * Fills HomeFragment's view fields (banner, three grids, scroll view, frames, tab images and
 * texts) from the root view. It sends clicks on eight views to the one btn_Login_Click, which must
 * tell them apart by the view it receives. Each click source is also kept in a field of this class
 * so unbind can detach its listener. A missing or wrongly typed view makes the constructor throw.
 * unbind clears the fragment's fields, then the listeners, and throws if called a second time.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.view.MScrollView;
import com.dranonia.pptprofessional.ui.view.NoScrollGridView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * One field per click source; tv_msdl and img_mb have no field in the fragment, so these two
     * references are the only way unbind can reach them.
     */
    private View tvTab01View;
    private View tvTab02View;
    private View tvTab03View;
    private View tvTab04View;
    private View tvTab05View;
    private View tvTab06View;
    private View tvMsdlView;
    private View imgMbView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each required lookup throws with its quoted description if the id is absent from source
        // or the view is not of the given class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", NoScrollGridView.class);
        target.grid_view1 = Utils.findRequiredViewAsType(source, R.id.grid_view1, "field 'grid_view1'", NoScrollGridView.class);
        target.grid_view2 = Utils.findRequiredViewAsType(source, R.id.grid_view2, "field 'grid_view2'", NoScrollGridView.class);
        target.fl_ts = Utils.findRequiredViewAsType(source, R.id.fl_ts, "field 'fl_ts'", FrameLayout.class);
        target.my_scrollView = Utils.findRequiredViewAsType(source, R.id.my_scrollView, "field 'my_scrollView'", MScrollView.class);
        target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
        target.img_tab01 = Utils.findRequiredViewAsType(source, R.id.img_tab01, "field 'img_tab01'", ImageView.class);
        target.img_tab02 = Utils.findRequiredViewAsType(source, R.id.img_tab02, "field 'img_tab02'", ImageView.class);
        target.img_tab03 = Utils.findRequiredViewAsType(source, R.id.img_tab03, "field 'img_tab03'", ImageView.class);
        // The local view is reused for every click source in turn, so each one is saved to its own
        // field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.tv_tab01, "field 'tv_tab01' and method 'btn_Login_Click'");
        target.tv_tab01 = Utils.castView(view, R.id.tv_tab01, "field 'tv_tab01'", TextView.class);
        tvTab01View = view;
        // Every listener calls the target captured by the constructor, not this.target, so it
        // keeps working until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab02, "field 'tv_tab02' and method 'btn_Login_Click'");
        target.tv_tab02 = Utils.castView(view, R.id.tv_tab02, "field 'tv_tab02'", TextView.class);
        tvTab02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab03, "field 'tv_tab03' and method 'btn_Login_Click'");
        target.tv_tab03 = Utils.castView(view, R.id.tv_tab03, "field 'tv_tab03'", TextView.class);
        tvTab03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab04, "field 'tv_tab04' and method 'btn_Login_Click'");
        target.tv_tab04 = Utils.castView(view, R.id.tv_tab04, "field 'tv_tab04'", TextView.class);
        tvTab04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab05, "field 'tv_tab05' and method 'btn_Login_Click'");
        target.tv_tab05 = Utils.castView(view, R.id.tv_tab05, "field 'tv_tab05'", TextView.class);
        tvTab05View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab06, "field 'tv_tab06' and method 'btn_Login_Click'");
        target.tv_tab06 = Utils.castView(view, R.id.tv_tab06, "field 'tv_tab06'", TextView.class);
        tvTab06View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        // Lookups are independent of one another, so ll_contain binding between the click sources
        // has no effect on them.
        target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
        // Bound only for clicks; the fragment never gets a field for tv_msdl.
        view = Utils.findRequiredView(source, R.id.tv_msdl, "method 'btn_Login_Click'");
        tvMsdlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        // Like tv_msdl, img_mb is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.img_mb, "method 'btn_Login_Click'");
        imgMbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A null target means unbind already ran; the check stops a second call before any field
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, so the fragment must not use these views
        // after unbind.
        target.banner = null;
        target.grid_view = null;
        target.grid_view1 = null;
        target.grid_view2 = null;
        target.fl_ts = null;
        target.my_scrollView = null;
        target.fl_top = null;
        target.img_tab01 = null;
        target.img_tab02 = null;
        target.img_tab03 = null;
        target.tv_tab01 = null;
        target.tv_tab02 = null;
        target.tv_tab03 = null;
        target.tv_tab04 = null;
        target.tv_tab05 = null;
        target.tv_tab06 = null;
        target.ll_contain = null;

        // These calls need every saved click view to be non-null, which holds only if the
        // constructor finished; each listener is removed before its reference is dropped.
        tvTab01View.setOnClickListener(null);
        tvTab01View = null;
        tvTab02View.setOnClickListener(null);
        tvTab02View = null;
        tvTab03View.setOnClickListener(null);
        tvTab03View = null;
        tvTab04View.setOnClickListener(null);
        tvTab04View = null;
        tvTab05View.setOnClickListener(null);
        tvTab05View = null;
        tvTab06View.setOnClickListener(null);
        tvTab06View = null;
        tvMsdlView.setOnClickListener(null);
        tvMsdlView = null;
        imgMbView.setOnClickListener(null);
        imgMbView = null;
    }
}
