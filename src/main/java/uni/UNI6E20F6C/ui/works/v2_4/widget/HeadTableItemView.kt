/*
 * Shows a table header cell whose tip and text views start from the view's XML attributes and can
 * be changed in code. Each setter updates its cached string and its view together, so the getters
 * match what is on screen.
 */
package uni.UNI6E20F6C.ui.works.v2_4.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TableHeadItemLayoutBinding

class HeadTableItemView : FrameLayout {
    private var _title: String = ""
    private var _content: String = ""
    private lateinit var binding: TableHeadItemLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TableHeadItemLayoutBinding.inflate(LayoutInflater.from(context))
        val t = context.obtainStyledAttributes(attrs, R.styleable.HeadTableItemView)
        // styleable indices: 1 = title, 0 = content
        _title = t.getString(1) ?: ""
        _content = t.getString(0) ?: ""
        // Recycled once both strings are copied out, before initView reads the fields.
        t.recycle()
        initView()
    }

    /**
     * With no attribute set, both strings stay empty until a setter is called.
     */
    constructor(context: Context) : this(context, null)

    private fun initView() {
        binding.tableTip.text = _title
        binding.tableText.text = _content
        addView(binding.root)
    }

    fun setTitle(title: String) {
        _title = title
        binding.tableTip.text = _title
    }

    fun getTitle(): String {
        return _title
    }

    fun setContent(content: String) {
        _content = content
        binding.tableText.text = _content
    }

    fun getContent(): String {
        return _content
    }
}
