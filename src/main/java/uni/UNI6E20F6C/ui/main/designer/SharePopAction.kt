/*
 * Starts a share when the fragment has a designer bean; a null bean does nothing.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.bumptech.glide.Glide
import com.pellefen.core.R

class SharePopAction(private val fragment: DesignerNewFragment) :Function0<Unit> {
    override fun invoke() {
        fragment.bean?.let { data ->
            Glide.with(fragment)
                .load(data.imgUrl.ifEmpty { R.mipmap.error_1125x2046 })
                .optionalCenterCrop()
                .into(ShareTarget(fragment, data))
        }
    }
}
