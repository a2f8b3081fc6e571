/*
 * Binds home dynamic entries into two row layouts: type 1 is text only and type 2 adds a
 * three-column image grid. Both rows show a time, an optional type label, an optional sender line
 * and a content line where a coloured #title precedes the explanation. Tapping a row whose item
 * allows a jump passes its fields to operator() and records an access track. The image grid gets a
 * fresh adapter on every bind, with its own tap handler opening a full-size viewer.
 */
package uni.UNI6E20F6C.ui.myhome

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.sp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.DynamicItemBean
import uni.UNI6E20F6C.ui.main.operator
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import kotlin.math.roundToInt

class MineHouseDynamicAdapter :
    BaseMultiItemQuickAdapter<DynamicItemBean, BaseViewHolder>() {
    init {
        // Each item's type value picks the layout; 1 and 2 are the only types registered here.
        addItemType(1, R.layout.mine_house_dynamic_layout)
        addItemType(2, R.layout.mine_house_dynamic_image_layout)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: DynamicItemBean) {
        // Navigation and tracking run only when isJump is 1 and fromCode is non-empty; otherwise
        // the tap does nothing.
        holder.itemView.clickWithTrigger {
            if (item.isJump == 1 && !isNullOrEmpty(item.fromCode)) {
                operator(
                    fromCode = item.fromCode,
                    contractType = item.contractType,
                    sn = item.sn,
                    title = item.title,
                    url = item.url,
                    true,
                    "",
                    false,
                    taskId = item.taskid,
                    true,
                    messageId = item.messageId,
                    isDynamic = true,
                )
                // The access record is sent only on the jump path, after operator() returns.
                SczsTrack.getInstance()
                    .addAccessRecords("首页-底部导航-【我家】-【原我家动态】")
                    .requestTrack()
            }
        }
        when (holder.itemViewType) {
            1 -> {
                val timeTv = holder.getView<TextView>(R.id.timeTv)
                val contentTv = holder.getView<TextView>(R.id.contentTv)
                val goLookBtnView = holder.getView<TextView>(R.id.goLookBtn)
                val workerTvView = holder.getView<TextView>(R.id.workerTv)
                val typeLabelTvView = holder.getView<TextView>(R.id.typeLabelTv)

                // Shown when either sender field has text; the line reads post, a full-width
                // colon, then person.
                workerTvView.setVisible(!isNullOrEmpty(item.sendPerson) || !isNullOrEmpty(item.sendPersonPost))
                workerTvView.text = "${item.sendPersonPost}：${item.sendPerson}"
                // Hidden only for isJump 0; other values show the button, while the row tap above
                // acts only on 1.
                goLookBtnView.setGone(item.isJump == 0)
                timeTv.text = item.lastUpdatedTime.toString()
                typeLabelTvView.setGone(isNullOrEmpty(item.typeLabel))
                typeLabelTvView.text = item.typeLabel
                // Example: title Water and explain Done give "#Water Done", with "#Water" in the
                // blue colour and both parts at 13sp converted to pixels.
                SpanUtils.with(contentTv)
                    .append("#${item.title}")
                    .setForegroundColor(Color.parseColor("#FF5881D6"))
                    .setFontSize(13.sp2px())
                    .append(" ${item.explain}")
                    .setFontSize(13.sp2px())
                    .create()
            }

            2 -> {
                val timeTv = holder.getView<TextView>(R.id.timeTv)
                val contentTv = holder.getView<TextView>(R.id.contentTv)
                val imageRlv = holder.getView<RecyclerView>(R.id.imageRlv)
                val line = holder.getView<View>(R.id.line)
                val goLookBtn = holder.getView<TextView>(R.id.goLookBtn)
                val workerTv = holder.getView<TextView>(R.id.workerTv)
                val typeLabelTvView = holder.getView<TextView>(R.id.typeLabelTv)

                // The divider and the button both follow isJump, so they are hidden together.
                line.setGone(item.isJump == 0)
                goLookBtn.setGone(item.isJump == 0)

                timeTv.text = item.lastUpdatedTime.toString()
                typeLabelTvView.setGone(isNullOrEmpty(item.typeLabel))
                typeLabelTvView.text = item.typeLabel
                SpanUtils.with(contentTv)
                    .append("#${item.title}")
                    .setForegroundColor(Color.parseColor("#FF5881D6"))
                    .setFontSize(13.sp2px())
                    .append(" ${item.explain}")
                    .setFontSize(13.sp2px()).create()
                workerTv.setVisible(!isNullOrEmpty(item.sendPerson) || !isNullOrEmpty(item.sendPersonPost))
                workerTv.text = "${item.sendPersonPost}：${item.sendPerson}"
                // A new layout manager and adapter are made on every bind, so a recycled holder
                // never keeps the previous item's images.
                imageRlv.layoutManager = GridLayoutManager(context, 3)
                val mineHouseImageGridAdapter =
                    MineHouseImageGridAdapter(context)
                imageRlv.adapter = mineHouseImageGridAdapter
                // With no images the fresh adapter stays empty, leaving the grid blank.
                if (!item.images.isNullOrEmpty()) {
                    mineHouseImageGridAdapter.setList(item.images)
                }
                // The handler captures this item's images, so the tapped position indexes the same
                // list the grid shows.
                mineHouseImageGridAdapter.setOnItemClickListener { _, _, position ->
                    MyUtils.showBigImage(
                        context = context,
                        imageList = item.images,
                        position = position
                    )
                }
                // The holder's RecyclerView is reused across binds; adding the spacing decoration
                // only when none is present keeps the 8dp gaps from stacking each time the row is
                // rebound.
                if (imageRlv.itemDecorationCount == 0) {
                    imageRlv.addItemDecoration(
                        GridSpaceItemDecoration(
                            cols = 3,
                            columnsSpace = 8.dp2px(),
                            rowSpace = 8.dp2px(),
                        ),
                    )
                }
            }
        }
    }
}
