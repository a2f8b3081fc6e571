/*
 * Glide bitmap transformation that first centre-crops the incoming bitmap to the requested size.
 * It then paints the result into a pooled ARGB_8888 bitmap of the same size, through a
 * rounded-rect path whose radii come from four corner flags. The flags are set with setNeedCorner
 * before Glide uses the instance. Together with the radius they form the key used for the disk
 * cache key, equals and hashCode, so two instances with the same settings count as the same
 * transformation.
 */
package com.pellefen.core.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.pellefen.core.utils.DensityTools
import java.security.MessageDigest

/**
 * Centre-crops the picture and rounds the corners chosen with [setNeedCorner] by [radius] dp.
 */
class RoundRadiusTransform(private val radius: Int) : BitmapTransformation() {
    /**
     * All four corners default to square, so an instance that never receives setNeedCorner returns
     * the cropped picture without rounding.
     */
    private var leftTop = false
    private var rightTop = false
    private var leftBottom = false
    private var rightBottom = false

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        // radius is given in dp and is converted to pixels here.
        val r = DensityTools.dip2px(radius).toFloat()
        fun c(on: Boolean) = if (on) r else 0f
        // Path.addRoundRect reads four x/y pairs clockwise from the top-left: top-left, top-right,
        // bottom-right, bottom-left. That is why rightBottom comes before leftBottom. Each corner
        // uses the same value for x and y, which gives circular arcs.
        val radii = floatArrayOf(
            c(leftTop), c(leftTop), c(rightTop), c(rightTop),
            c(rightBottom), c(rightBottom), c(leftBottom), c(leftBottom)
        )
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The path covers exactly the bounds of the source bitmap, so the shader paints the
            // cropped picture one to one. Only the areas cut off by rounded corners stay unpainted
            // in the bitmap taken from the pool.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    /**
     * Every setting that changes the output is part of the key. Calling setNeedCorner after Glide
     * has used the instance therefore also changes its cache identity.
     */
    private fun key() = "RoundRadiusTransform$radius$leftTop$rightTop$leftBottom$rightBottom"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundRadiusTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
