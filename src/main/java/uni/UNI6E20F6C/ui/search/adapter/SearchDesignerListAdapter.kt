/*
 * Binds each designer item to a row with a circular avatar that falls back to a default drawable,
 * the name, a summary line and an optional sign badge. The summary is built from sex, city, years
 * of service and labels, joined with " | ". Whether the summary is empty decides if the tag view
 * shows and how infoLl is constrained against the avatar. Tapping the row opens the designer
 * screen for the item's user id.
 */
package uni.UNI6E20F6C.ui.search.adapter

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
import uni.UNI6E20F6C.ui.search.SearchDesignerBean

class SearchDesignerListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchDesignerBean.Data.Children, SearchDesignerLayoutBinding>(
        inflate = SearchDesignerLayoutBinding::inflate,
        layoutResId = R.layout.search_designer_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchDesignerLayoutBinding,
        item: SearchDesignerBean.Data.Children
    ) {
        binding.designerAvatar.loadCircleImage(
            context = mContext, path = item.userImgUrl,
            placeholder = R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        binding.designerName.text = item.userName
        // <editor-fold defaultstate="collapsed" desc="判断性别">
        val tempSex: String = when (item.sex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="城市">
        val tempCity = if (item.city.isNullOrEmpty()) "" else item.city
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="设计年限">
        val tempWorks = if (item.yearsService != 0) "${item.yearsService}年" else ""
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="标签">
        val tempLabels: String = item.userLabels.filterNotNull().joinToString("、") { it.labelName }
        // </editor-fold>
        val builder = mutableListOf(tempSex, tempCity, tempWorks) + tempLabels
        val sb = builder.filter { it.isNotEmpty() }.joinToString(separator = " | ")
        (binding.infoLl.layoutParams as ConstraintLayout.LayoutParams).apply {
            binding.designerTag.setGone(sb.isNullOrEmpty())
            // With no summary, infoLl is tied to both the avatar's top and bottom, so it sits
            // vertically centred beside it.
            if (sb.isNullOrEmpty()) {
                topMargin = 0
                topToTop = binding.designerAvatar.id
                bottomToBottom = binding.designerAvatar.id
            } else {
                topMargin = dp2px(5)
                topToTop = binding.designerAvatar.id
                // Setting -1 clears the bottom constraint, so infoLl hangs from the avatar's top
                // with a 5dp gap and leaves room for the tag line.
                bottomToBottom = -1
            }
            // Assigning the params back makes the view apply the changed margin and constraints.
            binding.infoLl.layoutParams = this
        }
        binding.designerTag.text = sb
        binding.designerIsPro.setGone(item.userSign.isNullOrEmpty())
        binding.designerIsPro.text = item.userSign
        binding.root.clickWithTrigger {
            DesignerNewActivity.start(mContext, item.userId)
        }
    }

}
