/*
 * Shows a sample screen with two things set up in initDate. Tapping the sample text opens
 * ExampleListActivity with a transition animation and fixed extras. Every ExampleBean posted on
 * the KEY_TEST_OBSERVE event-bus channel is logged and shown as a toast, tied to this activity's
 * lifecycle.
 */
package uni.UNI6E20F6C.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import uni.UNI6E20F6C.databinding.ActivityMainBinding
import uni.UNI6E20F6C.ui.example.ExampleListActivity
import uni.UNI6E20F6C.ui.example.bean.ExampleBean

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override val mViewBinding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initListener() {

    }

    override fun initDate() {

        //带过渡动画的跳转
        mViewBinding.tvSample.clickWithTrigger {
            val context: Context = this@MainActivity
            val extras = bundleOf("key1" to 1, "key2" to false, "key3" to "haha")
            // These options go to ActivityCompat.startActivity and supply the transition
            // animation.
            val options = getDefaultOptions(context)
            val intent = Intent(context, ExampleListActivity::class.java)
            // context is this activity, so NEW_TASK is not added here; the check matters only if
            // context ever comes from somewhere that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extras)
            ActivityCompat.startActivity(context, intent, options)
        }

        //订阅示例消息
        LiveEventBus.get("KEY_TEST_OBSERVE", ExampleBean::class.java).observe(this) {
            "MainActivity 收到了示例消息".logD(TAG)
            "MainActivity 收到了示例消息".toast()
            it?.toString().logD() //也可以每一项分别打印
        }
    }
}
