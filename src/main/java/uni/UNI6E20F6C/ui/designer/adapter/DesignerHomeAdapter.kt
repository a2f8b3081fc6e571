/*
 * Builds the sectioned designer home list: each DesignerHomeBean becomes a section with a styled
 * title and count, a "more" entry and a nested RecyclerView of its dataList. convert dispatches on
 * bean.type to one set* helper, or to an inline block for pictures and topics, and each one
 * creates a new child adapter on every bind. The more button, a trailing footer card and a release
 * gesture on the custom HorizontalScrollView all open the same full-list screen. The target screen
 * depends on isCollection, and the isMy flag is derived from the stored accountId.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.horizontal.HorizontalScrollView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.DesignerCasesActivity
import uni.UNI6E20F6C.ui.designer.DesignerNotesActivity
import uni.UNI6E20F6C.ui.designer.collection.CollectCasesActivity
import uni.UNI6E20F6C.ui.designer.collection.CollectNotesActivity
import uni.UNI6E20F6C.ui.designer.collection.CollectPicOrTopicActivity
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean

/**
 * accountId is passed to every screen this adapter opens and is compared with the stored accountId
 * to work out isMy; an empty accountId always counts as the user's own. When isCollection is true,
 * the collection screens are opened instead of the designer ones. For pictures, topics and
 * inspiration it is the only case in which the more entries do anything.
 */
class DesignerHomeAdapter(
    data: MutableList<DesignerHomeBean>,
    private val accountId: String,
    private val isCollection: Boolean = false
) : BaseMultiItemQuickAdapter<DesignerHomeBean, BaseViewHolder>(data) {
    /**
     * Several types share item_designer_article, and pictures and topics share
     * item_designer_topic. Each layout must contain every view id that its branch in convert looks
     * up, otherwise getView fails at bind time.
     */
    init {
        addItemType(DesignerHomeBean.TYPE_US, R.layout.item_designer_team_us)
        addItemType(DesignerHomeBean.TYPE_CASE, R.layout.item_designer_works)
        addItemType(DesignerHomeBean.TYPE_BIJI, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_3, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_4, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_SITE_SURVEY, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_6, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_CUS_STORY, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_OTHER, R.layout.item_designer_article)
        addItemType(DesignerHomeBean.TYPE_PICTURE, R.layout.item_designer_topic)
        addItemType(DesignerHomeBean.TYPE_INSPIRATION, R.layout.item_designer_works)
        addItemType(DesignerHomeBean.TYPE_TOPIC, R.layout.item_designer_topic)
    }

    /**
     * The nested lists are rebuilt from scratch on every call, so changes to bean.dataList appear
     * only when the outer item is rebound.
     */
    override fun convert(holder: BaseViewHolder, bean: DesignerHomeBean) {
        // Every matched branch below overwrites this plain name with the styled name-plus-total
        // span, so it stays as set only for a type none of the branches handles.
        holder.setText(R.id.nameTV, bean.name)
        // Dispatch uses literal numbers, not the TYPE_ constants registered in init, so a new type
        // needs both a registration and a branch here.
        when (bean.type) {
            //案例
            1 -> {
                setCase(holder, bean)
            }
            // These five types share one horizontal note row. They differ only in the bean.type
            // forwarded to the next screen.
            2, 3, 4, 6, 8 -> {
                setGeneral(holder, bean)
            }
            //现场
            5 -> {
                setSiteSurvey(holder, bean)
            }
            //客户故事
            7 -> {
                setCusStory(holder, bean)
            }
            //精选图片
            9 -> {
                // Example: name "A" with total 8 gives lookAllTv "全部(8)" and nameTV "A(8)", where
                // "A" is bold, size 17 and dark and "(8)" is size 12 and grey.
                holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
                SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
                    .append(bean.name)
                    .setFontSize(17, true)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF10120F"))
                    .append("(${bean.total})")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#FF9B9DA9"))
                    .create()
                // For pictures, the tap opens a screen only when isCollection is true, with a
                // fixed -1 in the slot that other sections fill with noteType.
                holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
                    // A null stored value becomes "0" and a missing key gives "". With accountId
                    // "42", isMy is true only if the stored value is exactly "42"; with accountId
                    // "", isMy is always true.
                    val userId = MmkvExt.getString("accountId", "") ?: "0"
                    val isMy = accountId.isEmpty() or (userId == accountId)
                    if (isCollection) {
                        CollectPicOrTopicActivity.start(
                            context, accountId, bean.type, -1, isMy
                        )
                    }
                }
                // The empty lambda means item callbacks from CollectPicAdapter do nothing here.
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val adapter = CollectPicAdapter(bean.dataList, false) { _, _ -> }
                //调整间距
                val myLp = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                myLp.marginStart = 10.dip2px()
                myLp.marginEnd = 10.dip2px()
                // The margins take effect only once the modified params are assigned back.
                recyclerView.layoutParams = myLp
                // The pictures are laid out in a two-column vertical grid, unlike the single
                // horizontal rows of the other sections.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
            }
            // Topics use the same header and more logic as pictures but list their entries in one
            // vertical column, leaving the layout's margins unchanged.
            11 -> {
                holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
                SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
                    .append(bean.name)
                    .setFontSize(17, true)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF10120F"))
                    .append("(${bean.total})")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#FF9B9DA9"))
                    .create()
                holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
                    val userId = MmkvExt.getString("accountId", "") ?: "0"
                    val isMy = accountId.isEmpty() or (userId == accountId)
                    if (isCollection) {
                        CollectPicOrTopicActivity.start(
                            context, accountId, bean.type, -1, isMy
                        )
                    }
                }
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val adapter = CollectTopicAdapter(bean.dataList)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
            }
            10 -> {
                setInspiration(holder, bean)
            }
        }

    }

    /**
     * Note sections (types 2, 3, 4, 6 and 8) use this flow. The more button, the footer card and,
     * for two or more items, releasing the horizontal scroll all open the same notes screen with
     * identical arguments.
     */
    private fun setGeneral(holder: BaseViewHolder, bean: DesignerHomeBean) {
        holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
        SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
            .append(bean.name)
            .setFontSize(17, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#FF10120F"))
            .append("(${bean.total})")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
            .create()
        // noteType is taken from the first child, or -1 when dataList is empty. For example,
        // children whose first noteType is 3 open the screen with 3.
        holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }
        // Each bind creates a new child adapter and inflates a new footer, so no footer view is
        // shared between sections.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = DesignerGeneralChildAdapter(bean.dataList)
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        // The footer is given a fixed 152dp height before it is added to the horizontal row.
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 152.dp2px())
        // The footer is added here unconditionally and then either removed or added again below,
        // depending on the item count.
        adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
        footView.clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }
        val horizontalScrollView = holder.getView<HorizontalScrollView>(R.id.horizontalScrollView1)
        // With zero or one item the footer is removed and no release listener is attached; a
        // single note shows just its own card.
        if (bean.dataList.size <= 1) {
            adapter.removeAllFooterView()
        } else {
            adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            // The release callback on the custom HorizontalScrollView recomputes isMy at the
            // moment of release, so a change to the stored account is picked up.
            horizontalScrollView.setOnReleaseListener {
                val userId = MmkvExt.getString("accountId", "") ?: "0"
                val isMy = accountId.isEmpty() or (userId == accountId)
                if (isCollection) {
                    CollectNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                } else {
                    DesignerNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                }
            }
        }
        // A horizontal LinearLayoutManager places the cards and the trailing footer in one row.
        // setHasFixedSize(true) declares that adapter changes do not resize the RecyclerView
        // itself.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Used for type 7. It follows the setGeneral flow but binds DesignerCusStoryChildAdapter, adds
     * a left padding to the list and uses a 140dp footer.
     */
    private fun setCusStory(holder: BaseViewHolder, bean: DesignerHomeBean) {
        holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
        SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
            .append(bean.name)
            .setFontSize(17, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#FF10120F"))
            .append("(${bean.total})")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
            .create()
        holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }

        // The padding call that follows sets top, right and bottom to 0, which overrides any
        // padding declared in the layout on every bind.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        //处理间距
        recyclerView.setPadding(10.dip2px(context), 0, 0, 0)
        val adapter = DesignerCusStoryChildAdapter(bean.dataList)
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        // This footer height differs from the note, site-survey and case sections; each section
        // sets its own value.
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 140.dp2px())
        adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
        footView.clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }
        val horizontalScrollView = holder.getView<HorizontalScrollView>(R.id.horizontalScrollView1)
        // For an empty or single-item list, the footer and the release gesture are both dropped,
        // leaving only the more button.
        if (bean.dataList.size <= 1) {
            adapter.removeAllFooterView()
        } else {
            adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            horizontalScrollView.setOnReleaseListener {
                val userId = MmkvExt.getString("accountId", "") ?: "0"
                val isMy = accountId.isEmpty() or (userId == accountId)
                if (isCollection) {
                    CollectNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                } else {
                    DesignerNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

    }

    /**
     * Used for type 5. It repeats the setCusStory structure with DesignerSiteSurveyChildAdapter
     * and a 194dp footer.
     */
    private fun setSiteSurvey(holder: BaseViewHolder, bean: DesignerHomeBean) {
        holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
        SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
            .append(bean.name)
            .setFontSize(17, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#FF10120F"))
            .append("(${bean.total})")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
            .create()
        holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        //处理间距
        recyclerView.setPadding(10.dip2px(context), 0, 0, 0)
        val adapter = DesignerSiteSurveyChildAdapter(bean.dataList)
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        // The footer gets its own height of 194dp, set before it joins the row.
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 194.dp2px())
        adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
        footView.clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            } else {
                DesignerNotesActivity.start(
                    context,
                    accountId,
                    bean.type,
                    noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                    isMy
                )
            }
        }
        val horizontalScrollView = holder.getView<HorizontalScrollView>(R.id.horizontalScrollView1)
        // For zero or one item no release listener is attached, so the row has only the more
        // button as its way to the full list.
        if (bean.dataList.size <= 1) {
            adapter.removeAllFooterView()
        } else {
            adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            horizontalScrollView.setOnReleaseListener {
                val userId = MmkvExt.getString("accountId", "") ?: "0"
                val isMy = accountId.isEmpty() or (userId == accountId)
                if (isCollection) {
                    CollectNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                } else {
                    DesignerNotesActivity.start(
                        context,
                        accountId,
                        bean.type,
                        noteType = if (bean.dataList.isEmpty()) -1 else bean.dataList[0].noteType,
                        isMy
                    )
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

    }

    /**
     * Used for type 10. Every entry point (more, footer, release) opens CollectCasesActivity only
     * when isCollection is true; otherwise they do nothing, although the footer is still shown for
     * two or more items.
     */
    private fun setInspiration(holder: BaseViewHolder, bean: DesignerHomeBean) {
        holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
        SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
            .append(bean.name)
            .setFontSize(17, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#FF10120F"))
            .append("(${bean.total})")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
            .create()
        holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The child adapter is built from the same dataList items that the note sections use, here
        // shown through DesignerInspirationChildAdapter.
        val adapter = DesignerInspirationChildAdapter(bean.dataList)
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 248.dp2px())
        adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
        footView.clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            }
        }
        val horizontalScrollView = holder.getView<HorizontalScrollView>(R.id.horizontalScrollView1)
        // The same rule as the other sections applies: at most one item removes the footer and
        // skips the release listener.
        if (bean.dataList.size <= 1) {
            adapter.removeAllFooterView()
        } else {
            adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            horizontalScrollView.setOnReleaseListener {
                val userId = MmkvExt.getString("accountId", "") ?: "0"
                val isMy = accountId.isEmpty() or (userId == accountId)
                if (isCollection) {
                    CollectCasesActivity.start(
                        context, accountId, bean.type, -1, isMy
                    )
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

    }

    /**
     * Used for type 1. This is the only helper whose non-collection path opens
     * DesignerCasesActivity, and it always passes -1 in the noteType position.
     */
    private fun setCase(holder: BaseViewHolder, bean: DesignerHomeBean) {
        holder.getView<TextView>(R.id.lookAllTv).text = "全部(${bean.total})"
        SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
            .append(bean.name)
            .setFontSize(17, true)
            .setBold()
            .setForegroundColor(Color.parseColor("#FF10120F"))
            .append("(${bean.total})")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF9B9DA9"))
            .create()
        holder.getView<LinearLayout>(R.id.moreIV).clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            } else {
                DesignerCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = DesignerCaseChildAdapter(bean.dataList)
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        // The case footer uses 248dp, the same height as the inspiration footer.
        footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 248.dp2px())
        adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
        footView.clickWithTrigger {
            val userId = MmkvExt.getString("accountId", "") ?: "0"
            val isMy = accountId.isEmpty() or (userId == accountId)
            if (isCollection) {
                CollectCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            } else {
                DesignerCasesActivity.start(
                    context, accountId, bean.type, -1, isMy
                )
            }
        }
        // Here the adapter is attached to the RecyclerView before the footer is kept or removed;
        // the other helpers attach it afterwards.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        val horizontalScrollView = holder.getView<HorizontalScrollView>(R.id.horizontalScrollView1)
        // Zero or one case drops the footer and skips the release listener, so the more button
        // remains the way into the full case list.
        if (bean.dataList.size <= 1) {
            adapter.removeAllFooterView()
        } else {
            adapter.setFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            horizontalScrollView.setOnReleaseListener {
                val userId = MmkvExt.getString("accountId", "") ?: "0"
                val isMy = accountId.isEmpty() or (userId == accountId)
                if (isCollection) {
                    CollectCasesActivity.start(
                        context, accountId, bean.type, -1, isMy
                    )
                } else {
                    DesignerCasesActivity.start(
                        context, accountId, bean.type, -1, isMy
                    )
                }
            }
        }
    }

}
