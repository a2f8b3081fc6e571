/*
 * Draws a ring progress indicator: a background ring, an arc swept from startAngle by 360 times
 * progress and, while progress is strictly between 0 and 1, round markers at both ends. Colours,
 * stroke width and start angle come from XML attributes or setters, and each setter triggers a
 * redraw. setProgressWithAnimation animates from the current value and reports every frame to the
 * listener.
 */
package uni.UNI6E20F6C.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import uni.UNI6E20F6C.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircularProgressView : View {

    // 定义画笔
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill paint for the larger disc behind the end marker.
     */
    private val circleBorderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 定义属性
    private var progress: Float = 0.0f
    private var progressColor: Int = Color.BLUE
    private var backgroundColor: Int = Color.GRAY
    private var strokeWidth: Float = 20.0f
    /**
     * At -90 the arc starts at the top, because canvas angles run clockwise from the positive x
     * axis.
     */
    private var startAngle: Float = -90.0f



    /**
     * When built from code only the field defaults apply, and circleBorderPaint keeps Paint's
     * default FILL style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        progressColor = typedArray.getColor(R.styleable.CircularProgressView_progressColor, Color.BLUE)
        backgroundColor = typedArray.getColor(R.styleable.CircularProgressView_backgroundColor, Color.GRAY)
        // getDimension returns pixels, and the 20f fallback is taken as pixels too.
        strokeWidth = typedArray.getDimension(R.styleable.CircularProgressView_strokeWidth, 20.0f)
        startAngle = typedArray.getFloat(R.styleable.CircularProgressView_startAngle, -90.0f)
        typedArray.recycle()
        circlePaint.style = Paint.Style.FILL
        circleBorderPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2.0f
        val cy = height / 2.0f
        // Subtracting the stroke keeps the centred stroke inside the view. For example, a 200x300
        // view with a 20px stroke gives radius 90, so the ring spans 80 to 100px from the centre.
        val radius = (min(width, height) - strokeWidth) / 2.0f

        // 绘制背景圆环
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.color = backgroundColor
        canvas.drawCircle(cx, cy, radius, circlePaint)

        // 绘制进度条
        circlePaint.color = progressColor
        // A progress of 0.25 gives a 90 degree sweep, which ends at the right side when startAngle
        // is -90.
        val sweepAngle = 360 * progress
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius,
                startAngle, sweepAngle, false, circlePaint)

        // 绘制起始点和终点
        if (progress != 0f && progress < 1f) {
            // Uses the same angle convention as drawArc. With startAngle -90, cos is 0 and sin is
            // -1, so the start dot sits at (cx, cy - radius).
            val startX = cx + radius * cos(Math.toRadians(startAngle.toDouble())).toFloat()
            val startY = cy + radius * sin(Math.toRadians(startAngle.toDouble())).toFloat()
            val dotRadius = strokeWidth / 2
            circlePaint.color = progressColor
            canvas.drawCircle(startX, startY, dotRadius, circlePaint)
            val endX = cx + radius * cos(Math.toRadians((startAngle + sweepAngle).toDouble())).toFloat()
            val endY = cy + radius * sin(Math.toRadians((startAngle + sweepAngle).toDouble())).toFloat()
            val dotRadius1 = strokeWidth / 2

            circleBorderPaint.color = progressColor
            // A filled disc of radius 1.5 times the stroke width, centred on the arc's end.
            canvas.drawCircle(endX, endY, dotRadius1 + strokeWidth, circleBorderPaint)

            // circlePaint is still in STROKE mode at full stroke width, so this paints white from
            // the centre out to strokeWidth. That leaves a progress-coloured border half a stroke
            // wide from the disc below.
            circlePaint.color = Color.WHITE
            canvas.drawCircle(endX, endY, dotRadius1, circlePaint)
        }
    }

    fun setProgressWithAnimation(progress: Float, duration: Long) {
        // Starts from the current progress, so a new call continues from wherever the previous
        // value stood.
        val animator = ValueAnimator.ofFloat(this.progress, progress)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.addUpdateListener { animation ->
            this.progress = animation.animatedValue as Float
            // The listener receives every interpolated value, not just the final one.
            onCircleProgressListener?.onProgress(this.progress)
            invalidate()
        }
        animator.start()
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        invalidate()
    }

    /**
     * Overrides View.setBackgroundColor, so it recolours the background ring instead of the view's
     * background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
        invalidate()
    }

    /**
     * Optional; while it is null, animation frames only redraw the view.
     */
    private var onCircleProgressListener:OnHCircleProgressListener? = null
    interface OnHCircleProgressListener{
        fun onProgress(progress:Float)
    }

    fun setOnCircleProgressListener(onCircleProgressListener: OnHCircleProgressListener){
        this.onCircleProgressListener = onCircleProgressListener
    }

}
