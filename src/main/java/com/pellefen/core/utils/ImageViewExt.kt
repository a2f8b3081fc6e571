/*
 * Extension functions on ImageView that start Glide loads for rounded, circular, plain, animated
 * WebP and GIF images. Each one first calls getOptions to build a new RequestOptions carrying
 * placeholder, error image, high priority and a disk-cache choice. It then layers its own crop,
 * transform or transition on top and loads into the view. Two of the rounded-corner overloads call
 * setRoundCorner on the view after starting the load; the overload that takes corner flags applies
 * a RoundRadiusTransform through Glide instead.
 */
package com.pellefen.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.R
import com.pellefen.core.widget.RoundRadiusTransform

/**
 * 圆角图片
 */
fun ImageView.loadRoundCornerImage(
    context: Context,
    path: String? = "",
    roundingRadius: Int = 8,
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = R.mipmap.error_507x705,
    sizeMultiplier: Float = 1.0f,
    centerCrop: Boolean = false
) {
    val options = getOptions(this, placeholder, useCache, errorImg)

    // Glide.with(context) binds the request to that context's lifecycle. The apply block adds
    // centerCrop only when requested. thumbnail(sizeMultiplier) first shows the same resource
    // loaded at that fraction of the target size, so the default 1.0 requests it at full size.
    Glide.with(context)
            .load(path)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply {
                if (centerCrop) {
                    this.centerCrop()
                }
            }
            .apply(options)
            .apply(options)
            .thumbnail(sizeMultiplier)
            .into(this)

    // Rounding here comes from setRoundCorner on the view, not from a Glide transformation, and it
    // is called right after the asynchronous load has started.
    setRoundCorner(roundingRadius)

}

/**
 * 圆角图片
 */
fun ImageView.loadRoundCornerImage(
context: Context,
path: Int = 0,
roundingRadius: Int = 8,
placeholder: Int = -1,
useCache: Boolean = false) {
    // No error image is passed, so getOptions falls back to its default of -1.
    val options = getOptions(this, placeholder, useCache)
    Glide.with(context).load(path).apply(options).into(this)
    setRoundCorner(roundingRadius)
}

/**
 * 圆角图片，可以设置圆角方向
 */
fun ImageView.loadRoundCornerImage(
    context: Context,
    path: Any? = "",
    leftTop: Boolean = false, rightTop: Boolean = false,
    leftBottom: Boolean = false, rightBottom: Boolean = false,
    roundingRadius: Int = 8,
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = R.mipmap.error_507x705
) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    val roundTransform = RoundRadiusTransform(roundingRadius)
    roundTransform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)
    // getOptions is called with fitCenter false, so the options set no transformation of their
    // own, and the round-corner transform applied first is kept.
    Glide.with(context).load(path)
            .apply(RequestOptions.bitmapTransform(roundTransform))
            .apply(options)
            .into(this)
}

/**
 * 圆形图片
 */
fun ImageView.loadCircleImage(
context: Context,
path: String = "",
placeholder: Int = -1,
useCache: Boolean = false,
errorImg: Int = -1) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    // circleCrop adds a circular transform to the shared options. This String overload also
    // cross-fades, whereas the Any? overload below does not.
    Glide.with(context).load(path).apply(options.circleCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(this)

}

/**
 * 圆形图片
 */
fun ImageView.loadCircleImage(
context: Context,
path: Any? = "",
placeholder: Int = -1,
useCache: Boolean = false,
errorImg: Int = -1) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    Glide.with(context).load(path).apply(options.circleCrop()).into(this)

}

/**
 * 普通图片
 * fitCenter, 高和宽尽量缩放至图片可显示且不超过视图
 * centerCrop, 高和宽尽量缩放至视图可填充满
 */
fun ImageView.loadImage(
    context: Context,
    path: Any? = "",
    placeholder: Int = R.mipmap.error_507x705,
    useCache: Boolean = true,
    errorImg: Int = R.mipmap.error_507x705,
    fitCenter: Boolean = false,
    centerCrop: Boolean = false) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    // asBitmap decodes only a static bitmap, so animated sources show a single frame. fitCenter is
    // checked first and wins when both flags are true.
    val requestBuilder = Glide.with(context).asBitmap().load(path)
    if (fitCenter) {
        requestBuilder
                .fitCenter()
                .apply(options)
                .into(this)
    } else if(centerCrop){
        requestBuilder
                .centerCrop()
                .apply(options)
                .into(this)
    } else {
        requestBuilder
                .apply(options)
                .into(this)
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadWebpImage(
context: Context,
path: Any,
placeholder: Int = -1,
useCache: Boolean = true,
errorImg: Int = R.mipmap.error_507x705,
isLoop: Boolean = true,
transformation: Transformation<Bitmap> = CenterCrop()
) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    // A custom target is needed so that an animated WebpDrawable can have its loop count set and
    // be started before it is shown. Any other drawable type is set on the view unchanged.
    val into = object : CustomViewTarget<ImageView, Drawable>(this) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            if (resource is WebpDrawable) {
                resource.apply {
                    //-1 固定变量，循环播放动画
                    loopCount = if (isLoop) -1 else 0
                    //启动播放
                    start()
                }
            }
            setImageDrawable(resource)
        }

        // Runs when Glide clears the request, for example on a new load into the same view, and
        // puts the placeholder back.
        override fun onResourceCleared(placeholder: Drawable?) {
            setImageDrawable(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

    }
    // The first optionalTransform covers static bitmaps. The second wraps the same transformation
    // for WebpDrawable so that animated frames are transformed alike. Being optional, each one is
    // skipped without failing for resource types it cannot handle.
    Glide.with(context)
            .load(path)
            .apply(options)
            .optionalTransform(transformation)
            .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(transformation)
            )
            .into(into)
}

/**
 * 加载gif图片
 */
fun ImageView.loadGifImage(context: Context,
                           path: Any = "",
                           placeholder: Int = -1,
                           useCache: Boolean = true,
                           errorImg: Int = R.mipmap.error_507x705,
                           centerCrop: Boolean = false) {
    val options = getOptions(this, placeholder, useCache, errorImg)
    // asGif only accepts GIF data, so other formats end in the error image.
    val requestBuilder = Glide.with(context).asGif().load(path)
    if (centerCrop) {
        requestBuilder.centerCrop().apply(options).into(this)
    } else {
        requestBuilder.apply(options).into(this)
    }

}

/**
 * 获取配置信息
 */
private fun getOptions(
    view: ImageView,
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = -1,
    fitCenter: Boolean =false
): RequestOptions {
    // The setters' return values are ignored because on a plain RequestOptions they change this
    // same instance.
    val options = RequestOptions()
    options.placeholder(placeholder)
    options.error(errorImg)
    options.priority(Priority.HIGH)
    // When useCache is false, the disk cache is skipped.
    if (useCache) {
        // AUTOMATIC lets Glide choose what to write to disk for each source; NONE keeps the load
        // off the disk cache entirely.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    } else {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    if (fitCenter) {
        options.fitCenter()
    }
    return options
}
