/*
 * Draws a repeated text water mark as a view background. A custom Drawable rotates the canvas
 * about its centre and tiles the text along evenly spaced rows. The one shared instance is reached
 * through getInstance.
 */
package com.pellefen.core.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Puts a text water mark (rows of slanted, pale text) on a view's background.
 */
class WaterMarkUtil private constructor() {

    /** [text] in [rows] slanted rows over [view]. */
    fun setWaterMarkTextBg(view: View, context: Context, text: String, rows: Int) {
        // Uses 14 sp text. rows is raised to at least 1, so h / rows in draw never divides by
        // zero.
        view.background = WaterMarkDrawable(text, rows.coerceAtLeast(1), DensityTools.sp2px(14, context).toFloat())
    }

    private class WaterMarkDrawable(private val text: String, private val rows: Int, textSize: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#33000000")
            this.textSize = textSize
        }

        override fun draw(canvas: Canvas) {
            val w = bounds.width().toFloat()
            val h = bounds.height().toFloat()
            canvas.save()
            // Rotating by -20° about the centre slants every row the same way.
            canvas.rotate(-20f, w / 2, h / 2)
            // Two text sizes of gap separate the copies in a row.
            val textWidth = paint.measureText(text) + paint.textSize * 2
            // Example: height 1000 and 4 rows give step 250, with baselines at 125, 375, 625 and
            // 875.
            val step = h / rows
            for (row in 0 until rows) {
                // Running x from -w/2 to 1.5w covers the corners that the rotation would otherwise
                // leave empty.
                var x = -w / 2
                while (x < w * 1.5f) {
                    canvas.drawText(text, x, step * row + step / 2, paint)
                    x += textWidth
                }
            }
            canvas.restore()
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        /**
         * A single lazily created instance serves all callers.
         */
        private val holder by lazy { WaterMarkUtil() }

        @JvmStatic
        fun getInstance(): WaterMarkUtil = holder
    }
}
