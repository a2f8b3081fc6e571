// Stand-in for BannerViewPager (com.zhpan.bannerview): a layout holding a ViewPager2 that pages the adapter's items
// (without looping or auto-play), reports page changes to the registered callbacks and taps to the page-click listener.
// Positions are the items' own indexes.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Raw parameter and result: the app's view-binding fields hold the raw BannerViewPager type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BannerViewPager<T> setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public BaseBannerAdapter getAdapter() {
        return adapter;
    }

    public void create() {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
    }

    public void create(List<? extends T> data) {
        create();
        adapter.setItems(data);
    }

    public void refreshData(List<? extends T> data) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() != adapter) {
            create();
        }
        adapter.setItems(data);
        viewPager.setCurrentItem(0, false);
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        // Pages never loop here.
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(Math.max(1, limit));
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        // The pages are shown side by side at full scale; no page transformer here.
        return this;
    }

    /** Lets the neighbouring pages show by the given widths (px) on the left and right. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            inner.setPadding(left, 0, right, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
