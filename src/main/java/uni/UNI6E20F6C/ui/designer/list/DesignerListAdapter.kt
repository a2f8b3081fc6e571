/*
 * Binds each designer search result to a list row showing the avatar, name, a tag line, a sign
 * badge and a follow button. The tag line is built from sex, city, years of service and labels.
 * Follow taps go to a single callback set through registerFollowUserClick, along with the row's
 * adapter position. Taps on the whole row open DesignerNewActivity for the item's userId. The info
 * block's constraints are rewritten on every bind, because views are recycled and each row must
 * replace the layout left by the previous item.
 */
package uni.UNI6E20F6C.ui.designer.list

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import androidx.constraintlayout.widget.ConstraintLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerListItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.search.SearchDesignerBean

class DesignerListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchDesignerBean.Data.Children, DesignerListItemLayoutBinding>(
        DesignerListItemLayoutBinding::inflate,
        R.layout.designer_list_item_layout
    ) {

    /**
     * Stays null until registered, so follow taps before registration do nothing.
     */
    private var followUserClick: ((SearchDesignerBean.Data.Children, Int) -> Unit)? = null

    fun registerFollowUserClick(followUserClick: ((SearchDesignerBean.Data.Children, Int) -> Unit)) {
        this.followUserClick = followUserClick
    }

    override fun viewBindingConvert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        binding: DesignerListItemLayoutBinding,
        item: SearchDesignerBean.Data.Children
    ) {
        binding.designerAvatar.loadCircleImage(
            mContext,
            item.userImgUrl,
            R.drawable.normal_avatar,
            false,
            R.drawable.normal_avatar
        )
        binding.designerName.text = item.userName
        binding.followUser.setInvisible(item.isFollow == 1)
        val sexText = if (item.sex == 1) "男" else if (item.sex == 2) "女" else ""
        val cityText = if (item.city.isNullOrEmpty()) "" else item.city
        val yearsText = if (item.yearsService != 0) "${item.yearsService}年" else ""
        val labelsText = item.userLabels.filterNotNull().joinToString("、") { it.labelName }
        // Empty parts are dropped before joining. For example, sex 1, an empty city, 3 years and
        // labels A and B give "男｜3年｜A、B", with all labels forming one part.
        val tagText = (listOf(sexText, cityText, yearsText) + labelsText).filter { it.isNotEmpty() }
            .joinToString("｜")
        val params = binding.infoLl.layoutParams as ConstraintLayout.LayoutParams
        binding.designerTag.setGone(tagText.isNullOrEmpty())
        // 无标签时信息栏与头像垂直居中，否则靠顶部排列
        if (tagText.isNullOrEmpty()) {
            params.topMargin = 0
            params.topToTop = binding.designerAvatar.id
            params.bottomToBottom = binding.designerAvatar.id
        } else {
            params.topMargin = 5.dp2px()
            params.topToTop = binding.designerAvatar.id
            // -1 clears the bottom constraint, so the block hangs from the avatar's top instead of
            // being centered on it.
            params.bottomToBottom = -1
        }
        binding.infoLl.layoutParams = params
        binding.designerTag.text = tagText
        binding.designerIsPro.setGone(item.userSign.isNullOrEmpty())
        binding.designerIsPro.text = item.userSign
        binding.followUser.clickWithTrigger {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves made after binding.
            followUserClick?.invoke(item, holder.bindingAdapterPosition)
        }
        binding.root.clickWithTrigger {
            DesignerNewActivity.start(mContext, item.userId)
        }
    }
}
