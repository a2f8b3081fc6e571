/*
 * Each stroke is built in path while the finger moves and is also painted onto the off-screen
 * bitmap. Finished strokes therefore stay in the bitmap after path is reset on ACTION_UP. onDraw
 * shows the bitmap first, then the stroke in progress on top.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Signature pad: the finger draws black strokes. [bitmap] holds the drawing and stays null until
 * something has been drawn; [redo] wipes the pad.
 */
class HandwritingBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var bitmap: Bitmap? = null
        private set
    /**
     * Null exactly when bitmap is null. The drawing calls use ?., so a stroke made before the
     * bitmap exists is only shown live and not kept.
     */
    private var bitmapCanvas: Canvas? = null
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4.dpFloat
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun redo() {
        bitmap = null
        bitmapCanvas = null
        path.reset()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The bitmap is sized from the view on the first touch. A later size change keeps
                // the old bitmap.
                if (bitmap == null && width > 0 && height > 0) {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        bitmapCanvas = Canvas(it)
                    }
                }
                path.reset()
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Smoothing: the previous touch point is the control point and the midpoint to the
                // new point is the end. Example: last (0,0) and now (10,4) curve to (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                // The whole stroke so far is painted onto the bitmap on each move, over the part
                // already there.
                bitmapCanvas?.drawPath(path, paint)
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(x, y)
                bitmapCanvas?.drawPath(path, paint)
                path.reset()
            }
        }
        // Updated after the switch, so ACTION_MOVE works with the previous event's position.
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }
}
