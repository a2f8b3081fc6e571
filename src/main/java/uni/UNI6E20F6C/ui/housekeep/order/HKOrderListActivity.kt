/*
 * Hosts the housekeeping order list by placing a single HKOrderFragment into the frame container
 * when the screen is built. Launch extras (messageId, messageType, fromPath, fromName) are copied
 * into fields once in initView. onResume then uses fromPath and fromName to report a click
 * statistic each time the screen returns to the foreground. A re-delivered launch posts a refresh
 * event on the "REFRESH_HK_ORDER" bus channel instead of rebuilding the fragment.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerNewBinding

class HKOrderListActivity : BaseActivity<BaseViewModel, ActivityDesignerNewBinding>() {
    private var messageId = ""
    private var messageType = ""
    /**
     * Lazy, so the extra is read on first use; a missing "idKey" becomes "0".
     */
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "0" }
    private var fromPath: String = ""
    private var fromName: String = ""
    override val mViewBinding: ActivityDesignerNewBinding by lazy {
        ActivityDesignerNewBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Missing extras become empty strings, so later checks never see null.
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        fromPath = intent.getStringExtra("fromPath") ?: ""
        fromName = intent.getStringExtra("fromName") ?: ""

        "${TAG}----initView() called  fromPath===>$fromPath----subType-->$fromName".logE()
        addFragment(
            R.id.frameContent,
            HKOrderFragment.newInstance(mActivity, fromPath, fromName)
        )
    }

    override fun initDate() {
    }

    override fun initListener() {
    }

    override fun statusListener(statusData: StatusData) {
    }

    override fun onResume() {
        super.onResume()


        // Only launches that passed a non-empty fromName report a statistic; the no-argument
        // start() sends none.
        if (!fromName.isNullOrEmpty()) {
            setStatistics(CoreConst.E_CLICK, fromPath, accountId, false, System.currentTimeMillis(), 0, fromName)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.e("$TAG------>onNewIntent() called with: intent = [$intent]")
        // Posted before setIntent, and the fields read in initView keep their first values.
        LiveEventBus.get<Any>("REFRESH_HK_ORDER").post("1")
        if (intent != null) {
            setIntent(intent)
        }
    }

    override fun addFragment(contentID: Int, fragment: Fragment) {
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        // For a new fragment that has not been added yet, fragment.tag is usually null, so it is
        // added without a tag.
        mFragmentTransaction.add(contentID, fragment, fragment.tag)
        // Commits at once and does not throw if the state has already been saved.
        mFragmentTransaction.commitNowAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val bundle = Bundle()
            val options = getDefaultOptions(context)
            val intent = Intent(context, HKOrderListActivity::class.java)
            // A non-Activity context, such as an Application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * A one-argument call start(context) resolves to the overload above, because Kotlin
         * prefers the candidate that needs no default values.
         */
        @JvmStatic
        fun start(context: Context, fromPath: String? = "", fromName: String? = "") {
            val bundle = Bundle().apply {
                putString("fromPath", fromPath)
                putString("fromName", fromName)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, HKOrderListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
