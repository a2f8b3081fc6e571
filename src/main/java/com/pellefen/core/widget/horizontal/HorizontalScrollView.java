/*
 * Horizontal scroll view that notices a leftward drag carried on past its right end. onTouchEvent
 * records the finger's x once the content is at its end. It marks the gesture while the finger
 * stays more than dip2px(50) further left, and on ACTION_UP it calls the release listener if the
 * mark and showMore are both set. The base class still receives every event, so normal scrolling
 * and flinging continue. Separately, dispatchTouchEvent can ask the parents not to intercept,
 * starting from the down event.
 */
package com.pellefen.core.widget.horizontal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pellefen.core.R;
import com.pellefen.core.utils.DensityTools;

/**
 * Horizontal scroll view of a row of cards with a "more" end: dragging on past the end and letting go
 * runs the release listener (when showMore is on).
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public interface OnReleaseListener {
        void onRelease();
    }

    /**
     * Defaults to true and can be changed by the isShowMore XML attribute or setShowMore. It gates
     * only the release callback; scrolling and the pull tracking run either way.
     */
    private boolean showMore = true;
    private boolean interceptRight = false;
    private OnReleaseListener onReleaseListener;
    /**
     * -1 means no anchor has been recorded. Otherwise it holds the x the finger had when the
     * content was already at its right end.
     */
    private float endDownX = -1;
    private boolean pulledPastEnd = false;

    public HorizontalScrollView(Context context) {
        this(context, null);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.c_HorizontalScrollView);
            showMore = a.getBoolean(R.styleable.c_HorizontalScrollView_isShowMore, true);
            a.recycle();
        }
    }

    public boolean getShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /** With true, horizontal drags stay with this view instead of its parents. */
    public void setInterceptRight(boolean interceptRight) {
        this.interceptRight = interceptRight;
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        this.onReleaseListener = listener;
    }

    /**
     * canScrollHorizontally(1) is false once nothing more can scroll to the right, which includes
     * content narrower than the view.
     */
    private boolean atEnd() {
        return !canScrollHorizontally(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is sent only on the down event. The framework resets it at the start and end
        // of each gesture, so it applies one gesture at a time.
        if (interceptRight && ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endDownX = atEnd() ? ev.getX() : -1;
                pulledPastEnd = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (atEnd()) {
                    // When the end is reached in the middle of a drag, the anchor starts at that
                    // point. Only the distance dragged after reaching the end counts.
                    if (endDownX < 0) endDownX = ev.getX();
                    // Recomputed on each move, so dragging back before release clears the mark.
                    // For example, with the anchor at 600 and the finger at 420, the gap is 180
                    // px, and the mark is set whenever dip2px(50) is below 180.
                    pulledPastEnd = endDownX - ev.getX() > DensityTools.dip2px(50);
                } else {
                    endDownX = -1;
                    pulledPastEnd = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The listener fires only for a gesture that is still marked at ACTION_UP. The
                // state is cleared afterwards either way, so the next gesture starts fresh.
                if (pulledPastEnd && showMore && onReleaseListener != null) {
                    onReleaseListener.onRelease();
                }
                endDownX = -1;
                pulledPastEnd = false;
                break;
            // A cancel, for example when a parent takes over the gesture, clears the tracking
            // without firing the listener.
            case MotionEvent.ACTION_CANCEL:
                endDownX = -1;
                pulledPastEnd = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
