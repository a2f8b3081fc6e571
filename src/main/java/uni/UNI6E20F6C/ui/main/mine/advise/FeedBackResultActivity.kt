/*
 * Shows the result after feedback is sent. start() passes an optional message through the
 * "content" extra, and initView shows that message if there is one. The button sends the user back
 * to the home screen on its mine tab.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.databinding.ActivityFeedBackResultBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

/**
 * 意见反馈结果页
 */
class FeedBackResultActivity : BaseActivity<BaseViewModel, ActivityFeedBackResultBinding>() {

    override val mViewBinding: ActivityFeedBackResultBinding by lazy { ActivityFeedBackResultBinding.inflate(layoutInflater) }
    private var tips = ""
    companion object {
        @JvmStatic
        fun start(context: Context, tips: String? = "") {
            val bundle = Bundle()
            bundle.putString("content", tips)
            val optionsCompat: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, FeedBackResultActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, optionsCompat)
        }
    }

    override fun initView() {
        tips = intent.getStringExtra("content") ?: ""
        // On an empty message, messageTv keeps whatever text its layout gives it.
        if (!tips.isNullOrEmpty()) {
            mViewBinding.messageTv.text = tips
        }
        setTitle("")
        mViewBinding.backHomeTv.clickWithTrigger {
            // Posts 1 on the "home_tab" bus first, then opens the home page with MINE_HOUSE.
            LiveEventBus.get<Any>("home_tab").post(1)
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
        }
    }

    override fun initDate() {
    }

    override fun initListener() {
    }

}
