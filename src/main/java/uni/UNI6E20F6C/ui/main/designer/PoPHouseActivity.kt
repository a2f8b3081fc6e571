package uni.UNI6E20F6C.ui.main.designer

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.web.BaseAgentWebActivity
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEasyWebBinding

/**
 * H5 page the native side opens with a [NativeToJsBean] (as JSON): it shows the page at the bean's
 * content address, under the given title, and is started for a result with the caller's request code.
 */
class PoPHouseActivity : BaseAgentWebActivity<BaseViewModel, ActivityEasyWebBinding>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, json: String, title: String, requestCode: Int) {
            val intent = Intent(activity, PoPHouseActivity::class.java)
            intent.putExtra("json", json)
            intent.putExtra("title", title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override val mViewBinding by lazy { ActivityEasyWebBinding.inflate(layoutInflater) }

    override fun getUrl(): String =
        Gson().fromJson(intent.getStringExtra("json") ?: "{}", NativeToJsBean::class.java)?.content ?: ""

    override fun getAgentWebParent(): ViewGroup = mViewBinding.container

    override fun getIndicatorColor(): Int = ContextCompat.getColor(this, R.color.yellow_a8a085)

    override fun getIndicatorHeight(): Int = 2

    override fun initView() {}

    override fun initDate() {
        setTitle(intent.getStringExtra("title") ?: "")
    }

    override fun initListener() {}
}
