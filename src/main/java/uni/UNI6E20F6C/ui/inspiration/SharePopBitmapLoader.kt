/*
 * Loads the image for the activity's current list entry as a center-cropped bitmap with Glide and
 * delivers it, together with that entry, to a ShareBitmapTarget.
 */
package uni.UNI6E20F6C.ui.inspiration

import com.bumptech.glide.Glide
import com.pellefen.core.R.mipmap
import com.pellefen.core.ext.isNullOrEmpty
import kotlin.jvm.internal.Lambda

internal class SharePopBitmapLoader(
    private val activity: InspirationDetailNewActivity
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        // The entry at currentPos must be an InspirationListInfoBean, or the cast throws.
        val bean = activity.listInfoBeans[activity.currentPos] as InspirationListInfoBean
        // Fall back to the placeholder image when the bean has no url
        val url = if (isNullOrEmpty(bean.url)){
            mipmap.error_1125x2046
        }else{
            bean.url
        }
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .optionalCenterCrop()
            .into(ShareBitmapTarget(activity,bean))
    }
}
