/*
 * A bottom-sheet popup that shows a title, body text and an evaluator's nickname and round avatar,
 * plus a three-column grid of the evaluation's files. onCreate binds the layout named by
 * getImplLayoutId and fills the views from the constructor values. Tapping a grid cell opens
 * TopDetailActivity with URLs taken from the same file list. The close icon dismisses the popup.
 */
package uni.UNI6E20F6C.ui.works.v3_1.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupBottomTextAndImageLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.adapter.OwnerEvaluatePicAdapter
import uni.UNI6E20F6C.ui.works.v3_1.bean.UserOwnerEvaluateVo
import uni.UNI6E20F6C.ui.works.v3_1.detail.TopDetailActivity
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage

class BottomTextAndImagePopup(
    val mContext: Context,
    private val title: String = "",
    private val content: String = "",
    private val bean: UserOwnerEvaluateVo? = null
) :
    BottomPopupView(mContext) {
    private lateinit var binding: PopupBottomTextAndImageLayoutBinding

    /**
     * Lazy, so a single adapter per popup is shared by the grid setup and the click listener
     * below.
     */
    private val ownerEvaluatePicAdapter by lazy { OwnerEvaluatePicAdapter(mContext) }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the inflated layout from getImplLayoutId, so the binding has to be
        // set here before any view is touched.
        binding = PopupBottomTextAndImageLayoutBinding.bind(popupImplView)

        binding.titleTv.text = title
        binding.contentTv.text = content
        binding.ownerEvaluateNickName.text = bean?.nickName
        binding.ownerEvaluateAvatar.loadCircleImage(
            context = mContext,
            path = bean?.imgUrl,
            placeholder = R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )

        // The layout manager and data are set only when the bean has at least one file; a null
        // bean or an empty list skips this block.
        if (!bean?.fileList.isNullOrEmpty()) {
            binding.imageRlv.layoutManager = GridLayoutManager(mContext, 3)
            binding.imageRlv.adapter = ownerEvaluatePicAdapter
            ownerEvaluatePicAdapter.setList(bean?.fileList)
            // The count check keeps a second spacing decoration from being added if onCreate runs
            // again on the same view. Each decoration adds 2dp gaps across the 3 columns.
            if (binding.imageRlv.itemDecorationCount == 0) {
                binding.imageRlv.addItemDecoration(
                    GridSpaceItemDecoration(
                        3, dp2px(2), dp2px(2)
                    )
                )
            }
        }

        binding.imageRlv.adapter = ownerEvaluatePicAdapter

        // 过滤出 fileType 为 2 的 URL
        val imageList = bean?.fileList?.filter { it.fileType == 2 }?.map { it.url ?: "" } ?: ArrayList()

        // 过滤出 fileType 为 1 的 URL
        val videoUrl = bean?.fileList?.filter { it.fileType == 1 }?.map { it.url ?: "" } ?: ArrayList()

        // Any item other than fileType 1 opens mode 1, and a video opens mode 3. A tapped video
        // passes its own URL, any other item the first video URL; all image URLs are passed, with
        // -1 as the position.
        ownerEvaluatePicAdapter.setOnItemClickListener { ownerEvaluateFileBean, _ ->
            TopDetailActivity.start(
                mContext,
                if (ownerEvaluateFileBean.fileType != 1) 1 else 3,
                -1,
                if (ownerEvaluateFileBean.fileType == 1) ownerEvaluateFileBean.url else videoUrl.firstOrNull(),
                null,
                imageList
            )
        }

        binding.closeIv.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * BottomPopupView inflates this layout into popupImplView before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_text_and_image_layout
    }

}
