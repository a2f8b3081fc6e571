/*
 * Binds one article to a recycler row: it spaces the row by its position, picks a single cover or
 * a three-image strip from the file list, and maps approval status to a label and an optional
 * return reason. Taps on the card open the article detail screen. Taps on the edit icon are passed
 * to the host through RecyclerViewInterface.
 */
package uni.UNI6E20F6C.ui.designer.article

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemArticleMyBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.designer.MyArticleListBean
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

// 作品Adapter
class MyArticleAdapter(
    val mContext: Context,
    private val isMine: Boolean = false,
    private val recyclerViewInterface: RecyclerViewInterface,
) : BaseBindingQuickAdapter<MyArticleListBean, ItemArticleMyBinding>(
    ItemArticleMyBinding::inflate,
    R.layout.item_article_my){

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemArticleMyBinding,
        item: MyArticleListBean
    ) {
        holder.getView<ViewGroup>(R.id.itemCSL).also {
            var params = it.layoutParams as RecyclerView.LayoutParams
            "itemCSL.layoutParams===>$params".logE()
            // Only the first row has no top gap and only the last row has no bottom gap, so
            // neighbouring rows are 10dp apart and a single row gets zero on both sides.
            params.setMargins(
                0,
                if (holder.bindingAdapterPosition == 0) 0 else DensityTools.dip2px(5),
                0,
                if (holder.bindingAdapterPosition == data.size - 1) 0 else DensityTools.dip2px(5)
            )
            // Assigning layoutParams again asks the view to lay out anew, so the changed margins
            // take effect.
            it.layoutParams = params
        }
        binding.parentCSL.setRoundCorner(8)
        // The status area shows only when the list holds the user's own articles.
        if (isMine) binding.stateCSL.visibility = View.VISIBLE else binding.stateCSL.visibility = View.GONE
        // With no files, a fixed placeholder is shown in the single cover slot and the count text
        // is cleared.
        if (item.files.isNullOrEmpty()) {
            binding.coverCSL.visibility = View.GONE
            binding.coverIV.apply {
                visibility = View.VISIBLE
                loadRoundCornerImage(mContext, R.mipmap.error_my_article, 0, R.mipmap.error_my_article, true)
            }
            binding.extraNumTV.text = ""
        } else {
            // The single cover is loaded from the first file even when the three-image strip below
            // hides it.
            binding.coverIV.apply {
                loadRoundCornerImage(mContext, item.files[0].url, 0, com.pellefen.core.R.mipmap.error_486x714, true)
            }
            // Three or more files fill the strip from the first three. With 5 files the text reads
            // "+2", with exactly 3 it reads "3", and with 1 or 2 files it shows the plain count.
            if (item.files.size >= 3) {
                binding.coverCSL.visibility = View.VISIBLE
                binding.coverIV.visibility = View.GONE
                binding.img0.also {
                    it.loadRoundCornerImage(mContext, item.files[0].url, 0, R.mipmap.error_my_article, true)
                }
                binding.img1.also {
                    it.loadRoundCornerImage(mContext, item.files[1].url, 0, R.mipmap.error_my_article, true)
                }
                binding.img2.also {
                    it.loadRoundCornerImage(mContext, item.files[2].url, 0, R.mipmap.error_my_article, true)
                }
                if (item.files.size > 3) {
                    binding.extraNumTV.text = "+${item.files.size - 3}"
                } else {
                    binding.extraNumTV.text = "${item.files.size}"
                }
            } else {
                binding.coverCSL.visibility = View.GONE
                binding.coverIV.visibility = View.VISIBLE
                binding.extraNumTV.text = "${item.files.size}"
            }
        }
        binding.titleTV.text = item.title
        // Any status code outside 0 to 4 leaves the label empty.
        binding.stateTV.text = when (item.approvalStatus) {
            0 -> "草稿" //草稿
            1 -> "待审核" //待审核
            2 -> "审核中"
            3 -> "审核通过"
            4 -> "审核未通过" //不通过
            else -> ""
        }
        binding.reasonTV.text = "退回原因：${item.approvalRemarks}"
        // The reason shows only when the status is 4 and the remarks are not empty.
        binding.reasonTV.visibility =
            if (item.approvalRemarks.isNullOrEmpty() || item.approvalStatus != 4) View.GONE else View.VISIBLE
        // The detail screen opens with item.articleId for every status.
        binding.parentCSL.clickWithTrigger {
            if (item.approvalStatus == 3) {
               ArticleDetailActivity.start(mContext, item.articleId)
            } else {
                ArticleDetailActivity.start(mContext, item.articleId)
            }
        }
        binding.edtIV.clickWithTrigger {
            // The listener gets the row's current adapter position, the "edtIV" tag and the view,
            // so the host can tell which row and control was tapped.
            recyclerViewInterface.onClickView(holder.bindingAdapterPosition, "edtIV", binding.edtIV)
        }
    }
}
