/*
 * Adapts Glide to the image browser's ImageEngine interface. Each loadImage call starts one Glide
 * request into the given ImageView, and a listener hides the optional progress view whether the
 * load fails or succeeds.
 */
package com.pellefen.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.maning.imagebrowserlibrary.ImageEngine

/**
 * The big-picture browser's pictures, loaded with Glide; the page's progress view goes when the
 * load ends.
 */
class GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String?, imageView: ImageView, progressView: View?) {
        Glide.with(context).load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressView?.visibility = View.GONE
                    // Returning false lets Glide go on with its usual failure handling, so the
                    // target can still show an error drawable; this listener only hides the
                    // spinner.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressView?.visibility = View.GONE
                    // False again, so Glide still puts the drawable into the ImageView itself.
                    return false
                }
            })
            .into(imageView)
    }
}
