// Stand-in for the youth Banner library: a ViewPager of the images made by the ImageLoader,
// auto-playing at the delay (wrapping around) and reporting page changes by image index.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements Runnable {
    private final ViewPager pager;
    private ImageLoader imageLoader;
    private List<?> images;
    private ViewPager.OnPageChangeListener listener;
    private boolean autoPlay = true;
    private int delayTime = 2000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    /** Only the default slide is offered. */
    public Banner setBannerAnimation(Class<?> transformer) {
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** This banner draws no indicator of its own. */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
        pager.setOnPageChangeListener(listener);
        return this;
    }

    /** Builds the pages from the image list, reports the first one and starts auto-play. */
    public Banner start() {
        removeCallbacks(this);
        final List<ImageView> pages = new ArrayList<>();
        for (Object path : images) {
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), path, page);
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (!pages.isEmpty()) {
            listener.onPageSelected(0);
        }
        if (autoPlay) {
            postDelayed(this, delayTime);
        }
        return this;
    }

    /** Auto-play: the next page, after the last the first. */
    @Override
    public void run() {
        int count = pager.getAdapter().getCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        postDelayed(this, delayTime);
    }
}
