/*
 * A Glide BitmapTransformation that crops the picture to a centred square, paints it as a circle
 * and can draw a stroke ring on top. The cache key, equals and hashCode are all built from the
 * border width and colour.
 */
package com.pellefen.core.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops the picture to a circle with a [borderWidth] px ring of [borderColor] around it.
 */
class GlideCircleTransform(context: Context, private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        // Example: a 400x300 picture gives size 300, x 50 and y 0, taking the middle square.
        val y = (toTransform.height - size) / 2
        // The result comes from Glide's bitmap pool. ARGB_8888 keeps transparency outside the
        // circle.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The centred square is the shader source. CLAMP only matters at the edges, since the
        // circle fits within the square.
        paint.shader = BitmapShader(Bitmap.createBitmap(toTransform, x, y, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth.toFloat()
            }
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the ring inside. Example: size 300, width 10 gives a ring drawn from radius 140 to
            // 150.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key carries both border values, so cached results with different borders never mix.
        messageDigest.update("GlideCircleTransform$borderWidth$borderColor".toByteArray())
    }

    /**
     * Equal whenever width and colour match, consistent with hashCode and the cache key.
     */
    override fun equals(other: Any?): Boolean =
        other is GlideCircleTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = "GlideCircleTransform$borderWidth$borderColor".hashCode()
}
