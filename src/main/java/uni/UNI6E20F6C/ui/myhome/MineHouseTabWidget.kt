/*
 * A custom view that inflates the tab tile layout, adds it as a child, and fills the icon and
 * title from XML attributes. The attribute constructor reads the styleable values and recycles the
 * array. It then calls initView, which pushes those values into the binding and attaches the root.
 */
package uni.UNI6E20F6C.ui.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.MineHouseTabWidgetLayoutBinding

class MineHouseTabWidget : FrameLayout {

    /**
     * Stays 0 until the attribute constructor overwrites it. If the icon attribute is missing,
     * getResourceId returns the -1 default given below.
     */
    private var currentIcon: Int = 0
    private var currentText: String = ""
    private lateinit var binding: MineHouseTabWidgetLayoutBinding

    constructor(context: Context) : super(context) {
        binding = MineHouseTabWidgetLayoutBinding.inflate(LayoutInflater.from(context))
        currentText = ""
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MineHouseTabWidgetLayoutBinding.inflate(LayoutInflater.from(context))
        currentText = ""
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MineHouseTabWidget)
        // index 0 holds the icon, index 1 the text
        currentIcon = attr.getResourceId(0, -1)
        currentText = attr.getString(1) ?: ""
        // Recycling happens before initView, because only the copied values are used after this
        // point.
        attr.recycle()
        initView()
    }

    private fun initView() {
        binding.apply {
            icon.setImageResource(currentIcon)
            title.text = currentText
            addView(root)
            invalidate()
        }
    }
}
