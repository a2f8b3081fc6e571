/*
 * Binds designer search results: the avatar, the name, a summary line built from gender, city,
 * years of service and labels, and a badge taken from userSign. Whether the summary is present
 * decides both whether the tag view is shown and how the info row is constrained against the
 * avatar. Those layout params are therefore rewritten on every bind. A tap opens
 * DesignerNewActivity for the user's id.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchDesignerLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.search.SearchResultBean

class SearchResultDesignerAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.User, SearchDesignerLayoutBinding>(
        SearchDesignerLayoutBinding::inflate,
        R.layout.search_designer_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchDesignerLayoutBinding,
        item: SearchResultBean.Data.User
    ) {
        // If the avatar cannot be shown, normal_avatar is used; it is passed for both drawable
        // parameters.
        binding.designerAvatar.loadCircleImage(
            mContext,
            item.userImgUrl,
            R.drawable.normal_avatar,
            false,
            R.drawable.normal_avatar
        )
        binding.designerName.text = item.userName
        // Sex values 1 and 2 map to the two gender labels. Any other value gives an empty string,
        // so it drops out of the summary.
        val sex = if (item.sex == 1) {
            "男"
        } else if (item.sex == 2) {
            "女"
        } else {
            ""
        }
        val city = if (item.city.isNullOrEmpty()) {
            ""
        } else {
            item.city
        }
        // Zero years is left out. Otherwise the count gets the year suffix, so 3 becomes "3年".
        val years = if (item.yearsService == 0) {
            ""
        } else {
            "${item.yearsService}年"
        }
        val tags = if (!item.userLabels.isNullOrEmpty()) {
            // Null labels are removed before the names are joined with the enumeration comma.
            item.userLabels.filterNotNull().run {
                this.joinToString("、") { it.labelName }
            }
        } else {
            ""
        }

        // Empty parts are filtered out first, so no stray separators appear. For example, sex 2,
        // no city, 3 years and labels A and B give "女 | 3年 | A、B".
        val lastInfoList = listOf(sex, city, years, tags).filter { it.isNotEmpty() }
        val tagInfo = lastInfoList.joinToString(" | ")

        // This cast requires infoLl's parent to be a ConstraintLayout.
        val infoLayoutParams = binding.infoLl.layoutParams as ConstraintLayout.LayoutParams
        binding.designerTag.setGone(tagInfo.isNullOrEmpty())
        // Without a tag line the info row is centered on the avatar; otherwise it sits below the top edge
        if (tagInfo.isNullOrEmpty()) {
            infoLayoutParams.apply {
                topMargin = 0
                topToTop = binding.designerAvatar.id
                bottomToBottom = binding.designerAvatar.id
            }
        } else {
            infoLayoutParams.apply {
                topMargin = 5.dp2px()
                topToTop = binding.designerAvatar.id
                // -1 is ConstraintLayout's UNSET value. It releases the bottom constraint, so the
                // row hangs from the avatar's top with a margin of 5 passed through dp2px.
                bottomToBottom = -1
            }
        }
        // Assigning the params back makes the view apply the changed constraints.
        binding.infoLl.layoutParams = infoLayoutParams
        binding.designerTag.text = tagInfo
        // The badge is hidden when userSign is empty.
        binding.designerIsPro.setGone(item.userSign.isNullOrEmpty())
        binding.designerIsPro.text = item.userSign
        binding.root.clickWithTrigger {
            DesignerNewActivity.start(mContext, item.userId)
        }
        binding.root.clickWithTrigger {
            DesignerNewActivity.start(mContext, item.userId)
        }

    }
}
