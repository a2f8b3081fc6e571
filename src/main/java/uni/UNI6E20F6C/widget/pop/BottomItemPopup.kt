/*
 * Shows a bottom sheet that lists strings, with an optional title and a cancel button. Picking a
 * row passes its index and text to the callback and then dismisses the sheet. The same stroke,
 * fill, radius and text colour values go to BottomItemPopupAdapter, which styles every row the way
 * onCreate styles the cancel button. A value of 0 skips that attribute, so the drawable builder's
 * default is used.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BottomItemPopupBinding
import uni.UNI6E20F6C.widget.CustomSpaceDecoration
import kotlin.math.roundToInt

class BottomItemPopup(
    private val mContext: Context,
    private val title: String = "",
    private val list: List<String>,
    private val callback: BottomItemPopupCallback,
    private val strokeColor: Int = R.color.black_101,
    private val strokeWidth: Float = 1F,
    private val solid: Int = R.color.white,
    private val radius: Int = 28,
    private val textColor: Int = R.color.black_101,
    private val cancelTextColor: Int = textColor
) : BottomPopupView(mContext) {
    private lateinit var binding: BottomItemPopupBinding
    /**
     * Built lazily, so the styled adapter is first created when onCreate wires it to the
     * RecyclerView.
     */
    private val adapter: BottomItemPopupAdapter by lazy {
        BottomItemPopupAdapter(
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            solid = solid,
            radius = radius,
            textColor = textColor
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding = BottomItemPopupBinding.bind(popupImplView)
        val mBuilder = DrawableCreator.Builder()
        if (strokeColor != 0) {
            mBuilder.setStrokeColor(context.resources.getColor(strokeColor))
        }
        if (strokeWidth != 0f) {
            // The width is rounded to whole dp before conversion. For example, 1.4F becomes 1 dp,
            // while 0.4F passes the non-zero check but rounds to a width of 0.
            mBuilder.setStrokeWidth(dp2px(strokeWidth.roundToInt()))
        }
        if (solid != 0) {
            mBuilder.setSolidColor(context.resources.getColor(solid))
        }

        if (radius != 0) {
            mBuilder.setCornersRadius(dp2px(radius))
        }
        val drawable = mBuilder.build()
        binding.cancelBtn.background = drawable
        if (cancelTextColor != 0) {
            binding.cancelBtn.setTextColor(context.resources.getColor(cancelTextColor))
        }
        // An empty title hides the title view, so a sheet without a title shows only the items and
        // the cancel button.
        setGone(binding.titleTV, title.isEmpty())
        binding.titleTV.text = title
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.itemRlv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BottomItemPopup.adapter
            setHasFixedSize(true)
        }
        // Adds 15 dp below each item.
        binding.itemRlv.addItemDecoration(CustomSpaceDecoration(bottom = 15.dp2px()))

        // The position indexes the same list that is given to setList, so the index and text
        // reported to the callback always refer to the same row.
        adapter.setOnItemClickListener { _, _, position ->
            callback.onClick(position, list[position])
            dismiss()
        }
        // Items are set after the click listener is attached, so every row is clickable once it is
        // shown.
        adapter.setList(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_item_popup
    }
}
