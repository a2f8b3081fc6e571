/*
 * Draws a filled shape in one colour, either a circle centred in the view or a rectangle with
 * rounded corners, all set from XML attributes. The init block reads the attributes once into
 * fields and builds the paint. onDraw only reads those fields, rebuilding the shared path on each
 * pass.
 */
package com.pellefen.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pellefen.core.R
import kotlin.math.roundToInt

class CustomShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private var cornerRadius = 0f
    /**
     * Four x,y radius pairs in the clockwise order top-left, top-right, bottom-right, bottom-left,
     * which is the layout Path.addRoundRect expects.
     */
    private var cornerRadii = FloatArray(8) { 0f } // 存储不同方向的圆角半径
    private var isCircle = false
    private var shapeColor = 0
    private lateinit var paint: Paint
    private val path = Path()
    private val rect = RectF()

    init {
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CustomShapeView,
                0,
                0
            )
            cornerRadius = typedArray.getDimension(R.styleable.CustomShapeView_cornerRadius, 0f)
            isCircle = typedArray.getBoolean(R.styleable.CustomShapeView_isCircle, false)
            shapeColor = typedArray.getColor(R.styleable.CustomShapeView_shapeColor, Color.parseColor("#f2f2f2"))
            if (!isCircle) {
                // 获取不同方向的圆角半径
                val topLeftRadius = typedArray.getDimension(R.styleable.CustomShapeView_topLeftRadius, 0f)
                val topRightRadius = typedArray.getDimension(R.styleable.CustomShapeView_topRightRadius, 0f)
                val bottomRightRadius = typedArray.getDimension(R.styleable.CustomShapeView_bottomRightRadius, 0f)
                val bottomLeftRadius = typedArray.getDimension(R.styleable.CustomShapeView_bottomLeftRadius, 0f)

                cornerRadii[0] = topLeftRadius
                cornerRadii[1] = topLeftRadius
                cornerRadii[2] = topRightRadius
                cornerRadii[3] = topRightRadius
                cornerRadii[4] = bottomRightRadius
                cornerRadii[5] = bottomRightRadius
                cornerRadii[6] = bottomLeftRadius
                cornerRadii[7] = bottomLeftRadius
            }
            typedArray.recycle()
        }
        // Per-corner values that round to zero count as unset; when none is set, the uniform
        // cornerRadius fills all eight slots, e.g. cornerRadius 8 with every corner at 0.4px gives
        // eight radii of 8. In circle mode the array stays zero, so it is filled too but never
        // drawn.
        val gt = cornerRadii.filter { it.roundToInt()>0 }
        if(gt.isEmpty()){
            cornerRadii = FloatArray(8){cornerRadius}
        }

        paint = Paint().apply {
            color = shapeColor
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isCircle) {
            // The shorter side keeps the circle inside the view, e.g. a 100x60 view gets radius 30
            // centred at (50, 30).
            val radius = width.coerceAtMost(height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        } else {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            // The path is a reused field, so it must be cleared or each draw would append another
            // rectangle to it.
            path.reset()
            // 根据不同的圆角半径分别设置四个角的圆角
            path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }
}
