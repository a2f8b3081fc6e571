/*
 * Shows a payment notice for a design project's first-stage fee. On start it asks the view model
 * for stage info. The observer then fills in the greeting, a styled fee sentence and a list of
 * stages, each with its own nested item list. start() is the entry point for opening the screen
 * from any Context.
 */
package uni.UNI6E20F6C.ui.paymentnotification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.scj.ui.paymentnotification.AdviceOfPaymentViewModel
import uni.UNI6E20F6C.databinding.ActivityAdvicePaymentLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class AdviceOfPaymentActivity :
    BaseActivity<AdviceOfPaymentViewModel, ActivityAdvicePaymentLayoutBinding>() {
    override val mViewBinding by lazy { ActivityAdvicePaymentLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        setStatusBar(mActivity)
    }

    override fun initDate() {
        mViewModel.getDesignProjectStageInfo()
    }





    override fun initListener() {
        mViewModel.responseGetDesignProjectStageInfo.observe(this) {
            // Appends a Mr./Ms. suffix to the customer name.
            mViewBinding.userNameTv.text = "${it.customerName}先生/女士："
            mViewBinding.txt2.run {
                // Builds the fee sentence around it.designFee, with emphasis styling on the
                // amount.
                SpanUtils.with(this).append("本次收款针对首期设计费，")
                    .append("总金额 ").setBold().append(it.designFee)
                    .setFontSize(dp2px(this@AdviceOfPaymentActivity, 17))
                    .setForegroundColor(Color.parseColor("#FFB64242"))
                    .setUnderline().append(" 元").setBold().append("您可以选择多种支付方式，比如:现金、银行pos机刷卡、跨行汇款等，具体细节请您咨询客户经理。").create()
            }

            // The observer can fire more than once, so this guard stops a new spacing decoration
            // from stacking up on each update.
            if (mViewBinding.recyclerView.itemDecorationCount == 0)
                mViewBinding.recyclerView.addItemDecoration(TopSpaceDecoration(30))
            // A new layout manager and adapter are made on every update, so the previous list is
            // fully replaced by it.stages.
            mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            val mAdapter = AdviceOfPaymentAdapter(mActivity)
            mViewBinding.recyclerView.adapter = mAdapter
            mAdapter.setList(it.stages)
        }
    }

    companion object {
        fun start(context: Context) {
            val bundle = getDefaultOptions(context)
            val it = Intent(context, AdviceOfPaymentActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application context.
            if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityCompat.startActivity(context, it, bundle)
        }
    }


}
