/*
 * Binds each ranked designer row: name, avatar, a city and years-of-service tag line, a rank badge
 * chosen from the row's position, a reason text and a nested horizontal carousel of the designer's
 * cases. On each bind, setMoreCase builds a new inner adapter for the cases and attaches a
 * PagerSnapHelper whose snapped position drives a progress bar. Taps on the avatar, name, tags,
 * footer or any case, and a release on the horizontal scroll view, open the designer page for the
 * row's user id. The consult button instead calls an outside listener, which is optional.
 */
package uni.UNI6E20F6C.ui.designer.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import kotlin.math.min
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerRanksItemChildBinding
import uni.UNI6E20F6C.databinding.DesignerRanksItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.rank.DesignerRankListBean

class DesignerRanksAdapter(
    val mContext: Context,
) : BaseBindingQuickAdapter<DesignerRankListBean, DesignerRanksItemLayoutBinding>(
    DesignerRanksItemLayoutBinding::inflate,
    R.layout.designer_ranks_item_layout
) {

    /**
     * Left unset until setSubscribeDesignerListener is called; the consult click checks
     * isInitialized first, so without a listener the click does nothing.
     */
    private lateinit var subscribeDesignerListener: (DesignerRankListBean) -> Unit

    fun setSubscribeDesignerListener(listener: (DesignerRankListBean) -> Unit) {
        subscribeDesignerListener = listener
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: DesignerRanksItemLayoutBinding,
        item: DesignerRankListBean,
    ) {
        setMoreCase(binding, item, holder)
    }

    private fun setMoreCase(
        binding: DesignerRanksItemLayoutBinding,
        item: DesignerRankListBean,
        holder: BaseViewHolder,
    ) {
        binding.innerParentCSL.setRoundCorner(1)
        binding.userName.text = item.user?.userName
        binding.userAvatar.loadCircleImage(
            mContext, item.user?.userImgUrl, R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        // Only non-empty parts are kept and joined with "·". For example, city "A" with
        // yearsService "5" becomes "A·" plus the years label, while a user with neither shows
        // empty text.
        val tags = mutableListOf<String>()
        if (!item.user?.city.isNullOrEmpty()) {
            tags.add(item.user?.city ?: "")
        }
        if (!item.user?.yearsService.isNullOrEmpty()) {
            tags.add("从业${item.user?.yearsService}年")
        }
        binding.tags.text = tags.joinToString(separator = "·")

        // Positions 0 to 2 get their own badge images and a blank number. Blanking the number
        // matters because a recycled view may still hold a number from a later rank. Position 3
        // and up share one badge and show the 1-based rank, so position 3 shows "4".
        when (holder.bindingAdapterPosition) {
            0 -> {
                binding.rankIV.setImageResource(R.mipmap.designer_rank_top_1)
                binding.rankNumTV.text = ""
            }

            1 -> {
                binding.rankIV.setImageResource(R.mipmap.designer_rank_top_2)
                binding.rankNumTV.text = ""
            }

            2 -> {
                binding.rankIV.setImageResource(R.mipmap.designer_rank_top_3)
                binding.rankNumTV.text = ""
            }

            else -> {
                binding.rankIV.setImageResource(R.mipmap.designer_rank_top_4)
                binding.rankNumTV.text = (holder.bindingAdapterPosition + 1).toString()
            }
        }

        val designerWorks = item.designerCases
        binding.horizontalScrollView.setGone(designerWorks.isNullOrEmpty())
        // The bar only appears with at least two cases, since one case has nothing to page
        // through.
        binding.worksIndicatorPB.setVisible((designerWorks?.size ?: 0) > 1)
        val worksSize = if (designerWorks != null) {
            designerWorks.size
        } else 0
        // The indicator's max is the full case count, so snapping to any case sets its own
        // step on the bar.
        binding.worksIndicatorPB.max = worksSize
        // A new inner adapter is created on every bind and closes over this row's item for its
        // click handling.
        val designerRankCaseItemAdapter =
            object :
                BaseBindingQuickAdapter<DesignerRankListBean.DesignerCase, DesignerRanksItemChildBinding>(
                    DesignerRanksItemChildBinding::inflate,
                    R.layout.designer_ranks_item_child
                ) {
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: DesignerRanksItemChildBinding,
                    item: DesignerRankListBean.DesignerCase,
                ) {
                    binding.sourceIV.loadImage(
                        mContext,
                        item.coverPicture ?: "",
                        R.drawable.placeholder_image,
                        errorImg = R.drawable.placeholder_image
                    )
                    // The area is formatted and given a square-metre suffix with a trailing space,
                    // then joined with style, family and highlight by "|". Area 90 and style "S"
                    // give roughly "90㎡ |S"; empty fields are skipped.
                    val designerCase = mutableListOf<String>()
                    if (!item.area.isNullOrEmpty()) {
                        designerCase.add(
                            "${
                                StringConvertUtil.format2PointSubZero(
                                    item.area
                                )
                            }㎡ "
                        )
                    }
                    if (!item.style.isNullOrEmpty()) {
                        designerCase.add(item.style ?: "")
                    }
                    if (!item.family.isNullOrEmpty()) {
                        designerCase.add(item.family ?: "")
                    }
                    if (!item.highlight.isNullOrEmpty()) {
                        designerCase.add(item.highlight ?: "")
                    }
                    binding.desTV.text = designerCase.joinToString(separator = "|")
                }
            }

        binding.worksRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = designerRankCaseItemAdapter
            setHasFixedSize(true)
        }
        designerRankCaseItemAdapter.setList(item.designerCases)
        designerRankCaseItemAdapter.setOnItemClickListener { adapter, view, position ->
            logE("setOnItemClickListener() called with: adapter = [$adapter], view = [$view], position = [$position]")
            // A case tap opens the designer's page, not a page for the case itself.
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }
        val snapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // onFlingListener, which a recycled row keeps from the snap helper of its earlier bind.
        // Clearing it first lets the new helper attach.
        binding.worksRV.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.worksRV)
        // Removes listeners left by earlier binds, so older closures stop writing to this row's
        // progress bar.
        binding.worksRV.clearOnScrollListeners()
        binding.worksRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The snapped child's adapter position plus one becomes the progress. With 5
                // cases, snapping to the third sets 3 of 5.
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                if (snapView != null) {
                    val position = recyclerView.layoutManager!!.getPosition(snapView)
                    binding.worksIndicatorPB.progress = position + 1
                }
            }
        })
        binding.consultTv.clickWithTrigger {
            if (::subscribeDesignerListener.isInitialized) {
                subscribeDesignerListener.invoke(item)
            }
        }
        // A footer view is inflated on every bind with wrap-content width and a 171dp height. The
        // same view is also wired into the shared click set below.
        val rankFootView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view_rank, null)
        rankFootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp2px(171)
        )
        // The footer is added only when cases exist, so a designer without cases gets no lone
        // footer in a hidden list.
        if (!designerWorks.isNullOrEmpty()) {
            designerRankCaseItemAdapter.setFooterView(rankFootView, orientation = LinearLayout.HORIZONTAL)
        } else {
            designerRankCaseItemAdapter.removeAllFooterView()
        }
        binding.horizontalScrollView.setOnReleaseListener {
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }

        clickWithTrigger(
            binding.userAvatar,
            binding.userName,
            binding.tags,
            rankFootView
        ) {
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }


        // The reason text and its divider line are hidden together whenever the reason is null or
        // empty.
        binding.introduceTV.setGone(item.reason.isNullOrEmpty())
        binding.line1.setGone(item.reason.isNullOrEmpty())
        binding.introduceTV.text = item.reason
    }
}
