/*
 * Shows text as a vertical list: each setData overload turns its input into a list of strings and
 * maps every string through StringConvert.adjustParenthesesFontSize into a SpannableString. The
 * result goes to a ListTextContentAdapter on the inflated RecyclerView, which is wired once from
 * the constructor.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import uni.UNI6E20F6C.databinding.TextDisorderListWidgetLayoutBinding
import uni.UNI6E20F6C.util.StringConvert

/**
 * desc : 乱序内容窗口
 */
class TextDisorderListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and attached by addView in init. This delegate and the adapter's
     * must stay declared above init, because property initializers run in declaration order.
     */
    private val binding: TextDisorderListWidgetLayoutBinding by lazy {
        TextDisorderListWidgetLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val adapter by lazy { ListTextContentAdapter() }


    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        binding.rlv.layoutManager = LinearLayoutManager(context)
        binding.rlv.adapter = adapter
        // Keeps a second TopSpaceDecoration(5) from stacking if initView runs again.
        if (binding.rlv.itemDecorationCount == 0) {
            binding.rlv.addItemDecoration(
                TopSpaceDecoration(
                    5
                )
            )
        }
    }

    fun setData(data: String) {
        // Splits on newline only, so "a\nb" gives two rows and an empty string gives one empty
        // row.
        val list = data.split("\n")
        adapter.setList(formatStr(list))
    }

    fun setData(list: List<String>) {
        adapter.setList(formatStr(list))
    }

    fun setData(array: Array<String>) {
        adapter.setList(formatStr(array.toList()))
    }

    private fun formatStr(strings: List<String>): List<SpannableString> {
        val list = mutableListOf<SpannableString>()
        strings.forEach {
            val charStr = StringConvert.adjustParenthesesFontSize(it)
            list.add(charStr)
        }
        return list
    }


}
