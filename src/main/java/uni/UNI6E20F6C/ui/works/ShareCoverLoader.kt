/*
 * Loads the current work's cover into ShareBitmapTarget for sharing and uses a bundled image when
 * the cover URL is empty; it does nothing while no bean is set.
 */
package uni.UNI6E20F6C.ui.works

import com.bumptech.glide.Glide

class ShareCoverLoader(private val activity: WorkDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.bean?.let {
            Glide.with(activity)
                .load(it.coverPicture.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                .optionalCenterCrop()
                .into(ShareBitmapTarget(activity, it))
        }
    }
}
