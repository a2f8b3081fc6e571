/*
 * A frame layout that shows a title over a single-choice list of options. Nothing is listed until
 * setData runs, which builds the adapter over the caller's list, attaches it and sets a tap
 * handler that keeps exactly one row selected and reports it to the listener.
 */
package uni.UNI6E20F6C.ui.guide

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityGuidetextBinding
import uni.UNI6E20F6C.myInterface.GuideListInterface

class GuideTextListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ActivityGuidetextBinding.inflate(LayoutInflater.from(context))

    private lateinit var mAdapter: CommonAdapter<OptionBean>

    init {
        // The binding is inflated without a parent, so its root must be attached here by hand.
        addView(binding.root)
    }

    /**
     * Each call replaces the adapter and tap handler, and the given list is changed in place, so
     * the caller's beans hold the selection.
     */
    fun setData(isRequired: String, title: String, list: MutableList<OptionBean>, po: Int, listener: GuideListInterface) {
        mAdapter = object : CommonAdapter<OptionBean>(R.layout.item_guidetext, list) {
            override fun convert(holder: BaseViewHolder, item: OptionBean, position: Int) {
                // Selected rows get dark text and the selected view state, and the others get
                // white text.
                holder.setText(R.id.bodyTV, item.optionName)
                        .setTextColor(R.id.bodyTV, Color.parseColor(if (item.selected) "#FF10120F" else "#FFFFFFFF"))
                        .getView<TextView>(R.id.bodyTV).isSelected = item.selected
            }
        }


        //配置列表
        binding.bodyRV.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            list.forEach { it.selected = false }
            list[position].selected = true
            mAdapter.notifyDataSetChanged()
            listener.onSelect(list[position].relationshipQuestionsId, po, list)
        }

        // Only "1" marks the title as required, so "Age" becomes "*Age".
        binding.titleTV.text = if (isRequired == "1")  "*$title" else title
    }
}
