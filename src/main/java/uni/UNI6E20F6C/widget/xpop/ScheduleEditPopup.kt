/*
 * A bottom popup for choosing at most one tag from listData and/or typing text of up to 300
 * characters. The flow layout's select listener keeps selectPos, where -1 means no tag is chosen.
 * The OK button hands selectPos and the text to onSelectListener once either is present. That
 * handler does not dismiss the popup, and only the close button does.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopDesignScheduleEditBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter.PopSelectTagAdapter

class ScheduleEditPopup(
    private val mContext: Context,
    private val listData: List<String>,
    private val onSelectListener: (pos: Int, content: String) -> Unit
) : BottomPopupView(mContext) {
    private lateinit var binding: PopDesignScheduleEditBinding

    private val tagAdapter: PopSelectTagAdapter by lazy {
        PopSelectTagAdapter(mContext, listData, false)
    }

    var selectPos = -1
    override fun onCreate() {
        super.onCreate()
        binding = PopDesignScheduleEditBinding.bind(popupImplView)

        binding.bodyET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Longer text, such as 305 pasted characters, is cut back to the first 300, a toast is
            // shown and the cursor moves to the end. setText fires this watcher again, but the
            // length is then 300, so nothing more happens.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length?:0 > 300) {
                    "最多输入300个字符".toast()
                    val ss = s?.subSequence(0, 300)
                    binding.bodyET.setText(ss)
                    binding.bodyET.setSelection(300)
                }
            }

        })

        binding.styleListFL.adapter = tagAdapter
        binding.styleListFL.setMaxSelectCount(1)
        binding.styleListFL.setOnSelectListener {
            "onSelected() called with: p0 = [$it]++++++p0.size--->${it?.size}".logE()
            // The max select count limits the set to one index. After the loop, selectPos is that
            // index, or -1 when the set is empty or null.
            selectPos = -1
            it?.forEach {
                selectPos = it
            }
        }
        binding.styleListFL.setOnTagClickListener { view, position, parent ->
            "onTagClick() called with: p0 = [$view], p1 = [$position], p2 = [$parent]".logE()
            true
        }

        binding.popOkBtn.clickWithTrigger {
            val input = binding.bodyET.text.toString()
            if (selectPos == -1 && input.isEmpty()) {
                "请选择反馈类型或输入建议".toast()
                return@clickWithTrigger
            }

            onSelectListener.invoke(selectPos, input)

        }

        binding.popxBtn.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_design_schedule_edit
    }
}
