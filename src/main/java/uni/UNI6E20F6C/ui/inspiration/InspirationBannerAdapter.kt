/*
 * Binds each banner page. The main image is loaded through Glide as a bitmap, and a blurred copy
 * fills a background layer behind it. A missing URL short-circuits to a fixed error image.
 * Blurring runs in the activity's lifecycleScope, and its result is posted to the main thread.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityInspirationDetailNewBinding
import uni.UNI6E20F6C.widget.BannerImageViewAdapter

class InspirationBannerAdapter(
    private val activity: InspirationDetailNewActivity,
    private val pager: BannerViewPager<*>,
    baseActivity: BaseActivity<InspirationDetailNewVM, ActivityInspirationDetailNewBinding>
): BannerImageViewAdapter<InspirationListInfoBean>(baseActivity) {
    override fun bindView(
        mContext: Context,
        holder: BaseViewHolder<InspirationListInfoBean>?,
        data: InspirationListInfoBean,
        position: Int,
        pageSize: Int,
        bannerImageView: ImageView?
    ) {
        // The blur layer is null when the holder is null, and every later use is null-safe.
        val blurCanvas = holder?.findViewById<ImageView?>(R.id.canvasBgIV)
        // With an empty URL the page gets a white backing and no Glide request starts.
        if (data.url.isNullOrEmpty()) {
            blurCanvas?.setBackgroundResource(R.color.white)

            bannerImageView?.loadImage(pager.context, com.pellefen.core.R.mipmap.error_1125x2046)
            return
        } else {
            // This reset is needed because holders are reused: a page that earlier had no URL
            // would otherwise keep its white backing.
            blurCanvas?.setBackgroundResource(R.color.transparent)
        }
        // The image is loaded as a Bitmap so the same pixels feed both the page image and the
        // blur.
        Glide.with(activity.mActivity).asBitmap().load(data.url).error(com.pellefen.core.R.mipmap.error_image).optionalCenterCrop().into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bannerImageView?.setImageBitmap(resource)
                // Blur off the main thread, then show the result on the main thread
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val bmp = activity.getBlurBitmap(resource)
                    launch(Dispatchers.Main) {
                        blurCanvas?.setImageBitmap(bmp)
                    }
                }
            }
            // Only the page image changes here, so the blur layer keeps whatever it last showed.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                bannerImageView?.setImageDrawable(errorDrawable)
            }
            // Drop the bitmap from the view so Glide can reuse it safely.
            override fun onLoadCleared(placeholder: Drawable?) {
                bannerImageView?.setImageDrawable(placeholder)
            }
        })
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_imageview_adapter_layout_inspiration
}
