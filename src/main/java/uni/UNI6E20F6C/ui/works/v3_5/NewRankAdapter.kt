/*
 * Binds designer ranking entries to list rows. Each row gets a background color chosen by its
 * position, a title and subtitle, up to three designer avatars, and a click that opens the ranking
 * list screen for that entry's id.
 */
package uni.UNI6E20F6C.ui.works.v3_5

import android.content.Context
import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.databinding.NewDesignerRankItemLayoutBinding
import uni.UNI6E20F6C.ui.rank.DesignerRankListActivity

class NewRankAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<DesignerRankBean, NewDesignerRankItemLayoutBinding>(NewDesignerRankItemLayoutBinding::inflate) {

    // Background colors, cycled by item position
    private val rankBg = listOf(
        Color.parseColor("#BAB9B3"),
        Color.parseColor("#A9AB9D"),
        Color.parseColor("#E1E1E1"),
    )

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: NewDesignerRankItemLayoutBinding,
        item: DesignerRankBean,
    ) {
        // The position modulo 3 cycles the three colors, so position 4 gets index 1, the second
        // color.
        binding.root.setBackgroundColor(rankBg[holder.bindingAdapterPosition % 3])

        binding.rankTitle.text = item.rankName
        binding.rankDesc.text = item.subtitle

        // Null and empty URLs are dropped first, so the avatar slots fill from the first usable
        // image. A null designer list counts as no images.
        item.rankDesigners?.mapNotNull { it.userImgUrl }?.filter { it.isNotEmpty() }.orEmpty().also {
            setAvatar(binding, it)
        }

        binding.root.clickWithTrigger {
            // A missing id is passed as an empty string, so the screen still opens.
            DesignerRankListActivity.start(mContext, item.id ?: "")
        }
    }

    /**
     * Each avatar slot is hidden when the list has no image for it, so an empty list hides all
     * three and loads nothing.
     */
    private fun setAvatar(binding: NewDesignerRankItemLayoutBinding, designerImg: List<String>) {
        binding.avatar1.setGone(designerImg.isEmpty())
        binding.avatar2.setGone(designerImg.size < 2)
        binding.avatar3.setGone(designerImg.size < 3)
        when (designerImg.size) {
            1 -> binding.avatar1.loadRoundCornerImage(mContext, designerImg[0], 2)
            2 -> {
                binding.avatar1.loadRoundCornerImage(mContext, designerImg[0], 2)
                binding.avatar2.loadRoundCornerImage(mContext, designerImg[1], 2)
            }

            in 3..Int.MAX_VALUE -> {
                binding.avatar1.loadRoundCornerImage(mContext, designerImg[0], 2)
                binding.avatar2.loadRoundCornerImage(mContext, designerImg[1], 2)
                binding.avatar3.loadRoundCornerImage(mContext, designerImg[2], 2)
            }
        }
    }
}
