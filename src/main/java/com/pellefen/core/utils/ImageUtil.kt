/*
 * Draws watermark bitmaps and text onto bitmaps at corner or centre positions, rescales bitmaps to
 * a target size, and blurs them with RenderScript. Every watermark placement computes an x/y
 * offset and hands it to createWaterMaskBitmap, which composes onto a fresh ARGB_8888 bitmap.
 * Every text placement builds a Paint, measures the text with getTextBounds, computes a baseline
 * position and hands it to drawTextToBitmap, which draws onto a mutable copy. In both paths the
 * source bitmap is left untouched and a new bitmap is returned. Padding arguments are passed
 * through dp2px before use, while the centred variants use no padding.
 */
package com.pellefen.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object ImageUtil {
    /**
     * Composes src at the origin and the watermark at the given pixel offset onto a new bitmap the
     * size of src. Offsets may be negative or push the watermark past the edges, in which case the
     * canvas clips whatever falls outside.
     */
    private fun createWaterMaskBitmap(
        src: Bitmap,
        watermark: Bitmap,
        paddingLeft: Int,
        paddingTop: Int
    ): Bitmap {
        val width = src.width
        val height = src.height
        // ARGB_8888 is fixed here regardless of src's config, so the result always has an alpha
        // channel.
        val ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(ret)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawBitmap(watermark, paddingLeft.toFloat(), paddingTop.toFloat(), null)
        canvas.save()
        canvas.restore()
        return ret
    }

    /**
     * create Left-Top image
     */
    fun createWaterMaskLeftTop(
        src: Bitmap, watermark: Bitmap,
        paddingLeft: Int, paddingTop: Int
    ): Bitmap {
        return createWaterMaskBitmap(src, watermark, dp2px(paddingLeft), dp2px(paddingTop))
    }

    /**
     * create Right-Bottom image
     */
    fun createWaterMaskRightBottom(
        src: Bitmap, watermark: Bitmap,
        paddingRight: Int, paddingBottom: Int
    ): Bitmap {
        // Right and bottom paddings are measured from the far edges. With src 1000x800, a 200x100
        // watermark and dp2px returning 20 for both paddings, x = 1000-200-20 = 780 and y =
        // 800-100-20 = 680.
        return createWaterMaskBitmap(
            src, watermark,
            src.width - watermark.width - dp2px(paddingRight),
            src.height - watermark.height - dp2px(paddingBottom)
        )
    }

    /**
     * create Right-Top image
     */
    fun createWaterMaskRightTop(
        context: Context,
        src: Bitmap, watermark: Bitmap,
        paddingRight: Int, paddingTop: Int
    ): Bitmap {
        return createWaterMaskBitmap(
            src, watermark,
            src.width - watermark.width - dp2px(paddingRight),
            dp2px(paddingTop)
        )
    }

    /**
     * create Left-Bottom image
     */
    fun createWaterMaskLeftBottom(
        src: Bitmap, watermark: Bitmap,
        paddingLeft: Int, paddingBottom: Int
    ): Bitmap {
        return createWaterMaskBitmap(
            src, watermark, dp2px(paddingLeft),
            src.height - watermark.height - dp2px(paddingBottom)
        )
    }

    /**
     * create Center image
     */
    fun createWaterMaskCenter(
        src: Bitmap,
        watermark: Bitmap
    ): Bitmap {
        // Integer division truncates, so an odd leftover shifts the watermark half a pixel toward
        // the top-left. With src 1000x800 and a 200x100 watermark the offset is (400, 350); a
        // watermark larger than src gives negative offsets and is clipped on all sides.
        return createWaterMaskBitmap(
            src, watermark, (src.width - watermark.width) / 2,
            (src.height - watermark.height) / 2
        )
    }

    /**
     * create the images with the specific width and height
     */
    fun scaleWithWH(src: Bitmap, w: Double, h: Double): Bitmap {
        // A zero width or height returns the same src instance rather than a copy, so callers must
        // not recycle the result separately from src.
        if (w == 0.0 || h == 0.0) {
            return src
        }
        val width: Int = src.getWidth()
        val height: Int = src.getHeight()
        val matrix = Matrix()
        // w and h are absolute target sizes turned into scale factors. A 400x200 source with w =
        // 200 and h = 100 gives factors 0.5 and 0.5.
        matrix.postScale((w.toFloat() / width), (h.toFloat() / height))
        // The final true enables bilinear filtering while resampling.
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true)
    }


    /**
     * 在bitmap上添加文字和文字偏移量
     * @param bitmap
     * @param text    文字的内容
     * @param paint    画笔
     * @param bounds   文字bounds
     * @param paddingLeft X轴偏移量
     * @param paddingTop  Y轴偏移量
     * @return Bitmap  添加文字后的bitmap
     */
    private fun drawTextToBitmap(
        bitmap: Bitmap, text: String, paint: Paint,
        bounds: Rect, paddingLeft: Int, paddingTop: Int
    ): Bitmap {
        // Copying with the source's own config and mutable = true lets a Canvas draw on the copy,
        // which leaves the caller's bitmap unchanged.
        val config: Bitmap.Config = bitmap.getConfig()
        paint.isDither = true
        paint.isFilterBitmap = true
        val copyBitmap = bitmap.copy(config, true)
        val canvas = Canvas(copyBitmap)
        // Canvas.drawText treats y as the text baseline, not the top edge, which is why callers
        // add or subtract bounds.height() when computing paddingTop.
        canvas.drawText(text, paddingLeft.toFloat(), paddingTop.toFloat(), paint)
        return copyBitmap
    }

    /**
     * 在图片中心添加文字
     * @param bitmap
     * @param text
     * @param size  文字大小
     * @return Bitmap    添加文字后的bitmap
     */
    fun drawTextToCenter(
        bitmap: Bitmap,
        text: String,
        size: Int,
        color: Int
    ): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(color)
        paint.setTextSize(dp2px(size).toFloat())
        val bounds =
            Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // x centres the measured text width. y places the baseline half the text height below the
        // vertical middle. With a 300x200 bitmap and 100x20 text bounds, x = 100 and y = 110.
        return drawTextToBitmap(
            bitmap,
            text,
            paint,
            bounds,
            (bitmap.getWidth() - bounds.width()) / 2,
            (+((bitmap.getHeight() + bounds.height()) / 2))
        )
    }

    /**
     * 在图片左下角添加文字
     * @param bitmap
     * @param text
     * @param size    文字大小
     * @param paddingLeft 文字X轴偏移量
     * @param paddingBottom 文字y轴便宜量
     * @return Bitmap
     */
    fun drawTextToLeftBottom(
        bitmap: Bitmap, text: String,
        size: Int, color: Int, paddingLeft: Int, paddingBottom: Int
    ): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(color)
        paint.setTextSize(dp2px(size).toFloat())
        val bounds =
            Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // The baseline sits paddingBottom above the bottom edge, so descenders such as g or y can
        // extend below it by up to their descent.
        return drawTextToBitmap(
            bitmap,
            text,
            paint,
            bounds,
            dp2px(paddingLeft),
            bitmap.getHeight() - dp2px(paddingBottom)
        )
    }

    /**
     * 在图片右上角添加文字
     * @param bitmap
     * @param text
     * @param size      文字大小
     * @param paddingRight    文字X轴偏移量
     * @param paddingTop     文字y轴便宜量
     * @return Bitmap
     */
    fun drawTextToRightTop(
        bitmap: Bitmap, text: String, size: Int,
        color: Int, paddingRight: Int, paddingTop: Int
    ): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(color)
        paint.setTextSize(
            dp2px(size).toFloat()
        )
        val bounds =
            Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Adding bounds.height() to the top padding moves the baseline down so the text body
        // starts near paddingTop instead of rising above it.
        return drawTextToBitmap(
            bitmap,
            text,
            paint,
            bounds,
            bitmap.getWidth() - bounds.width() -
                    dp2px(paddingRight),
            dp2px(paddingTop) + bounds.height()
        )
    }

    /**
     * 在图片右下角添加文字
     * @param bitmap
     * @param text
     * @param size      文字大小
     * @param paddingRight    文字X轴偏移量
     * @param paddingBottom     文字y轴便宜量
     * @return Bitmap
     */
    fun drawTextToRightBottom(
        bitmap: Bitmap, text: String, size: Int,
        color: Int, paddingRight: Int, paddingBottom: Int
    ): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(color)
        paint.setTextSize(
            dp2px(size).toFloat()
        )
        val bounds =
            Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Only the width is offset by bounds; the baseline is placed directly at paddingBottom
        // above the bottom edge.
        return drawTextToBitmap(
            bitmap,
            text,
            paint,
            bounds,
            bitmap.getWidth() - bounds.width() -
                    dp2px(paddingRight),
            bitmap.getHeight() -
                    dp2px(paddingBottom)
        )
    }

    /**
     * 在图片左上角添加文字
     * @param bitmap
     * @param text
     * @param size      文字大小
     * @param paddingLeft    文字X轴偏移量
     * @param paddingTop     文字y轴便宜量
     * @return Bitmap
     */
    fun drawTextToLeftTop(
        bitmap: Bitmap, text: String, size: Int,
        color: Int, paddingLeft: Int, paddingTop: Int
    ): Bitmap? {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(color)
        paint.setTextSize(
            dp2px(size).toFloat()
        )
        val bounds =
            Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Same vertical rule as the right-top variant: the baseline goes one text height below
        // paddingTop so the glyphs sit inside the padding.
        return drawTextToBitmap(
            bitmap,
            text,
            paint,
            bounds,
            dp2px(paddingLeft),
            dp2px(paddingTop) + bounds.height()
        )
    }


    /**
     * Blurs an image using RenderScript.
     *
     * @param context used to create the RenderScript
     * @param image image to be blurred
     * @param radius blur radius
     * @return blurred image
     */
    fun blur(context: Context, image: Bitmap, radius: Float): Bitmap {
        val inputBitmap: Bitmap = image
        val outputBitmap: Bitmap =
            Bitmap.createBitmap(
                inputBitmap.width,
                inputBitmap.height,
                Bitmap.Config.ARGB_8888
            )
        val rs: RenderScript = RenderScript.create(context)
        try {
            // Element.U8_4 expects four 8-bit channels per pixel, so the input bitmap must be
            // ARGB_8888 for createFromBitmap to match this element.
            val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val tmpIn: Allocation = Allocation.createFromBitmap(rs, inputBitmap)
            val tmpOut: Allocation = Allocation.createFromBitmap(rs, outputBitmap)
            // The inner finally releases both allocations, and the outer finally releases the
            // RenderScript context, even if setRadius or the kernel throws. ScriptIntrinsicBlur
            // accepts radii above 0 up to 25, and setRadius throws for values outside that range.
            try {
                theIntrinsic.setRadius(radius)
                theIntrinsic.setInput(tmpIn)
                // setInput must come before forEach. The kernel writes into tmpOut, and copyTo
                // then moves those pixels back into outputBitmap's memory.
                theIntrinsic.forEach(tmpOut)
                tmpOut.copyTo(outputBitmap)
            } finally {
                tmpIn.destroy()
                tmpOut.destroy()
            }
        } finally {
            rs.destroy()
        }
        return outputBitmap
    }
}
