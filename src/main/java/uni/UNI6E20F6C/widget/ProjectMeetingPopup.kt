/*
 * Shows a centered invitation popup for a design-stage report meeting, built from a JSON string.
 * onCreate parses paramsJson into Params with Gson, binds the layout named by getImplLayoutId and
 * fills the title and three styled lines from those values. The OK button posts a refresh event on
 * the shared "REFRESH_MESSAGE" key and then closes the popup, while the close button only closes
 * it.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ProjectMeetingPopupV2LayoutBinding

/**
 * ****************************************************************<br>
 * 功能描述 : 通知--会议邀约弹窗<br>
 * <br>
 * ****************************************************************
 */
class ProjectMeetingPopup(val mContext: Context,
                          val paramsJson: String):
    CenterPopupView(mContext) {

    private lateinit var binding: ProjectMeetingPopupV2LayoutBinding

    //参数
    private data class Params(
        val StageName: String,
        val CusName: String,
        val NewReportTime: String,
        val CusManagerName: String,
        val managerTel: String,
        val DesignerName: String,
    )

    override fun onCreate() {
        super.onCreate()
        binding = ProjectMeetingPopupV2LayoutBinding.bind(popupImplView)
        /**
         * Gson fills Params by field name, so the JSON keys must match these property names
         * exactly, including case.
         */
        val params = Gson().fromJson<Params>(paramsJson, Params::class.java)
        binding.run {

            titleTv.text = "尊敬的${params.CusName}，您好！"
            SpanUtils.with(meetingTv)
                .append(params.DesignerName)
                .append("设计团队邀请您参加 ")
                .append("${params.StageName}汇报会议")
                .setForegroundColor(Color.parseColor("#FFE76D29"))
                .create()
            SpanUtils.with(meetingTimeTv)
                .append("预计时间：")
                .append(params.NewReportTime)
                .create()
            // The duration is fixed text and does not come from params.
            SpanUtils.with(meetingDurationTv)
                .append("会议时长：")
                .append("4小时")
                .create()
            meetingDetailTv.text = "届时我们将详细为您展示设计成果，期待您的参加。"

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

    /**
     * Caps the popup width at 360dp, converted to pixels for the current screen.
     */
    override fun getMaxWidth(): Int = dp2px(360)

    override fun getImplLayoutId(): Int = R.layout.project_meeting_popup_v2_layout

}
