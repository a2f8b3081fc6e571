/*
 * Shows a bottom sheet where the user types up to 300 characters and passes the text to a
 * callback. onCreate binds the layout named by getImplLayoutId and wires three controls. The close
 * button dismisses the sheet. A text watcher trims any longer input. The OK button rejects empty
 * text, calls onClickOk, and then dismisses unless onClickOkJumpDismiss is true.
 */
package uni.UNI6E20F6C.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopDesignStageConfirmEditBinding

@SuppressLint("ViewConstructor")
class PopDesignConfirmEdit(
    private val mContext: Context,
    //点击完成后跳转，不执行dismiss
    private val onClickOkJumpDismiss: Boolean = false,
    private var onClickOk: (value: String) -> Unit,
) : BottomPopupView(mContext) {
    private lateinit var binding: PopDesignStageConfirmEditBinding
    override fun onCreate() {
        super.onCreate()
        // The binding is assigned here, before any listener uses it; reading the lateinit field
        // earlier would throw.
        binding = PopDesignStageConfirmEditBinding.bind(popupImplView)
        binding.popxBtn.clickWithTrigger {
            dismiss()
        }
        binding.bodyET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // For example, pasting 350 characters gives length 350 > 300, so the text is cut
                // to the first 300. setText fires this watcher again, but the length is now 300,
                // so the check fails and it does not loop.
                if ((p0?.length ?: 0) > 300) {
                    "最多输入300个字符".toast()
                    binding.bodyET.setText(
                        p0?.subSequence(
                            0,
                            300
                        )
                    )
                    // Index 300 is valid because the text now holds exactly 300 characters, so the
                    // cursor lands at the end.
                    binding.bodyET.setSelection(300)
                }
            }

        })
        binding.popOkBtn.clickWithTrigger {
            // Only empty text is rejected, so text of only spaces still reaches onClickOk.
            if (binding.bodyET.text.toString().isEmpty()) {
                "请输入内容~".toast()
                return@clickWithTrigger
            }
            onClickOk(binding.bodyET.text.toString())
            // When the flag is true the sheet stays open, and the caller must dismiss it.
            if (!onClickOkJumpDismiss) {
                dismiss()
            }

        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_design_stage_confirm_edit
    }

}
