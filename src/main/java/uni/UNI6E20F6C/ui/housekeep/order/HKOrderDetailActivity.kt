/*
 * Shows the detail screen for one housekeeping order, chosen by an int type and a Serializable
 * bean passed through start. initView picks a layout for the type: 1 and 6 share the curing
 * layout, 2 and 7 share the care layout, and 3, 4 and 5 share the regular package layout. It adds
 * that layout to parentLayout and casts the "content" extra to the matching bean. initDate then
 * reads those fields and, for the same type, inserts an order-number row and hands the bean and
 * binding to an HKUIUtil method. Each HKUIUtil call gets a callback that opens a call popup
 * through diaPhone. initDate returns without drawing if the binding or bean is still null, so
 * initView has to run first.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.copyToClipboard
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils

import java.io.Serializable

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHkOrderDetailBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCuringListBinding
import uni.UNI6E20F6C.databinding.ItemHkRegularPackageListBinding
import uni.UNI6E20F6C.util.PhoneUtil
import uni.UNI6E20F6C.widget.xpop.CallPopup

/**
 *
 * desc   :订单详情
 */
class HKOrderDetailActivity : BaseActivity<BaseViewModel, ActivityHkOrderDetailBinding>() {


    private var messageId = ""
    private var messageType = ""
    /**
     * At most one of these three bindings is set on a screen, and which one depends on orderType;
     * types 3, 4 and 5 all use the regular package binding.
     */
    private var itemHkAllCuringListBinding: ItemHkAllCuringListBinding? = null
    private var itemHkAllCareListBinding: ItemHkAllCareListBinding? = null
    private var itemHkRegularPackageListBinding: ItemHkRegularPackageListBinding? = null

    /**
     * Only the bean matching orderType is filled, from the "content" extra; initDate reads the
     * same one back for its checks and HKUIUtil calls.
     */
    private var hkAllCuringBean: HKAllCuringBean? = null
    private var hkAllCareBean: HKAllCareBean? = null
    private var hkDiyPackageBean: HKDIYPackageBean? = null
    private var hkRegularPackageBean: HKRegularPackageBean? = null
    private var hkAfterCuringBean: HKAfterCuringBean? = null

    /*
          集约化照护详情1  集约化照护退款详情6
              *                省心照护详情2  省心照护退款详情7
              *                常规定制套餐3
              *                自由定制套餐4
              *                定期跟踪套餐5
    *
    * */
    private val orderType: Int by lazy { intent.getIntExtra("idKey", 0) }

    /**
     * parentLayout inside this binding is the container that receives both the item layout and the
     * order-number row.
     */
    override val mViewBinding: ActivityHkOrderDetailBinding by lazy {
        ActivityHkOrderDetailBinding.inflate(layoutInflater)
    }


    companion object {

        /**
         * start writes the type under "idKey" and the bean under "content", the two keys orderType
         * and initView read back. The bean's runtime class must match the type (for example type 2
         * needs an HKAllCareBean), or the cast in initView throws. The default type 0 matches no
         * branch, so the screen shows only its title.
         */
        @JvmStatic


        /*
        * orderType 1：集约化照护详情（hkAllCuringBean）
        * orderType 2：省心照护详情（hkAllCareBean）
        * */
        fun start(context: Context, type: Int = 0, bean: Serializable) {
            val bundle = Bundle()
            bundle.putInt("idKey", type)
            bundle.putSerializable("content", bean)
            val options = getDefaultOptions(context)
            val intent = Intent(context, HKOrderDetailActivity::class.java)
            // Starting an activity from a Context that is not an Activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }


    /**
     * Each branch adds the item view at the end of parentLayout before addOrderNoView runs. The
     * cast with as throws if the extra is missing or is of another class.
     */
    override fun initView() {
        setTitle("订单详情")
        when (orderType) {
            // Detail and refund share one layout and bean here; whether the normal or the refund
            // rendering is used is decided later, in initDate.
            1, 6 -> {
                //集约化照护详情
                itemHkAllCuringListBinding = ItemHkAllCuringListBinding.inflate(LayoutInflater.from(mActivity))
                mViewBinding.parentLayout.addView(itemHkAllCuringListBinding!!.root)
                hkAllCuringBean = intent.getSerializableExtra("content") as HKAllCuringBean
            }

            2, 7 -> {
                //省心照护详情
                itemHkAllCareListBinding = ItemHkAllCareListBinding.inflate(LayoutInflater.from(mActivity))
                mViewBinding.parentLayout.addView(itemHkAllCareListBinding!!.root)
                hkAllCareBean = intent.getSerializableExtra("content") as HKAllCareBean
            }

            // Types 3, 4 and 5 inflate the same layout but keep their beans in separate fields, so
            // initDate can pick the matching HKUIUtil method.
            3 -> {
                //常规定制套餐
                itemHkRegularPackageListBinding = ItemHkRegularPackageListBinding.inflate(LayoutInflater.from(mActivity))
                mViewBinding.parentLayout.addView(itemHkRegularPackageListBinding!!.root)
                hkRegularPackageBean = intent.getSerializableExtra("content") as HKRegularPackageBean
            }

            4 -> {
                //自由定制套餐
                itemHkRegularPackageListBinding = ItemHkRegularPackageListBinding.inflate(LayoutInflater.from(mActivity))
                mViewBinding.parentLayout.addView(itemHkRegularPackageListBinding!!.root)
                hkDiyPackageBean = intent.getSerializableExtra("content") as HKDIYPackageBean
            }

            5 -> {
                //定期跟踪套餐
                itemHkRegularPackageListBinding = ItemHkRegularPackageListBinding.inflate(LayoutInflater.from(mActivity))
                mViewBinding.parentLayout.addView(itemHkRegularPackageListBinding!!.root)
                hkAfterCuringBean = intent.getSerializableExtra("content") as HKAfterCuringBean
            }
        }
    }


    /**
     * Same dispatch as initView. Each branch first adds the order-number row, then fills the item
     * layout, and hands the matching binding and bean to one deal method.
     */
    override fun initDate() {

        when (orderType) {
            1 -> {
                //集约化照护详情
                if ((null == itemHkAllCuringListBinding) || null == hkAllCuringBean) return
                addOrderNoView(hkAllCuringBean!!)
                dealOrderCuringUI(hkAllCuringBean!!, itemHkAllCuringListBinding!!)
            }

            2 -> {
                //省心照护详情
                if ((null == itemHkAllCareListBinding) || null == hkAllCareBean) return
                addOrderNoView(hkAllCareBean!!)
                dealOrderCareUI(hkAllCareBean!!, itemHkAllCareListBinding!!)
            }

            3 -> {
                //常规定制套餐
                if ((null == itemHkRegularPackageListBinding) || null == hkRegularPackageBean) return
                addOrderNoView(hkRegularPackageBean!!)
                dealRegularUI(hkRegularPackageBean!!, itemHkRegularPackageListBinding!!)
            }

            4 -> {
                //自由定制套餐
                if ((null == itemHkRegularPackageListBinding) || null == hkDiyPackageBean) return
                addOrderNoView(hkDiyPackageBean!!)
                dealDIYUI(hkDiyPackageBean!!, itemHkRegularPackageListBinding!!)
            }

            5 -> {
                //定期跟踪套餐
                if ((null == itemHkRegularPackageListBinding) || null == hkAfterCuringBean) return
                addOrderNoView(hkAfterCuringBean!!)
                dealAfterCuringUI(hkAfterCuringBean!!, itemHkRegularPackageListBinding!!)
            }

            // Type 6 uses the same curing overload of addOrderNoView as type 1; only the HKUIUtil
            // method differs.
            6 -> {
                //集约化照护退款详情
                if ((null == itemHkAllCuringListBinding) || null == hkAllCuringBean) return
                addOrderNoView(hkAllCuringBean!!)
                dealRefundCuringUI(hkAllCuringBean!!, itemHkAllCuringListBinding!!)
            }

            7 -> {
                //省心照护退款详情
                if ((null == itemHkAllCareListBinding) || null == hkAllCareBean) return
                // Only this branch passes isRefund as true, so the care overload shows and copies
                // refundOrderId instead of the order or demand number.
                addOrderNoView(hkAllCareBean!!, true)
                dealRefundCareUI(hkAllCareBean!!, itemHkAllCareListBinding!!)
            }


        }


    }

    /**
     * Builds a TextView with 28dp side padding and 20dp top padding, holding a grey label, the
     * darker detailOrderNo, and a clickable " 复制 " span on a grey background.
     */
    private fun addOrderNoView(bean: HKAllCuringBean, isRefund: Boolean = false) {
        val itemView = TextView(mActivity).apply {
            setPadding(DensityTools.dip2px(28), this@HKOrderDetailActivity.dp2px(20), DensityTools.dip2px(28), 0)
        }
        // Index 1 places the row right after parentLayout's first child rather than at the end. It
        // needs at least one child already present, which the item view added by initView ensures.
        mViewBinding.parentLayout.addView(itemView, 1)
        SpanUtils.with(itemView)
            .append("订单编号：")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF999999"))
            .append(bean.detailOrderNo + " ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append(" 复制 ")
            .setFontSize(12, true)
            .setBackgroundColor(Color.parseColor("#FFE9E9E9"))
            .setClickSpan(object : ClickableSpan() {
                // Copies the same detailOrderNo shown in the row, then shows a toast.
                override fun onClick(widget: View) {
                    mActivity.copyToClipboard(
                        bean.detailOrderNo
                    )
                    "复制成功".toast()
                }

                // ClickableSpan paints its text in the link colour with an underline by default;
                // overriding both keeps the copy button looking like plain dark text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        mActivity,
                        R.color.black_101
                    )
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * The shown number comes from three cases. When isRefund is true it is refundOrderId.
     * Otherwise, when allOrderStatus is 3, 5, 7 or 8, it is demandNo, and for any other status it
     * is orderNo. For example, allOrderStatus 5 with isRefund false shows demandNo, while status 4
     * shows orderNo.
     */
    private fun addOrderNoView(bean: HKAllCareBean, isRefund: Boolean = false) {
        val itemView = TextView(mActivity).apply {
            setPadding(DensityTools.dip2px(28), this@HKOrderDetailActivity.dp2px(20), DensityTools.dip2px(28), 0)
        }
        mViewBinding.parentLayout.addView(itemView, 1)
        SpanUtils.with(itemView)
            .append("订单编号：")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF999999"))
            .append(
                "${
                    if (isRefund) {
                        bean.refundOrderId
                    } else {
                        if (bean.allOrderStatus == 3 || bean.allOrderStatus == 5 || bean.allOrderStatus == 7 || bean.allOrderStatus == 8) {
                            bean.demandNo
                        } else {
                            "${bean.orderNo}"
                        }
                    }
                } "
            )
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append(" 复制 ")
            .setFontSize(12, true)
            .setBackgroundColor(Color.parseColor("#FFE9E9E9"))
            .setClickSpan(object : ClickableSpan() {
                // The copied value matches the shown number: refundOrderId for refunds, demandNo
                // for allOrderStatus 3, 5, 7 or 8, otherwise orderNo.
                override fun onClick(widget: View) {
                    mActivity.copyToClipboard(
                        if (isRefund) {
                            bean.refundOrderId
                        } else if (bean.allOrderStatus == 3 || bean.allOrderStatus == 5 || bean.allOrderStatus == 7 || bean.allOrderStatus == 8) {
                            "${bean.demandNo}"
                        } else {
                            bean.orderNo
                        }
                    )
                    "复制成功".toast()
                }

                // Same override as in the other overloads, with no underline and the black_101
                // colour, so the copy span matches across all order types.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        mActivity,
                        R.color.black_101
                    )
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * Regular packages show and copy orderNo with no status or refund cases; the layout matches
     * the other overloads so rows look alike.
     */
    private fun addOrderNoView(bean: HKRegularPackageBean) {
        val itemView = TextView(mActivity).apply {
            setPadding(DensityTools.dip2px(28), this@HKOrderDetailActivity.dp2px(20), DensityTools.dip2px(28), 0)
        }
        mViewBinding.parentLayout.addView(itemView, 1)
        SpanUtils.with(itemView)
            .append("订单编号：")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF999999"))
            .append(bean.orderNo + " ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append(" 复制 ")
            .setFontSize(12, true)
            .setBackgroundColor(Color.parseColor("#FFE9E9E9"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mActivity.copyToClipboard(
                        bean.orderNo
                    )
                    "复制成功".toast()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        mActivity,
                        R.color.black_101
                    )
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * Same row as the regular package version, built from the HKDIYPackageBean's orderNo for type
     * 4.
     */
    private fun addOrderNoView(bean: HKDIYPackageBean) {
        val itemView = TextView(mActivity).apply {
            setPadding(DensityTools.dip2px(28), this@HKOrderDetailActivity.dp2px(20), DensityTools.dip2px(28), 0)
        }
        mViewBinding.parentLayout.addView(itemView, 1)
        SpanUtils.with(itemView)
            .append("订单编号：")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF999999"))
            .append(bean.orderNo + " ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append(" 复制 ")
            .setFontSize(12, true)
            .setBackgroundColor(Color.parseColor("#FFE9E9E9"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mActivity.copyToClipboard(
                        bean.orderNo
                    )
                    "复制成功".toast()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        mActivity,
                        R.color.black_101
                    )
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * Used for type 5. The row shows orderNo whatever isRefund is, since the text and the copied
     * value both read bean.orderNo.
     */
    private fun addOrderNoView(bean: HKAfterCuringBean, isRefund: Boolean = false) {
        val itemView = TextView(mActivity).apply {
            setPadding(DensityTools.dip2px(28), this@HKOrderDetailActivity.dp2px(20), DensityTools.dip2px(28), 0)
        }
        mViewBinding.parentLayout.addView(itemView, 1)
        SpanUtils.with(itemView)
            .append("订单编号：")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF999999"))
            .append(bean.orderNo + " ")
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .append(" 复制 ")
            .setFontSize(12, true)
            .setBackgroundColor(Color.parseColor("#FFE9E9E9"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mActivity.copyToClipboard(
                        bean.orderNo
                    )
                    "复制成功".toast()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        mActivity,
                        R.color.black_101
                    )
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    override fun initListener() {

    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * Passes an empty lambda as the first HKUIUtil callback, so that action does nothing on this
     * screen, and routes the second callback's phone string to diaPhone.
     */
    private fun dealOrderCuringUI(item: HKAllCuringBean, binding: ItemHkAllCuringListBinding) {
        HKUIUtil.dealOrderCuringUI(mActivity,item,binding,true,{},{
            //打电话
            diaPhone(it)
        })
    }

    /**
     * Care orders, regular, DIY and after-curing packages, and both refund views pass a single
     * trailing callback, which receives a phone string and opens the call popup.
     */
    private fun dealOrderCareUI(item: HKAllCareBean, binding: ItemHkAllCareListBinding) {
        HKUIUtil.dealOrderCareUI(mActivity,item,binding,true){
            //打电话
            diaPhone(it)
        }
    }

    private fun dealRegularUI(item: HKRegularPackageBean, binding: ItemHkRegularPackageListBinding) {
        HKUIUtil.dealRegularUI(mActivity,item,binding,true){
            //打电话
            diaPhone(it)
        }
    }

    private fun dealDIYUI(item: HKDIYPackageBean, binding: ItemHkRegularPackageListBinding) {
        HKUIUtil.dealDIYUI(mActivity, item, binding, true) {
            //打电话
            diaPhone(it)
        }
    }

    private fun dealAfterCuringUI(item: HKAfterCuringBean, binding: ItemHkRegularPackageListBinding) {
        HKUIUtil.dealAfterCuringUI(mActivity, item, binding, true) {
            //打电话
            diaPhone(it)
        }
    }

    private fun dealRefundCuringUI(item: HKAllCuringBean, binding: ItemHkAllCuringListBinding) {
        HKUIUtil.dealRefundCuringUI(mActivity, item, binding, true) {
            //打电话
            diaPhone(it)
        }
    }

    private fun dealRefundCareUI(item: HKAllCareBean, binding: ItemHkAllCareListBinding) {
        HKUIUtil.dealRefundCareUI(mActivity, item, binding, true) {
            //打电话
            diaPhone(it)
        }
    }

    /**
     * Opens a CallPopup for the given number, capped at 360dp wide. The popup is destroyed when
     * dismissed, closes on back press but not on an outside touch, and dims the screen behind it.
     */
    private fun diaPhone(phone: String) {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                CallPopup(
                    mActivity,
                    phone
                ) {
                    // The popup hands the number back through this callback, and
                    // PhoneUtil.start2Dialing receives it together with the activity.
                    PhoneUtil.start2Dialing(mActivity, it)
                }
            )
            .show()
    }

    override fun statusListener(statusData: StatusData) {
    }
}
