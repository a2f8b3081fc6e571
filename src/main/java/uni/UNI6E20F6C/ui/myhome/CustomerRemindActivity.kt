/*
 * Lets the user type a reminder for one stage and post it through the view model; any response on
 * postRemindMessageResponse shows a success toast and closes the screen. The stage comes from the
 * "stageId" extra that start() puts in the intent, and submit() stops on empty text before
 * anything is posted.
 */
package uni.UNI6E20F6C.ui.myhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.databinding.ActivityCustomerRemindLayoutBinding

class CustomerRemindActivity : BaseActivity<MineHomeViewModel, ActivityCustomerRemindLayoutBinding>() {
    private val binding by lazy { ActivityCustomerRemindLayoutBinding.inflate(layoutInflater) }
    override val mViewBinding: ActivityCustomerRemindLayoutBinding
        get() = binding

    /**
     * A missing extra yields an empty string, which is still sent as the stage.
     */
    private val stageId by lazy { intent.getStringExtra("stageId") ?: "" }
    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {
    }

    override fun initListener() {
        mViewBinding.submitBtn.clickWithTrigger {
            submit()
        }
        // The observer is tied to this activity's lifecycle and finishes it on any emitted value.
        mViewModel.postRemindMessageResponse.observe(this) {
            "提交成功".toast()
            finish()
        }
    }

    private fun submit() {
        val remindEtStr = mViewBinding.remindEt.text.toString()
        if (isNullOrEmpty(remindEtStr)) {
            "请输入提醒内容".toast()
            return
        }
        mViewModel.postRemindMessage(remindEtStr, stageId)
    }


    companion object {
        fun start(context: Context, stageId: String) {
            val bundle = bundleOf("stageId" to stageId)
            val options = getDefaultOptions(context)
            val intent = Intent(context, CustomerRemindActivity::class.java)
            // A non-Activity context has no task to join, so Android needs FLAG_ACTIVITY_NEW_TASK
            // to start the activity from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
