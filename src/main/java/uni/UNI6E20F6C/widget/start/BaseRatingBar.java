/*
 * Custom View that draws numStars five-pointed stars in a row and fills each one from the left by
 * the part of the rating that falls on it. Attributes set the star count, size, gap, step and
 * minimum at construction. setRating and touch input both go through the private setRating, which
 * clamps the value, redraws and notifies the listener, with fromUser telling the two sources
 * apart. Touch is ignored when the bar is an indicator, not clickable or disabled.
 */
package uni.UNI6E20F6C.widget.start;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import uni.UNI6E20F6C.R;

/**
 * A row of stars showing a rating (attributes srb_numStars, srb_rating, srb_stepSize,
 * srb_starWidth, srb_starPadding, srb_isIndicator, srb_clickable). Tapping or dragging over the
 * stars sets the rating in steps of stepSize and reports it to the listener.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars;
    private float rating;
    private float stepSize;
    /**
     * Lower bound applied in setRating; the initial srb_rating from the attributes is assigned
     * without this clamp.
     */
    private float minimumStars;
    private int starSize;
    private int starPadding;
    private boolean isIndicator;
    private boolean touchable;
    private OnRatingChangeListener listener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f);
        minimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 0f);
        // Defaults are a 20 dp star and a 4 dp gap, truncated to whole pixels.
        starSize = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, (int) (20 * density));
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, (int) (4 * density));
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        touchable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, true);
        rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        a.recycle();
        emptyPaint.setColor(Color.parseColor("#FFE5E5E5"));
        filledPaint.setColor(Color.parseColor("#FFFFC12E"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        // Clamps to the range minimumStars to numStars: with 5 stars and a minimum of 1, 7.2
        // becomes 5 and 0.3 becomes 1. An unchanged value returns early, with no redraw and no
        // callback.
        float value = Math.max(minimumStars, Math.min(numStars, newRating));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width is all stars plus the gaps between them plus padding. For example, 5
        // stars of 60 px with 12 px gaps give 5*60 + 4*12 = 348 px, plus padding. resolveSize then
        // fits this to the parent's spec.
        int width = getPaddingLeft() + getPaddingRight() + numStars * starSize + (numStars - 1) * starPadding;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < numStars; i++) {
            // Stars start at the left padding, and each is offset by one star width plus one gap.
            float left = getPaddingLeft() + i * (starSize + starPadding);
            float top = getPaddingTop();
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // Fill fraction of star i. With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // Clipping to the left fraction of the star's box draws the filled star over the
                // empty one only up to that width.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds the shared path as a star: 10 points at 36-degree steps starting straight up,
     * alternating between the outer radius (half the size) and the inner radius (40% of it).
     */
    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the gesture is not delivered to this
        // view.
        if (isIndicator || !touchable || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // raw is the touch position measured in star slots: with 60 px stars and 12 px
                // gaps, x = 100 gives 100 / 72 ≈ 1.39.
                float raw = x / (starSize + starPadding);
                // A touch on a star counts the whole star once the step size is reached.
                float stepped = (float) Math.ceil(raw / stepSize) * stepSize;
                // With step 0.5, raw 1.39 becomes ceil(2.78) * 0.5 = 1.5; with step 1 it becomes
                // 2. A touch inside the left padding gives a value of 0 or less, which setRating
                // raises to minimumStars.
                setRating(stepped, true);
                // performClick runs only when the finger lifts, so a click listener fires once per
                // gesture.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed as well, so the gesture stays with
                // this view.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
