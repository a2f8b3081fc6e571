/*
 * Shows a weekly banner: a list of BannerRecommendBean entries in a one-column grid ending in a
 * footer, plus a large header filled from whichever entry the adapter reports as selected.
 * setBannerData installs and fills an adapter, then renders the header through setDefItem. It
 * renders again when a different row is picked. Each setDefItem call also sets the avatar, tag and
 * root click handlers again, so they open the designer or case screens for the entry on show. The
 * footer opens the weekly case list.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import androidx.recyclerview.widget.GridLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.HomeBannerWidgetLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.newhome.BannerRecommendBean
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.ui.works.v3_5.WeekCaseListActivity

class HomeBannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent; the root is attached by addView in init, which gives it the
     * FrameLayout default layout params.
     */
    private val binding: HomeBannerWidgetLayoutBinding = HomeBannerWidgetLayoutBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        addView(binding.root)
        initView()
    }

    /**
     * 设置高度
     */
    fun setWidgetHeight(height: Int) {
        // If the root has layout params, only their height changes. Otherwise the widget itself
        // gets LinearLayout params with match-parent width and the given pixel height.
        binding.root.layoutParams?.let {
            it.height = height
            binding.root.layoutParams = it
        } ?: run {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        }
    }

    private fun initView() {
        binding.root.setRoundCorner(1)

        binding.vLine.setRoundCorner(1)

        // A span count of 1 lays rows out as a single vertical column.
        binding.otherRlv.layoutManager = GridLayoutManager(context, 1)
        binding.otherRlv.addItemDecoration(
            GridSpaceItemDecoration(
                1, 7.dp2px(), 0
            )
        )
        // With no item animator, a selection change redraws rows without change animations.
        binding.otherRlv.itemAnimator = null
    }

    fun setBannerData(data: List<BannerRecommendBean>) {
        // A new adapter is made on every call, so calling setBannerData again replaces the old
        // rows, footer and selection listener rather than adding to them.
        val bannerItemAdapter = BannerItemAdapter()
        binding.otherRlv.adapter = bannerItemAdapter
        bannerItemAdapter.setList(data)
        // Added after the rows so the footer comes last.
        bannerItemAdapter.addFooterView(createBannerFooter())
        // Fills the header at once from the adapter's initial selection, before any tap.
        setDefItem(bannerItemAdapter)
        bannerItemAdapter.setOnItemSelected { pos, item ->
            if (pos != bannerItemAdapter.getSelectedPosition()) {
                bannerItemAdapter.setDefSelect(pos)
                setDefItem(bannerItemAdapter)
            }
        }
    }

    private var currentItem: BannerRecommendBean? = null

    private fun createBannerFooter(): View {
        return LayoutInflater.from(context).inflate(R.layout.home_banner_footer, this, false).apply {
            clickWithTrigger {
                WeekCaseListActivity.start(this@HomeBannerWidget.context)
            }
        }
    }

    /**
     * Copies the selected entry's cover, avatar, week, month, year, title and label into the
     * header views. The click listeners are replaced on each call and capture this item, so a tap
     * always opens the entry shown at that moment.
     */
    internal fun setDefItem(bannerItemAdapter: BannerItemAdapter) {
        val item = bannerItemAdapter.getSelectedItem()
        binding.backBg.loadImage(
            context,
            item.cover,
            com.pellefen.core.R.mipmap.error_486x714,
            false,
            com.pellefen.core.R.mipmap.error_486x714
        )
        binding.userAvatar.loadCircleImage(
            context,
            item.imgUrl,
            R.drawable.normal_avatar,
            false,
            R.drawable.normal_avatar
        )
        binding.weekNum.text = item.contentWeek
        binding.weekTv.text = item.monthEN
        binding.yearTv.text = item.contentYear
        binding.weekCaseTitle.text = item.contentTitle
        item.logE("HJR-currentItem")
        binding.userTag.text = item.worksShowLabel
        currentItem = item

        clickWithTrigger(binding.userAvatar, binding.userTag) {
            DesignerNewActivity.start(context, item.userId ?: "")
        }

        binding.root.clickWithTrigger {
            CaseDetailV3Activity.start(
                context,
                item.designWorksId ?: "",
                item.contentYear ?: "",
                item.contentWeek ?: ""
            )
        }
    }
}
