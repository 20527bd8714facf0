package com.dranonia.pptprofessional.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/** A ScrollView that shows the pinned bar v1 once the content has scrolled under it. */
public class MScrollView extends ScrollView {
    private View v1;

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setV1(View v1) {
        this.v1 = v1;
        v1.setVisibility(INVISIBLE);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        v1.setVisibility(t >= Math.max(v1.getHeight(), 1) ? VISIBLE : INVISIBLE);
    }
}
