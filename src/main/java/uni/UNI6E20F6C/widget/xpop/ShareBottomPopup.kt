/*
 * A bottom sheet whose title comes from the chosen ShareType and which forwards each tapped share
 * option to the caller's RecyclerViewInterface. onCreate binds the inflated layout and then wires
 * the views in initView, so the binding only exists once onCreate has run. Each option reports the
 * position and value of its ShareClickType entry, so the callback can switch on either one.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopShareCommonBinding
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class ShareBottomPopup(
    context: Context,
    val shareType: ShareType = ShareType.NORMAL_SHARE,
    private val mRecyclerViewInterface: RecyclerViewInterface,
) : BottomPopupView(context) {

    /**
     * Because this is lateinit, reading it before onCreate binds popupImplView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopShareCommonBinding

    override fun onCreate() {
        LogUtil.e("ShareBottomPopup  onCreate() called")
        // popupImplView holds the view inflated from getImplLayoutId, so binding has to happen
        // before initView touches any view.
        binding = PopShareCommonBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {

        // Each branch copies the matching enum's value into the title. For example, the default
        // NORMAL_SHARE shows its own generic label.
        when(shareType){
            ShareType.CASE_SHARE-> {
                binding.titleTV.text = ShareType.CASE_SHARE.value
            }
            ShareType.DESIGNER_SHARE-> {
                binding.titleTV.text = ShareType.DESIGNER_SHARE.value
            }
            ShareType.ARTICLE_SHARE-> {
                binding.titleTV.text = ShareType.ARTICLE_SHARE.value
            }
            ShareType.NORMAL_SHARE-> {
                binding.titleTV.text = ShareType.NORMAL_SHARE.value
            }
            ShareType.TOPIC_SHARE-> {
                binding.titleTV.text = ShareType.TOPIC_SHARE.value
            }
            ShareType.PICTURE_SHARE-> {
                binding.titleTV.text = ShareType.PICTURE_SHARE.value
            }
            ShareType.IDEA_SHARE-> {
                binding.titleTV.text = ShareType.IDEA_SHARE.value
            }
            else->{
                binding.titleTV.text = "通过以下方式分享"
            }
        }


        binding.closeIV.clickWithTrigger {
            dismiss()
        }
        binding.weixinTV.clickWithTrigger {
            mRecyclerViewInterface.onClick(ShareClickType.WECHAT.position,ShareClickType.WECHAT.value)
            dismiss()
        }
        binding.pyqTV.clickWithTrigger {
            mRecyclerViewInterface.onClick(ShareClickType.PYQ.position,ShareClickType.PYQ.value)
            dismiss()
        }
        binding.reportTV.clickWithTrigger {
            mRecyclerViewInterface.onClick(ShareClickType.REPORT.position,ShareClickType.REPORT.value)
            dismiss()
        }
        // This handler reports IMG (3, "img") without calling dismiss, so the sheet stays open
        // after the callback.
        binding.imgTV.clickWithTrigger {
            mRecyclerViewInterface.onClick(ShareClickType.IMG.position,ShareClickType.IMG.value)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_common
    }
}
