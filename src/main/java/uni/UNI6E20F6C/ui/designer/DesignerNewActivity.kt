/*
 * Hosts a designer detail page. start() either sends the user to the home screen's mine page, when
 * the requested id matches the stored accountId, or launches this activity with the id and
 * tracking extras. initView places a DesignerNewFragment built from those extras into
 * frameContent. Each onResume/onStop pair reports a preview event for the page through Track, and
 * the back key is routed to AppConst.onPushBack.
 */
package uni.UNI6E20F6C.ui.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.net.StatusData
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerNewBinding
import uni.UNI6E20F6C.ui.main.designer.DesignerNewFragment
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

class DesignerNewActivity : BaseActivity<BaseViewModel, ActivityDesignerNewBinding>() {
    /**
     * Lazy, so the intent is read on first use; a missing idKey falls back to "0". The keys read
     * here match those written in start().
     */
    private val accountId: String by lazy { intent.getStringExtra("idKey")?:"0" }
    private val fromPath: String by lazy { intent.getStringExtra("fromPath")?:"" }
    private val fromName: String by lazy { intent.getStringExtra("fromName")?:"" }
    override val mViewBinding: ActivityDesignerNewBinding by lazy {
        ActivityDesignerNewBinding.inflate(layoutInflater)
    }
    var bean: UserAccountBean? = null
    private var messageId = ""
    private var messageType = ""
    override fun initView() {
        messageId = intent.getStringExtra("messageId")?:""
        messageType = intent.getStringExtra("messageType")?:""
        // Passes messageId and messageType to the fragment only when messageId is not empty;
        // otherwise the shorter newInstance overload is used.
        addFragment(R.id.frameContent, if (messageId.isNullOrEmpty()) (DesignerNewFragment.newInstance(mActivity, accountId,"1"))
        else DesignerNewFragment.newInstance(mActivity, accountId,"1",messageId,messageType))
    }

    override fun initDate() {

    }

    override fun initListener() {

    }

    override fun statusListener(statusData: StatusData) {

    }
    /**
     * super is not called, so back handling is left entirely to AppConst.onPushBack.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    override fun onResume() {
        super.onResume()
        // startTime is reset on every resume, so the event sent here has equal start and end
        // times.
        startTime = System.currentTimeMillis()
        Track.getInstance().track(startTime,startTime,TrackEvent.PREVIEW, "designer_detail_page",accountId)
            .requestTrack()
    }

    override fun onStop() {
        super.onStop()
        // Example: resumed at 1000 ms and stopped at 6000 ms, this event carries 1000 and 6000,
        // covering the visible period.
        endTime = System.currentTimeMillis()
        Track.getInstance().track(startTime,endTime,TrackEvent.PREVIEW, "designer_detail_page",accountId)
            .requestTrack()
    }


    companion object {
        /**
         * @param id          用户id
         * @param fromName    设计师店铺的来源页面 用于数据埋点
         * @param fromPath    店铺的来源按钮   用于数据埋点
         */
        @JvmStatic
        fun start(context: Context, id: String = "", fromPath: String = "", fromName: String = "") {
            val accountId = MmkvExt.getString("accountId","")?:""
            // Opening one's own id shows the mine page instead of this activity.
            if (id == accountId) {
                SczsNewHomeActivity.startPage(context,SczsNewHomeActivity.MINE_PAGE)
            } else {
                val bundle = Bundle()
                bundle.putString("idKey", id)
                bundle.putString("fromName", fromName)
                bundle.putString("fromPath", fromPath)
                val options = getDefaultOptions(context)
                val intent = Intent(context, DesignerNewActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as an application or service.
                if (context !is Activity){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
            }
        }

        @JvmStatic
        fun start(context: Context, id: String = "",messageId: String, messageType: String, fromPath: String = "", fromName: String = "") {
            // Unlike the first overload, a null stored value falls back to "0" here.
            val accountId = MmkvExt.getString("accountId","")?:"0"
            if (id == accountId) {
                SczsNewHomeActivity.startPage(context,SczsNewHomeActivity.MINE_PAGE)
            } else {
                val bundle = Bundle()
                bundle.putString("idKey", id)
                // messageId and messageType have no defaults, so this overload is chosen only when
                // both are given; initView forwards them to the fragment.
                bundle.putString("messageId", messageId)
                bundle.putString("messageType", messageType)
                bundle.putString("fromName", fromName)
                bundle.putString("fromPath", fromPath)
                val options = getDefaultOptions(context)
                val intent = Intent(context, DesignerNewActivity::class.java)
                if (context !is Activity){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
            }
        }
    }

}
