/*
 * Shows a confirmation screen after an invoice is issued, then sends the user back to the home
 * page's MINE_HOUSE section. The companion start launches it with no extras, and initDate loads
 * nothing, so the screen only shows its layout. Leaving by the button or by Back first opens the
 * home page, then closes this screen.
 */
package uni.UNI6E20F6C.ui.invoice

import android.content.Context
import android.content.Intent
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import uni.UNI6E20F6C.databinding.ActivityInvoiceSuccessLayoutBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity

class InvoiceSuccessActivity:BaseActivity<InvoiceViewModel, ActivityInvoiceSuccessLayoutBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, InvoiceSuccessActivity::class.java))
        }
    }

    override val mViewBinding by lazy { ActivityInvoiceSuccessLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {
    }

    override fun initListener() {
        // Both this button and Back open the same home page with argument 1.
        mViewBinding.goHistoryBtn.setOnClickListener {
            MmkvExt.getString("user_current_cuscode", "")
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
            // Finishing after the start call keeps this screen from staying on the back stack
            // under the home page.
            finish()
        }
    }

    /**
     * The home page is started before the default back handling closes this screen.
     */
    override fun onBackPressed() {
        SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.MINE_HOUSE)
        super.onBackPressed()
    }
}
