/*
 * Fills GraphicTuFragment's view fields from the given root view and routes clicks on tv_dl to
 * btn_Login_Click; unbind undoes both. The constructor throws if a required id is missing or has
 * the wrong view type. unbind may run only once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.dranonia.pptprofessional.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.view.NoScrollListView;

public class GraphicTuFragment_ViewBinding implements Unbinder {
    private GraphicTuFragment target;

    /**
     * Kept separately so unbind can still remove the click listener after it has nulled the
     * fragment's tv_dl field.
     */
    private View tvDlView;

    public GraphicTuFragment_ViewBinding(final GraphicTuFragment target, View source) {
        this.target = target;

        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.custom_null_layout = Utils.findRequiredView(source, R.id.custom_null_layout, "field 'custom_null_layout'");
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
        // One lookup serves both the field and the click binding; the description string names
        // both so that a lookup failure reports each use.
        View view = Utils.findRequiredView(source, R.id.tv_dl, "field 'tv_dl' and method 'btn_Login_Click'");
        target.tv_dl = Utils.castView(view, R.id.tv_dl, "field 'tv_dl'", TextView.class);
        tvDlView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap starts
        // VipActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the target captured by the constructor; unbind removes this listener, so
                // no click reaches the fragment after unbinding.
                target.btn_Login_Click(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.ll_zk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'll_zk'", LinearLayout.class);
        target.tv_yk_sum = Utils.findRequiredViewAsType(source, R.id.tv_yk_sum, "field 'tv_yk_sum'", TextView.class);
    }

    @Override
    public void unbind() {
        GraphicTuFragment target = this.target;
        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null, so any later use of them throws a
        // NullPointerException.
        target.ll_view = null;
        target.custom_null_layout = null;
        target.tv_context = null;
        target.tv_dl = null;
        target.listView = null;
        target.scrollView = null;
        target.tv_text1 = null;
        target.ll_zk = null;
        target.tv_yk_sum = null;

        tvDlView.setOnClickListener(null);
        tvDlView = null;
    }
}
