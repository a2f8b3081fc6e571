/*
 * Opens a web page on a screen with a title and a back control. start packs the URL and the title
 * into the intent extras and launches this activity. When initView runs, it reads both values back
 * through lazy properties, sets the title, adds the back control and loads the URL in the bound
 * web view. A missing extra becomes an empty string.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.databinding.ActivityNewHomeWebDetailLayoutBinding

class NewHomeWebDetailActivity : BaseActivity<NetViewModel, ActivityNewHomeWebDetailLayoutBinding>() {

    companion object {
        private const val DETAIL_URL = "detailUrl"
        fun start(context: Context, detailUrl: String, title: String) {
            val bundle = bundleOf(DETAIL_URL to detailUrl, "title" to title)
            val options = getDefaultOptions(context)

            val intent = Intent(context, NewHomeWebDetailActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Both extras are read lazily on first use, which comes after the activity has its intent.
     */
    private val detailUrl: String by lazy {
        intent?.extras?.getString(DETAIL_URL, "") ?: ""
    }

    private val pageTitle: String by lazy {
        intent?.extras?.getString("title") ?: ""
    }

    override val mViewBinding: ActivityNewHomeWebDetailLayoutBinding by lazy {
        ActivityNewHomeWebDetailLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        setTitle(pageTitle)
        addBack()
        mViewBinding.webView.loadWebUrl(detailUrl)
    }

    override fun initDate() {
    }

    override fun initListener() {
    }
}
