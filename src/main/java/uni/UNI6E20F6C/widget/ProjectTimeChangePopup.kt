/*
 * Shows a centered notice that a project schedule has changed. From the JSON in data.paramJson it
 * reads only CusName, for the greeting, and modify, for the text to highlight. splitMessage breaks
 * data.content into a main text and an optional reason, and the reason view is hidden when there
 * is no reason. The OK and close buttons behave as in the meeting popup: OK posts on
 * "REFRESH_MESSAGE" before closing.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.highlightTextInTextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.ProjectTimeChangeInfoBean
import uni.UNI6E20F6C.databinding.ProjectTimeChangePopupV2LayoutBinding

/**
 * ****************************************************************<br>
 * 功能描述 : 通知--项目进度调整<br>
 * <br>
 * ****************************************************************
 */
class ProjectTimeChangePopup(val mContext: Context,
                             val data: ProjectTimeChangeInfoBean):
    CenterPopupView(mContext) {

    private lateinit var binding: ProjectTimeChangePopupV2LayoutBinding

    //参数
    private data class Params(
        val CusName: String,
        val Reason: String,
        val NewReportTime: String,
        val oldDate: String,
        val Stage: String,
        val isMyReason: Boolean,
        val modify: String
    )

    override fun onCreate() {
        super.onCreate()
        binding = ProjectTimeChangePopupV2LayoutBinding.bind(popupImplView)
        val params = Gson().fromJson<Params>(data.paramJson, Params::class.java)
        binding.run {

            titleTv.text = "尊敬的${params.CusName}，您好！"
            // A null content becomes an empty string, which gives ("", null), so the reason view
            // is hidden.
            val (contentText,reasonText) = splitMessage(data.content ?: "")
            // Passes modify as the text to color #E76D29 within the main content.
            contentTv.highlightTextInTextView(contentText, params.modify ?: "", "#E76D29")
            reasonTv.setGone(reasonText.isNullOrEmpty())
            reasonTv.text = reasonText

            okBtn.clickWithTrigger {
                //发送刷新消息事件
                LiveEventBus.get<Any>("REFRESH_MESSAGE").post("000")
                dismiss()
            }
            closeBtn.clickWithTrigger {
                dismiss()
            }

        }
    }

    override fun getMaxWidth(): Int = dp2px(360)

    /**
     * Splits only at the first newline, because limit = 2 keeps any later newlines in the reason.
     * For example, "A\nB\nC" gives ("A", "B\nC"), and " A " gives ("A", null).
     */
    fun splitMessage(msg: String): Pair<String, String?> {
        return if (msg.contains("\n")) {
            val parts = msg.split("\n", limit = 2)
            Pair(parts[0].trim(), parts.getOrNull(1)?.trim())
        } else {
            Pair(msg.trim(), null)
        }
    }

    /**
     * Names the layout that onCreate binds through popupImplView.
     */
    override fun getImplLayoutId(): Int = R.layout.project_time_change_popup_v2_layout

}
