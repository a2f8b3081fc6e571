/*
 * Lets the user write a reason for refusing or failing an item, then submits it through the view
 * model after a confirm dialog. initDate reads the id and a mode flag from the intent, and sets
 * the title and observers. The click handlers read those values only when tapped. The flag picks
 * which view-model call is made. The two LiveData observers differ in what they close and what bus
 * events they post. Both observers end by finishing this screen.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.noPass

import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.MyUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityNopassBinding
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.JumpData
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity

class NoPassActivity :
    BaseActivity<NoPassViewModel, ActivityNopassBinding>() {
    //传递进来的id
    lateinit var checkid: String

    //施工进度
    var isSg: Boolean = false
    override val mViewBinding: ActivityNopassBinding by lazy { ActivityNopassBinding.inflate(layoutInflater) }

    override fun initView() {

    }

    override fun initDate() {
        //传递进来的id
        checkid = intent.getStringExtra("content") ?: "1"
        //施工进度
        isSg = intent.getBooleanExtra("isShow", false)
        // With isShow true, txt1 is hidden and the screen is titled as a refusal; otherwise it is
        // titled as a failed check.
        if (isSg) {
            mViewBinding.txt1.visibility = View.GONE
            title = "拒绝原因"
        } else {
            title = "不通过原因"
        }


        mViewModel.listResponse.observe(this, Observer<JumpData> {
            "提交成功".toast()
            // Only this observer posts true on handle_todo_notify. Both observers post "111" on
            // REFRESH_WAITTODO.
            LiveEventBus.get<Any>("handle_todo_notify").post(true)
            AppManager.getAppManager().finishActivity(AcceptanceConfirmedActivity::class.java)
            LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
            finish()
        })

        //施工进度(延期)
        mViewModel.listSgResponse.observe(this) {
            "提交成功".toast()

            // Closes the schedule screen instead of the acceptance-confirmed screen, and posts
            // only the to-do refresh event.
            AppManager.getAppManager().finishActivity(SgScheduleActivity::class.java)
            LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
            finish()
        }


    }

    override fun initListener() {
        //确定
        mViewBinding.tBtn.clickWithTrigger {
            // Back press and outside touches cannot dismiss the dialog. Only the confirm action
            // submits; the cancel action is null.
            XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(
                    false
                )
                .asConfirm("", "很抱歉给您带来不愉快的体验，\n我们会第一时间进行调整", "返回", "确定",
                    {
                        // adviseET text is read at confirm time and passed as typed, even when
                        // empty.
                        if (isSg) {
                            mViewModel.getSgdelays(
                                checkid,
                                mViewBinding.adviseET.text.toString()
                            )
                        } else {
                            mViewModel.submitYsd(
                                checkid,
                                mViewBinding.adviseET.text.toString()
                            )
                        }
                    },
                    null,
                    false, R.layout.pop_center_confirm
                )
                .show()
        }

        //收起键盘
        mViewBinding.allrl.clickWithTrigger {
            MyUtils.closeInputMethod(mActivity)
        }

        //返回
        mViewBinding.fBtn.clickWithTrigger {
            // Leaves without submitting anything.
            finish()
        }
    }
}
