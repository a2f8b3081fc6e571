/*
 * Static helpers that start a Glide request into an ImageView: plain, round (CircleCrop or a
 * caller-supplied transformation), with all corners rounded, or with only chosen corners rounded
 * through RoundRadiusTransform. The @JvmOverloads forms let Java callers omit trailing defaults.
 */
package com.pellefen.core.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.RoundRadiusTransform

object GlideUtil {

    @JvmStatic
    fun loadImageWithUrl(context: Context, imageView: ImageView, url: Any?) {
        // No placeholder, error image or transformation is set.
        Glide.with(context).load(url).into(imageView)
    }

    /** Round picture; [transformation] draws it (default: a plain circle). */
    @JvmStatic
    @JvmOverloads
    fun loadCircleImageWithUrl(
        context: Context,
        imageView: ImageView,
        url: Any?,
        placeholder: Int = 0,
        errorImg: Int = 0,
        transformation: Transformation<Bitmap>? = null
    ) {
        // Without a transformation the picture is cut to a plain circle by CircleCrop.
        Glide.with(context).load(url)
            .transform(transformation ?: CircleCrop())
            .placeholder(placeholder)
            .error(errorImg)
            .into(imageView)
    }

    /** Picture with corners of [radius] dp. */
    @JvmStatic
    @JvmOverloads
    fun loadCornerImageWithUrl(
        context: Context,
        imageView: ImageView,
        url: Any?,
        placeholder: Int = 0,
        errorImg: Int = 0,
        radius: Int = 0
    ) {
        // Converts dp to px. A radius of 0 becomes 1 px because RoundedCorners rejects 0.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(DensityTools.dip2px(radius, context).coerceAtLeast(1)))
            .placeholder(placeholder)
            .error(errorImg)
            .into(imageView)
    }

    /** Picture with corners of [radius] dp on the corners whose flag is true only. */
    @JvmStatic
    fun loadCornerImageWithUrl(
        context: Context,
        imageView: ImageView,
        url: Any?,
        placeholder: Int,
        errorImg: Int,
        radius: Int,
        leftTop: Boolean,
        rightTop: Boolean,
        leftBottom: Boolean,
        rightBottom: Boolean
    ) {
        // A new RoundRadiusTransform is made for each call, and its corner flags are set before
        // the request starts.
        val corners = RoundRadiusTransform(radius)
        corners.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)
        Glide.with(context).load(url)
            .transform(CenterCrop(), corners)
            .placeholder(placeholder)
            .error(errorImg)
            .into(imageView)
    }
}
