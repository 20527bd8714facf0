package com.dranonia.pptprofessional.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that shows a pinned top bar (v1) once the content has scrolled under it, i.e. once
 * getScrollY() reaches the bar's height (or is above 0 while the bar has no height yet), and
 * hides it (INVISIBLE, so its height stays measurable) otherwise.
 */
public class MScrollView extends ScrollView {
    private View v1;

    public MScrollView(Context context) {
        super(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the pinned bar and applies the rule for the current scroll position. */
    public void setV1(View v1) {
        this.v1 = v1;
        updateV1();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateV1();
    }

    private void updateV1() {
        if (v1 == null) {
            return;
        }
        int height = v1.getHeight();
        int scrollY = getScrollY();
        boolean show = height > 0 ? scrollY >= height : scrollY > 0;
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        if (v1.getVisibility() != visibility) {
            v1.setVisibility(visibility);
        }
    }
}
