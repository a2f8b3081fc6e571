/*
 * Presents spaces as a two-level list in which each SpaceBean row carries its own three-column
 * grid of ChildSpace entries. Each time a row is bound, the row adapter builds a fresh child
 * adapter and attaches the click handling to it, so selection happens only in the inner grids. A
 * child that matches both the preselected name and id is highlighted. Tapping that child reports
 * an empty selection, tapping any other child reports its name, id and numeric id, and either tap
 * then dismisses the popup.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.StringConvertUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopSelectStyleBinding
import uni.UNI6E20F6C.ui.cases.ChildSpace
import uni.UNI6E20F6C.ui.cases.SpaceBean
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult

/**
 * preSelectId is a Long while child ids are strings, so matching goes through toString: a
 * preSelectId of 12 matches only an itemId of exactly "12".
 */
class SelectSpacePopup(
    context: Context,
    private val listData: MutableList<SpaceBean>,
    private val selectResult: SelectKeyValueResult,
    private val preSelect: String = "--",
    private val preSelectId: Long = 0,
) : PartShadowPopupView(context) {
    private lateinit var binding: PopSelectStyleBinding

    override fun onCreate() {
        "SelectPopup Create".logE("DBG")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        binding = PopSelectStyleBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        // Converts dp to pixels to give 10dp side padding, 5dp top padding and no bottom padding.
        binding.recyclerView.setPadding(DensityTools.dip2px(10),DensityTools.dip2px(5),DensityTools.dip2px(10),0)
        val adapter2 = object : CommonAdapter<SpaceBean>(R.layout.select_space_item, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, bean: SpaceBean, position: Int) {
                holder.setText(R.id.nameTV, bean.itemName)
                // A new child adapter is built on every row bind, so a recycled row view gets a
                // replacement adapter and click listener for its new SpaceBean.
                val mAdapter = object : CommonAdapter<ChildSpace>(R.layout.item_select_style, mutableListOf()) {
                    override fun convert(
                        holder: BaseViewHolder,
                        bean: ChildSpace,
                        position: Int
                    ) {
                        holder.setText(R.id.txt1, bean.itemName)
                        // Name and id must both match; with the defaults "--" and 0, a child is
                        // highlighted only if it is named "--" with id "0".
                        if (preSelectId.toString() == bean.itemId && preSelect == bean.itemName) {
                            holder.setBackgroundResource(R.id.txt1, R.drawable.f2f2f2_10120f_1_17)
                        } else {
                            holder.setBackgroundResource(R.id.txt1, R.drawable.f2f2f2_17)
                        }
                    }
                }
                mAdapter.setList(bean.childSpaces)
                holder.getView<RecyclerView>(R.id.recyclerView).run {
                    layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                    adapter = mAdapter
                    setHasFixedSize(true)
                }
                // Index i comes from this row's inner adapter, so it points into that SpaceBean's
                // childSpaces, not into listData.
                mAdapter.setOnItemClickListener {
                    _, _, i ->
                    val space = mAdapter.data[i]
                    // Tapping the already selected space clears the selection
                    if (preSelectId.toString() == space.itemId && preSelect == space.itemName) {
                        selectResult.backCall("", "", 0L)
                    } else {
                        // The third argument is StringConvertUtil.parseLong applied to itemId,
                        // sent alongside the raw string id.
                        selectResult.backCall(space.itemName, space.itemId, StringConvertUtil.parseLong(space.itemId))
                    }

                    dismiss()
                }
            }
        }
        adapter2.setList(listData)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = adapter2
            setHasFixedSize(true)
        }
        // Selection is handled by the nested child adapters
        adapter2.setOnItemClickListener { _, _, i ->
        }
    }

    override fun onShow() {
        super.onShow()

    }

    override fun onDismiss() {
        super.onDismiss()

    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_style
    }


}
