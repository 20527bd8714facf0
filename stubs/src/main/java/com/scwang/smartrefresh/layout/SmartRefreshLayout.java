// Stand-in for the SmartRefreshLayout library: pulling down while the content is at its top starts a
// refresh; a user scroll of an AbsListView content to its last item starts a load-more. One runs at
// a time until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this stub draws no header or footer, and it starts a load-more only when its
 * first child is an AbsListView, from that list's scroll callback.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, AbsListView.OnScrollListener {
    private final int slop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, scrolling;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildAt(0) instanceof AbsListView) {
            ((AbsListView) getChildAt(0)).setOnScrollListener(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Only the flag is cleared here, while the library also animates its header closed.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public void autoRefresh() {
        if (!refreshing && !loading) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    public void autoLoadMore() {
        if (!refreshing && !loading) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        scrolling = state != SCROLL_STATE_IDLE;
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (scrolling && total > 0 && first + visible >= total) {
            autoLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getY() - downY > slop && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > 4 * slop) {
            autoRefresh();
        }
        return true;
    }
}
