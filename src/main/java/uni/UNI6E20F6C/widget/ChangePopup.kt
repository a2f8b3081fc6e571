/*
 * Shows a centred notice of a change to the customer's record. The title greets
 * changeInfoBean.cusName, the body highlights the modify text inside content in orange, and the
 * confirm label depends on type.
 */
package uni.UNI6E20F6C.widget

import android.annotation.SuppressLint
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.highlightTextInTextView
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ChangeInfoBean
import uni.UNI6E20F6C.databinding.ChangePopupLayoutBinding

@SuppressLint("ViewConstructor")
class ChangePopup(
    val mContext: Context,
    val changeInfoBean: ChangeInfoBean,
    val type: String,
    val callback: () -> Unit
) : CenterPopupView(mContext) {

    private lateinit var binding: ChangePopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        binding = ChangePopupLayoutBinding.bind(popupImplView)

        binding.title.text = "尊敬的${changeInfoBean.cusName}，您好！"
        binding.content.highlightTextInTextView(
            changeInfoBean.content ?: "",
            changeInfoBean.modify ?: "",
            "#E76D29"
        )

        //关闭
        binding.closeIcon.clickWithTrigger {
            // Closing through the icon skips both the callback and the refresh event.
            dismiss()
        }
        //确认
        when (type) {
            "AreaChange" -> binding.confirmBtn.text = "我已知悉"
            "DesignerChange" -> binding.confirmBtn.text = "我已知悉"
            else -> binding.confirmBtn.text = "好的"
        }
        // AreaChange and DesignerChange both get the acknowledgement label set above; any other
        // type gets the plain OK label.
        binding.confirmBtn.clickWithTrigger {
            // The label decides whether the callback runs, so it fires only for the two change
            // types. Every type still posts the refresh event and dismisses.
            if (binding.confirmBtn.text.toString() == "我已知悉") {
                callback.invoke()
            }
            // Posts to the REFRESH_MESSAGE bus key so that observers can reload; the payload is a
            // fixed string.
            LiveEventBus.get<Any>("REFRESH_MESSAGE").post("000")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.change_popup_layout
    }

    override fun getMaxWidth(): Int {
        return dp2px(360)
    }
}
