/*
 * Binds each designer case in a ranking list to a row showing the case title, a rounded picture
 * area and up to three thumbnails from the case's files. viewBindingConvert sets the text and the
 * corner shape. It passes a non-null file list to setCaseImage, then toggles the picture area by
 * whether the list is null or empty. setCaseImage picks how many image views to fill from the list
 * size. Tapping a row opens the work detail screen for the case id.
 */
package uni.UNI6E20F6C.ui.rank

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerRankCaseItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity

class DesignerRankCaseItemAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<DesignerRankListBean.DesignerCase, DesignerRankCaseItemLayoutBinding>(
        DesignerRankCaseItemLayoutBinding::inflate,
        R.layout.designer_rank_case_item_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: DesignerRankCaseItemLayoutBinding,
        item: DesignerRankListBean.DesignerCase
    ) {
        binding.caseDesc.text = item.title
        binding.imageRoot.setRoundCorner(2)
        // A null list skips image loading entirely. An empty list still reaches setCaseImage,
        // which loads nothing there and passes true to both of its visibility calls.
        item.files?.let {
            setCaseImage(binding, it)
        }
        // This runs after loading, so a null or empty file list always ends with setGone(true) on
        // the whole picture area.
        binding.imageRoot.setGone(item.files.isNullOrEmpty())
        binding.root.clickWithTrigger {
            // A null case id is passed on as an empty string instead of skipping navigation.
            NewWorkDetailActivity.start(mContext, item.id ?: "")
        }
    }

    private fun setCaseImage(
        binding: DesignerRankCaseItemLayoutBinding,
        files: List<DesignerRankListBean.DesignerCase.File>
    ) {
        // These calls run before the when, so slots the list cannot fill are toggled even if their
        // views still hold earlier images. For example, two files give setGone(false) for
        // imageRoot2 and setGone(true) for imageView3.
        binding.imageRoot2.setGone(files.size < 2)
        binding.imageView3.setGone(files.size < 3)
        when (files.size) {
            1 -> {
                binding.imageView.apply {
                    loadImage(
                        context = mContext,
                        path = files[0].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
            }

            2 -> {
                binding.imageView.apply {
                    loadImage(
                        context = mContext,
                        path = files[0].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
                binding.imageView2.apply {
                    loadImage(
                        context = mContext,
                        path = files[1].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
            }

            in 3..Int.MAX_VALUE -> {
                binding.imageView.apply {
                    loadImage(
                        context = mContext,
                        path = files[0].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
                binding.imageView2.apply {
                    loadImage(
                        context = mContext,
                        path = files[1].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
                // Longer lists still show only files 0 to 2, so with five files, entries 3 and 4
                // are ignored.
                binding.imageView3.apply {
                    loadImage(
                        context = mContext,
                        path = files[2].url,
                        errorImg = R.mipmap.avatar_default,
                        placeholder = R.mipmap.avatar_default
                    )
                }
            }
        }
    }
}
