/*
 * Binds one designer row inside a ranking card: a rank badge, a circular avatar, the name and a
 * tag line built from city and years of service. Tapping the row opens DesignerNewActivity for
 * that designer's user id.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadCircleImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.databinding.DesignerRankItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity

class DesignerRankItemAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<DesignerRankBean.RankDesigner, DesignerRankItemLayoutBinding>(
        DesignerRankItemLayoutBinding::inflate,
        R.layout.designer_rank_item_layout
    ) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: DesignerRankItemLayoutBinding,
        item: DesignerRankBean.RankDesigner
    ) {

        // Each tag is added only when its field is non-empty, so the joined line has zero, one or
        // two parts. For example, a city together with yearsService "5" gives the city, then "·",
        // then 从业5年.
        val userTagList = arrayListOf<String>()

        if (!item.city.isNullOrEmpty()) {
            userTagList.add(item.city?:"")
        }

        if (!item.yearsService.isNullOrEmpty()) {
            userTagList.add("从业${item.yearsService}年")
        }

        // The first two positions each get their own badge image, and every later position shares
        // the third.
        binding.rankingBg.setBackgroundResource(
            when(holder.bindingAdapterPosition) {
                0 -> R.mipmap.first_tag_bg
                1 -> R.mipmap.second_tag_bg
                else -> R.mipmap.thirdly_tag_bg
            }
        )

        // The badge number is one-based, so position 2 shows 3.
        binding.rankingBg.text = "${holder.bindingAdapterPosition + 1}"
        binding.userAvatar.loadCircleImage(mContext, item.userImgUrl, R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar)
        binding.userName.text = item.userName
        binding.userTag.text = userTagList.joinToString("·")

        binding.root.clickWithTrigger {
            // A missing userId is passed on as an empty string.
            DesignerNewActivity.start(
                mContext,
                item.userId ?: ""
            )
        }
    }
}
