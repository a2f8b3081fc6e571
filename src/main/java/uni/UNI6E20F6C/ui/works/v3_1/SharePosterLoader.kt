package uni.UNI6E20F6C.ui.works.v3_1

import com.bumptech.glide.Glide
import com.pellefen.core.ext.isNullOrEmpty

/** Loads the detail cover then shares it as a mini-program card. */
internal class SharePosterLoader(private val activity: CaseDetailV3Activity) : () -> Unit {
    override fun invoke() {
        // Does nothing until caseBean is set; an empty cover falls back to a bundled error image.
        activity.caseBean?.let { data ->
            Glide.with(activity)
                .load(if (data.cover.isNullOrEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else data.cover)
                .optionalCenterCrop()
                .into(ShareCoverTarget(activity, data))
        }
    }
}
