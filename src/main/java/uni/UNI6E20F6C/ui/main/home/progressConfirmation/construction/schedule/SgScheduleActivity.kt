/*
 * Shows a construction delay for the user to agree to or refuse, then reports the outcome.
 * initDate reads the plan id, subscribes to projectDelayResponse and adds the footer view.
 * initListener requests the delay details, which setProjectDelayData renders, and wires the two
 * buttons. Agreeing calls getSgdelays, and an emission on listSgResponse opens a confirm popup;
 * refusing opens NoPassActivity with the plan id. planId and footerConfirmResultView are lateinit
 * and set in initDate, so the request and the rendering depend on initDate having run first.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.ViewUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityScheduleSgBinding
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import uni.UNI6E20F6C.widget.myview.FooterConfirmResultView

class SgScheduleActivity : BaseActivity<SgScheduleViewModel, ActivityScheduleSgBinding>() {


    /**
     * Inflated lazily on first access to the binding.
     */
    override val mViewBinding: ActivityScheduleSgBinding by lazy {
        ActivityScheduleSgBinding.inflate(layoutInflater)
    }
    lateinit var mAdapter: CommonAdapter<SgSchBean>
    private val listdata = arrayListOf<SgSchBean>()

    private lateinit var footerConfirmResultView: FooterConfirmResultView


    private lateinit var planId: String

    override fun initView() {
        setTitle("工期变更确认")
    }

    override fun initDate() {
        // A missing "idKey" extra falls back to "1", so the later requests still go out with that
        // id.
        planId = intent.getStringExtra("idKey") ?: "1"

        // The observer is registered here, before the request in initListener, so the response is
        // rendered by setProjectDelayData.
        mViewModel.projectDelayResponse.observe(this,::setProjectDelayData)

        // setProjectDelayData writes into this view, so it must exist before any delay response is
        // delivered.
        footerConfirmResultView = FooterConfirmResultView(mActivity)
        mViewBinding.delayResultRoot.addView(footerConfirmResultView)

    }
    private var bean: SgScheduleBean? = null

    override fun initListener() {
      // Starts the detail request; its result reaches the screen only through the
      // projectDelayResponse observer.
      mViewModel.projectDelay(planId)

        mViewBinding.submitBtn.text="同意"
        mViewBinding.submitBtn.clickWithTrigger {
          // Agreeing sends the plan id with an empty second argument; success shows up as an
          // emission on listSgResponse below.
          mViewModel.getSgdelays(planId,"")
        }
        mViewBinding.callBtn.text="拒绝"
        mViewBinding.callBtn.clickWithTrigger {
            // A second double-tap guard on top of clickWithTrigger.
            if (ViewUtil.isFastDoubleClick()) {
                return@clickWithTrigger
            }
            val context: Context = this@SgScheduleActivity
            val bundle = Bundle()
            // NoPassActivity gets the plan id under "content" and the flag "isShow" set to true.
            bundle.putString("content", planId)
            bundle.putBoolean("isShow",true)
            val options = getDefaultOptions(context)
            val intent = Intent(context, NoPassActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewModel.listSgResponse.observe(this) {
            // The popup cannot be closed by back press or an outside touch, so the user must pick
            // one of its two buttons; it is destroyed on dismiss.
            XPopup.Builder(mActivity).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asConfirm(
                    "", "工期变更已生效", "返回",
                    "查看最新计划", {
                        // Confirm button ("查看最新计划"): posts the refresh events, opens
                        // ConstructionIngActivity, then closes this screen.
                        if (ViewUtil.isFastDoubleClick()) {
                            return@asConfirm
                        }
                        LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
                        LiveEventBus.get<Boolean>("handle_todo_notify").post(true)
                        val context: Context = this@SgScheduleActivity
                        val options = getDefaultOptions(context)
                        val intent = Intent(context, ConstructionIngActivity::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(context, intent, options)
                        finish()
                    }, {
                        // Cancel button ("返回"): only closes this screen.
                        if (ViewUtil.isFastDoubleClick()) {
                            return@asConfirm
                        }
                        finish()
                    },false,R.layout.pop_center_confirm
                ).show()

        }

    }

    private fun setProjectDelayData(projectDelayBean: ProjectDelayBean) {
        // A null status leaves r1 as it was; "0" shows it and any other value hides it.
        if (projectDelayBean.status != null) {
            if (projectDelayBean.status != "0") {
                mViewBinding.r1.visibility = View.GONE

            } else {
                mViewBinding.r1.visibility = View.VISIBLE

            }
        }
        // The first line of delayInfo gets underlined segments and the second gets coloured ones;
        // a segment is marked by wrapping it as ^text$.
        val delayInfo = projectDelayBean.delayInfo

        // A non-null delayInfo may hold no "\r\n", in which case the second line is treated as
        // absent.
        val split = delayInfo?.split("\r\n")
        // 使用正则表达式匹配下划线内的内容
        val regex = "\\^([^^]+?)\\$".toRegex()


        // The regex captures the non-empty text between ^ and $. For "延长^5$天", split2 is ["5"],
        // and chunk becomes "延长||5||天" split into ["延长","5","天"], so only "5" is underlined. Any
        // unmarked chunk equal to a marked text is also styled, because the test compares strings
        // rather than positions. A null delayInfo yields no matches and a null chunk, so nothing
        // is appended.
        val split2 = regex.findAll(split?.get(0) ?: "").map { it.groupValues[1] }.toList()
        val chunk =
            split?.get(0)?.replace("^", "||")?.replace("$", "||")?.split("||")
        val builder = SpanUtils.with(mViewBinding.text1)

        if (chunk != null) {
            for (str in chunk) {
                if (split2.contains(str)) {
                    builder.append(str)
                        .setUnderline()
                } else {
                    builder.append(str)
                }
            }
        }
        builder.create()


        // getOrNull(1) treats a missing second line like a null delayInfo, so no text is appended
        // to text2.
        val split3 = regex.findAll(split?.getOrNull(1) ?: "").map { it.groupValues[1] }.toList()
        val chunk1 = split?.getOrNull(1)?.replace("^", "||")?.replace(
            "$", "||"
        )?.split("||")
        val builder1 = SpanUtils.with(mViewBinding.text2)
        if (chunk1 != null) {
            for (str in chunk1) {
                if (split3.contains(str)) {
                    builder1.append(str)
                        .setForegroundColor(
                            Color.parseColor("#FFA8A085")
                        )
                } else {
                    builder1.append(str)
                }
            }
        }
        builder1.create()


        // Each row pairs an old value with a new one from delayedPlan; the after-start row reads
        // newCurrentNodeEndDate.
        val delayedPlan = projectDelayBean.delayedPlan

        mViewBinding.beforeAllProjectTv.text = "${delayedPlan?.oldContractTotalDay}天"
        mViewBinding.afterAllProjectTv.text = "${delayedPlan?.newContractTotalDay}天"

        mViewBinding.beforeStartProjectDayTv.text = "${delayedPlan?.oldContractStartDate}"
        mViewBinding.afterStartProjectDayTv.text = "${delayedPlan?.newCurrentNodeEndDate}"

        mViewBinding.beforeEndProjectDayTv.text = "${delayedPlan?.oldEndNodeEndDate}"
        mViewBinding.afterEndProjectDayTv.text = "${delayedPlan?.newEndNodeEndDate}"

        // Null, empty or "-1" hides the result footer; "1" means approved; any other value is
        // treated as refused.
        if (!projectDelayBean.conifrmState.isNullOrEmpty() && projectDelayBean.conifrmState != "-1") {
            footerConfirmResultView.bgResult.visibility = View.VISIBLE
            if (projectDelayBean.conifrmState == "1") {
                footerConfirmResultView.warningTV.visibility = View.GONE

                footerConfirmResultView.chapterIV.isSelected = true
                footerConfirmResultView.reasonTV.text = "客户确认本次延期结果为通过"
            } else {
                footerConfirmResultView.warningTV.visibility = View.VISIBLE
                footerConfirmResultView.chapterIV.isSelected = false
                // Refused with no reason shows a default text with no warning. A reason starting
                // with "客户确认本次" is shown without the warning, and any other reason is shown with
                // the warning.
                if (projectDelayBean.refusedReason.isNullOrEmpty()) {
                    footerConfirmResultView.warningTV.visibility = View.GONE
                    footerConfirmResultView.reasonTV.text = "客户确认本次延期结果为不通过"
                } else {
                    if (projectDelayBean.refusedReason?.startsWith("客户确认本次") == true) {
                        footerConfirmResultView.warningTV.visibility = View.GONE

                    } else {
                        footerConfirmResultView.warningTV.visibility = View.VISIBLE

                    }
                    footerConfirmResultView.reasonTV.text=projectDelayBean.refusedReason
                }


            }

        } else {
            footerConfirmResultView.bgResult.visibility = View.GONE

        }
        // The confirm time is written even when the footer is hidden.
        footerConfirmResultView.timebTV.text = "确认日期：${projectDelayBean.confirmTime}"


    }


    /**
     * Stores the given bean in the bean field.
     */
    private fun setListData(sgScheduleBean: SgScheduleBean) {
        bean=sgScheduleBean

    }
}
