/*
 * Custom FrameLayout that shows one question's options as a three-column image grid and lets the
 * user toggle each one. Nothing is bound until setData runs. It builds the adapter over the
 * caller's own list, so toggles change the caller's OptionBean objects, and it reports every tap
 * through GuideListInterface.
 */
package uni.UNI6E20F6C.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityGuidetextBinding
import uni.UNI6E20F6C.myInterface.GuideListInterface

class GuideImgListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    //界面
    private val binding: ActivityGuidetextBinding =
        ActivityGuidetextBinding.inflate(LayoutInflater.from(context))

    private lateinit var mAdapter: CommonAdapter<OptionBean>

    init {
        addView(binding.root)
    }

    fun setData(
        isRequired: String,
        title: String,
        list: MutableList<OptionBean>,
        po: Int,
        con: Context,
        listener: GuideListInterface
    ) {
        mAdapter = object : CommonAdapter<OptionBean>(R.layout.item_guideimg, list) {
            override fun convert(holder: BaseViewHolder, item: OptionBean, position: Int) {
                // The check image state and the selectV overlay both follow item.selected.
                holder.getView<ImageView>(R.id.choiceIV).isSelected = item.selected
                holder.setText(
                    R.id.titleTV,
                    item.optionName
                ).setVisible(R.id.selectV, item.selected)
                holder.getView<ImageView>(R.id.imgIV).loadImage(
                    con,
                    item.optionPic
                )

            }
        }

        binding.bodyRV.apply {
            layoutManager =
                GridLayoutManager(
                    context,
                    3,
                    GridLayoutManager.VERTICAL,
                    false
                )
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Taps toggle rather than set, so several options can be selected at once, and the whole
        // grid is redrawn; the listener then gets the tapped option's relationshipQuestionsId, the
        // caller's index po and the whole list.
        mAdapter.setOnItemClickListener { adapter, view, position1 ->
            list[position1].selected = !list[position1].selected
            mAdapter.notifyDataSetChanged()
            //选中或取消选中都是return
            listener.onSelect(list[position1].relationshipQuestionsId, po, list)

        }
        // Required questions get a leading asterisk: isRequired "1" with title "Age" shows "*Age",
        // and any other value shows the title unchanged.
        binding.titleTV.text = if (isRequired == "1") "*$title" else title

    }
}
