/*
 * Binds a home-screen list of dynamic timeline entries, choosing one of three row layouts per
 * entry type in the init block. For each row, convert draws the connector lines, the detail link
 * and click target, the stage icon and the shared texts. It then runs a per-type branch that
 * styles the label, adds the date and, for the construction types, fills a nested three-column
 * image grid whose cells open a full-screen viewer.
 */
package uni.UNI6E20F6C.ui.main.home

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.glide.GlideUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.operator

/**
 * Holds DynamicItemBean rows; the list handed in becomes the base adapter's data, which convert
 * reads for its size and item types.
 */
class  HomeDynamicAdapter (data: MutableList<DynamicItemBean>?) :
    BaseMultiItemQuickAdapter<DynamicItemBean, BaseViewHolder>(data) {


    /**
     * Several types share a layout, so the per-type when block in convert, not the layout, is what
     * tells them apart.
     */
    init {
        addItemType(DynamicItemBean.ContractSigning, R.layout.item_dynamic_contract_signing)
        addItemType(DynamicItemBean.DesignStage, R.layout.item_dynamic_contract_signing)
        addItemType(DynamicItemBean.ConstructionStage, R.layout.item_dynamic_constructionbroadcast)
        addItemType(DynamicItemBean.PeriodExtension, R.layout.item_dynamic_contract_signing)
        addItemType(DynamicItemBean.ConstructionBroadcast, R.layout.item_dynamic_constructionbroadcast)
        addItemType(DynamicItemBean.DESIGNPAUSE, R.layout.item_dynamic_suspend_signing)
    }

    /**
     * Every bind resets listeners, sizes, visibility and styling, because RecyclerView reuses row
     * views and any value left unset would carry over from an earlier entry.
     */
    override fun convert(holder: BaseViewHolder, bean: DynamicItemBean) {
        // The upper connector is hidden only on the first row and the lower one only on the last,
        // so with a single entry both are hidden.
        holder.setVisible(R.id.line1,holder.bindingAdapterPosition!=0)
        holder.setVisible(R.id.line2,holder.bindingAdapterPosition!=data.size-1)
        val ivFrom = holder.getView<ImageView>(R.id.ic_stage_iv)
        val params = ivFrom.layoutParams
        // The detail link is hidden only when isJump is 0; any other value leaves it shown, but a
        // click action is attached only when isJump is 1.
        holder.setGone(R.id.go_detail_tv, bean.isJump == 0)
        if (bean.isJump == 1) {
            // The operator call is attached only when isJump is 1 and fromCode has content; it
            // receives the entry's code, contract type, sn, title, url and taskid plus fixed flags
            // and an empty body.
            if (!bean.fromCode.isNullOrEmpty()) {
                holder.getView<View>(R.id.bg_server).clickWithTrigger {
                    operator(
                        bean.fromCode,
                        bean.contractType,
                        bean.sn,
                        bean.title,
                        bean.url,
                        true,
                        body = "",
                        false,
                        bean.taskid,
                        true,
                    )
                }
            } else {
                // The empty handler replaces any listener a reused view still holds, so tapping an
                // entry that cannot jump does nothing.
                holder.getView<View>(R.id.bg_server).clickWithTrigger {
                }
            }

        } else {
            holder.getView<View>(R.id.bg_server).clickWithTrigger {
            }
        }
        // The match ignores case, so "hook" and "HOOK" both get the 17dp select icon. Every other
        // value, including null, gets the 12dp normal icon.
        if (bean.identification.equals("Hook", true)) {
            params.width = DensityTools.dip2px(17f)
            params.height = DensityTools.dip2px(17f)
            // The mutated params are assigned back to the view so it is laid out again at the new
            // size.
            ivFrom.layoutParams = params
            ivFrom.setImageResource(R.mipmap.ic_home_frag_item_select)
        } else if (bean.identification.equals("Flag", true)) {
            params.width = DensityTools.dip2px(17f)
            params.height = DensityTools.dip2px(17f)
            ivFrom.layoutParams = params
            ivFrom.setImageResource(R.mipmap.ic_home_frag_item_flag)
        } else {
            params.width = DensityTools.dip2px(12f)
            params.height = DensityTools.dip2px(12f)
            ivFrom.layoutParams = params
            ivFrom.setImageResource(R.mipmap.ic_home_frag_item_normal)
        }

        // Each text view is hidden when its value is null or empty, and the text is still set so a
        // reused view never shows old content.
        holder.setGone(R.id.typeLabelTV, TextUtils.isEmpty(bean.typeLabel))
        holder.setText(R.id.typeLabelTV, bean.typeLabel)
        holder.setGone(R.id.name_tv, TextUtils.isEmpty(bean.title))
        holder.setText(R.id.name_tv, bean.title)
        holder.setGone(R.id.message_tv, TextUtils.isEmpty(bean.explain))
        holder.setText(R.id.message_tv, bean.explain)
        // The branch is chosen by the row's view type, which the base adapter takes from the bean.
        when (holder.itemViewType) {
            DynamicItemBean.ContractSigning, DynamicItemBean.DesignStage, DynamicItemBean.PeriodExtension -> {
                holder.setText(R.id.date_tv, bean.createTime)
                // The label is compared by exact string equality. Only that literal gets the delay
                // background and its color; every other label, including null, gets the broadcast
                // background.
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_delay
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
            DynamicItemBean.ConstructionStage -> {
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_delay
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
                // The image block appears only when the list has at least one entry. The else
                // branch clears the title and hides the grid, its title and line3.
                if (bean.imageList.size > 0) {
                    val rvImage = holder.getView<RecyclerView>(R.id.customerManagerRV)
                    // A new three-column grid manager and a new adapter are built on each bind, so
                    // a reused row always shows this entry's images.
                    rvImage.layoutManager = GridLayoutManager(rvImage.context, 3)
                    rvImage.adapter =
                        object : CommonAdapter<String>(R.layout.item_dynamic_image, bean.imageList) {
                            override fun convert(
                                holder: BaseViewHolder,
                                innerBean: String, position: Int
                            ) {
                                // Each cell loads its URL through GlideUtil and shows the core
                                // module's error image if the load fails.
                                GlideUtil.loadCornerImageWithUrl(
                                    context,
                                    holder.getView(R.id.selectIV),
                                    innerBean,
                                    -1,
                                    com.pellefen.core.R.mipmap.error_249x252,
                                    2
                                )
                                // Every cell bind writes its URL to the error-level log.
                                LogUtil.e(
                                    """
                        ConstructionStage====>>>bean.getImgUrl()====>
                        $innerBean
                        """.trimIndent()
                                )
                                // Inside this adapter, holder is the cell's holder, while bean is
                                // still the outer row's entry captured when the grid was built.
                                val itemLayout = holder.getView<View>(R.id.itemLayout)
                                itemLayout.clickWithTrigger {
                                    // The tap copies the whole image list and opens the viewer at
                                    // the tapped cell's index. For example, with four images,
                                    // tapping the third passes position 2.
                                    if (bean.imageList.size > 0) {
                                        val mViewList = ArrayList<String>()
                                        for (imagePath in bean.imageList) {
                                            mViewList.add(imagePath)
                                        }
                                        MyUtils.showBigImage(
                                            itemLayout.context,
                                            mViewList,
                                            position
                                        )
                                    }
                                }
                            }
                        }
                    holder.setText(R.id.imagesTitleTV, "验收现场")
                    holder.setGone(R.id.line3, false)
                    holder.setGone(R.id.imagesTitleTV, false)
                    holder.setGone(R.id.customerManagerRV, false)
                } else {
                    holder.setText(R.id.imagesTitleTV, "")
                    holder.setGone(R.id.line3, true)
                    holder.setGone(R.id.imagesTitleTV, true)
                    holder.setGone(R.id.customerManagerRV, true)
                }
            }
            // Unlike ConstructionStage, this branch builds the grid even when imageList is empty
            // and never changes the grid's or its title's visibility.
            DynamicItemBean.ConstructionBroadcast -> {
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_delay
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
                // The address line follows the same rule as the other texts: it is hidden when
                // position is null or empty.
                holder.setGone(R.id.addressTV, TextUtils.isEmpty(bean.position))
                holder.setText(R.id.addressTV, bean.position)
                val rvImage = holder.getView<RecyclerView>(R.id.customerManagerRV)
                rvImage.layoutManager = GridLayoutManager(rvImage.context, 3)
                // The adapter is built the same way as in the stage branch. Each cell loads its
                // URL and logs it, and a tap opens the full-screen viewer with a copy of all
                // images, starting at the tapped index.
                rvImage.adapter =
                    object : CommonAdapter<String>(R.layout.item_dynamic_image, bean.imageList) {
                        override fun convert(
                            holder: BaseViewHolder,
                            innerBean: String, position: Int
                        ) {
                            GlideUtil.loadCornerImageWithUrl(
                                context,
                                holder.getView(R.id.selectIV),
                                innerBean,
                                -1,
                                com.pellefen.core.R.mipmap.error_249x252,
                                2
                            )
                            LogUtil.e(
                                """
                        ConstructionBroadcast====>>>bean.getImgUrl()====>
                        $innerBean
                        """.trimIndent()
                            )
                            val itemLayout = holder.getView<View>(R.id.itemLayout)
                            itemLayout.clickWithTrigger {
                                if (bean.imageList.size > 0) {
                                    val mViewList = ArrayList<String>()
                                    for (imagePath in bean.imageList) {
                                        mViewList.add(imagePath)
                                    }
                                    MyUtils.showBigImage(
                                        itemLayout.context,
                                        mViewList,
                                        position
                                    )
                                }
                            }
                        }
                    }
            }
            // This branch matches the literal view type 6 and hides the label with
            // setVisible(false), which keeps its space in the layout instead of removing it.
            6->{
                holder.setText(R.id.date_tv, bean.createTime)
                // The cast assumes the timeTV view is a TextView. The underline flag is OR-ed into
                // the existing paint flags, so it adds to the current style without replacing it.
                val timeView = holder.getView<View>(R.id.timeTV) as TextView
                timeView.paintFlags = timeView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // When estimatedStartDate is null or empty, the time, its caption and line3 are
                // all hidden. The label background and color are still reset even though the label
                // is not visible.
                holder.setText(R.id.timeTV,bean.estimatedStartDate)
                    .setVisible(R.id.typeLabelTV,false)
                    .setGone(R.id.timeTV, bean.estimatedStartDate.isNullOrEmpty())
                    .setGone(R.id.timeTXT, bean.estimatedStartDate.isNullOrEmpty())
                    .setGone(R.id.line3, bean.estimatedStartDate.isNullOrEmpty())
                    .setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_broadcast
                    )
                    .setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
            }
            else -> {
                // Any type not listed above, such as the suspend layout's type unless it equals 6,
                // gets only the date and the label styling.
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_delay
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV,
                        R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
        }
    }

}
