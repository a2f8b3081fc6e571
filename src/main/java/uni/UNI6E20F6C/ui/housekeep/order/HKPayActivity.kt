/*
 * Pays one order. start puts the order number and amount into the intent, and initView shows them.
 * The pay button builds a request for the chosen method and hands it to the view model. When
 * responPayCuringOrder fires, the order lists are told to refresh, a WeChat payment opens the mini
 * program, and the screen moves to the order list and closes.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.StringConvertUtil
import uni.UNI6E20F6C.databinding.ActivityHkPayBinding
import uni.UNI6E20F6C.ui.main.web.HKCreateOrderBean
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * desc   :订单支付 (an order of the list or detail: by balance, or through the WeChat mini program)
 */
class HKPayActivity : BaseActivity<HKOrderPayVM, ActivityHkPayBinding>() {

    override val mViewBinding: ActivityHkPayBinding by lazy { ActivityHkPayBinding.inflate(layoutInflater) }

    /**
     * A missing extra becomes an empty string, so the screen still opens, with a blank order
     * number.
     */
    private val orderNo: String by lazy { intent.getStringExtra("orderNo") ?: "" }

    private val amount: String by lazy { intent.getStringExtra("amount") ?: "" }

    companion object {
        @JvmStatic
        fun start(context: Context, orderNo: String, amount: String) {
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            bundle.putString("amount", amount)
            val options = getDefaultOptions(context)
            val intent = Intent(context, HKPayActivity::class.java)
            // A context that is not an Activity, such as the application, needs NEW_TASK to start
            // an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initView() {
        setTitle("订单支付")
        mViewBinding.orderNoTV.text = "订单编号：$orderNo"
        // The amount stays a string throughout; it is only formatted for display here.
        mViewBinding.amountTV.text = "¥" + StringConvertUtil.format2PointSubZero(amount)
    }

    override fun initDate() {
    }

    override fun initListener() {
        mViewBinding.payTV.clickWithTrigger {
            // 1 pays from the balance (payCuringOrderByBalanceForBCM), 0 through WeChat (payCuringOrder)
            val type = if (mViewBinding.balanceRB.isChecked) 1 else 0
            val bean = HKCreateOrderBean().DataDTO().apply {
                // The customer id is read from MMKV under "customer_id"; if it was never stored,
                // an empty string is sent.
                customerId = MmkvExt.getString("customer_id", "")
                detailOrderNo = orderNo
                // urlType carries the chosen method in the body. The response's urlType then
                // decides below whether WeChat is opened.
                urlType = type
            }
            mViewModel.getChargeList(type, bean)
        }
        mViewModel.responPayCuringOrder.observe(this) {
            // The refresh is posted before the data check, so the lists refresh even when the
            // response carries no data.
            LiveEventBus.get<Any>("REFRESH_HK_ORDER_ONRESUME").post("1")
            // Without data the screen stays open and nothing else happens.
            val data = it.data ?: return@observe
            // Any urlType other than 1 (balance) goes to the WeChat mini program with the returned
            // org id and appPrePayTn, tagged "HKPAY".
            if (data.urlType != 1) {
                WxShareUtil.goMiniProgramPay(data.appMiniProgramOrgId, data.appPrePayTn, "HKPAY")
            }
            // The list opens at the menu type and subtype the server returns, and finish removes
            // the pay screen from the back stack.
            HKOrderListActivity.start(mActivity, data.menuType, data.menuSubType)
            finish()
        }
    }
}
