/*
 * Every load and every pause or resume call first checks isAlive, then builds a Glide request for
 * the given context. Album covers and grid thumbnails are decoded at fixed small sizes and
 * centre-cropped. The sized loadImage passes the selector's maxWidth and maxHeight to Glide's
 * override. createGlideEngine returns the single object itself.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader, backed by Glide.
 */
object GlideEngine2 : ImageEngine {

    fun createGlideEngine(): GlideEngine2 = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        // asBitmap decodes a still image, so an animated cover shows one frame. Covers are 180 px
        // square, against 200 px for grid cells.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!isAlive(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!isAlive(context)) return
        Glide.with(context).resumeRequests()
    }

    /** Glide refuses a destroyed activity. */
    private fun isAlive(context: Context): Boolean {
        // Contexts that are not activities, such as the application context, count as alive.
        val activity = context as? android.app.Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }
}
