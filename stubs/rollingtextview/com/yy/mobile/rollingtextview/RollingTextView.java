// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): a TextView whose setText(text, true) rolls each
// character from its old value through the added char orders to the new one over animationDuration (with the
// interpolator), ending on the new text; setText(text, false) shows it at once.
package com.yy.mobile.rollingtextview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

public class RollingTextView extends TextView {
    private final StringBuilder charOrder = new StringBuilder();
    private long animationDuration = 750;
    private TimeInterpolator animationInterpolator = new LinearInterpolator();
    private Strategy charStrategy = new Strategy.NormalAnimation();
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCharOrder(String order) {
        charOrder.append(order);
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public TimeInterpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(TimeInterpolator interpolator) {
        this.animationInterpolator = interpolator;
    }

    public Strategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(Strategy strategy) {
        this.charStrategy = strategy;
    }

    public void setText(CharSequence text, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        String target = text == null ? "" : text.toString();
        String from = getText().toString();
        if (!animate || animationDuration <= 0) {
            setText(target);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(a -> setText(frame(from, target, (float) a.getAnimatedValue())));
        animator.start();
    }

    /**
     * frame() never reads charStrategy, so whatever strategy is set, each character rolls forward
     * through the char order and wraps past its end. In the library, the set strategy decides how
     * each character rolls to its new value.
     */
    private String frame(String from, String to, float progress) {
        if (progress >= 1f) {
            return to;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < to.length(); i++) {
            char target = to.charAt(i);
            int fromIndex = i - (to.length() - from.length());
            char source = fromIndex >= 0 && fromIndex < from.length() ? from.charAt(fromIndex) : ' ';
            int start = charOrder.indexOf(String.valueOf(source));
            int end = charOrder.indexOf(String.valueOf(target));
            if (end < 0) {
                out.append(target);
                continue;
            }
            if (start < 0) {
                start = 0;
            }
            int steps = end >= start ? end - start : end + charOrder.length() - start;
            int at = (start + Math.round(steps * progress)) % charOrder.length();
            out.append(charOrder.charAt(at));
        }
        return out.toString();
    }
}
