/*
 * Shows a full-screen share card whose layout depends on shareType. getImplLayoutId and onCreate
 * branch on the same shareType, so the inflated layout and the binding created for it match. Case
 * and article shares use one layout and round the share picture's corners; the designer share uses
 * its own layout and does no further setup.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ShareDesignerPicturePopupLayoutBinding
import uni.UNI6E20F6C.databinding.SharePicturePopupLayoutBinding

class PictureSharePopup(
    private val mContext: Context,
    private val background: Any,
    private val avatar: Any,
    private val desc: String,
    private val shareType: ShareType
) : FullScreenPopupView(mContext) {

    private lateinit var caseBinding: SharePicturePopupLayoutBinding
    private lateinit var designerBinding: ShareDesignerPicturePopupLayoutBinding

    /**
     * CASE_SHARE and ARTICLE_SHARE share one layout; any other type gives layout id 0.
     */
    override fun getImplLayoutId(): Int {
        return when (shareType) {
            ShareType.CASE_SHARE,
            ShareType.ARTICLE_SHARE -> R.layout.share_picture_popup_layout

            // Adding a type here also needs a matching branch in onCreate, or its views are never
            // bound.
            ShareType.DESIGNER_SHARE -> R.layout.share_designer_picture_popup_layout

            else -> 0
        }
    }

    /**
     * Only the binding matching shareType gets assigned; reading the other lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        when (shareType) {
            ShareType.ARTICLE_SHARE,
            ShareType.CASE_SHARE -> {
                caseBinding = SharePicturePopupLayoutBinding.bind(popupImplView)
                setCaseLayout()
            }

            ShareType.DESIGNER_SHARE -> {
                designerBinding = ShareDesignerPicturePopupLayoutBinding.bind(popupImplView)
                setDesignerLayout()
            }

            else -> {}
        }
    }

    /**
     * Called only from onCreate after caseBinding is assigned; calling it earlier would throw on
     * the lateinit read.
     */
    private fun setCaseLayout() {
        caseBinding.apply {
            ivSharePicture.setRoundCorner(4)
        }
    }

    private fun setDesignerLayout() {

    }


}
