/*
 * Binds housekeeping order beans to the row bindings of the order and refund lists. Each public
 * method takes a bean, a view binding and callbacks, then writes texts, visibility, styled price
 * spans and click handlers into the views. Numeric status codes on the bean choose the status
 * label, which time line appears and which buttons show. Pay buttons open HKPayActivity with an
 * order number and an amount string, and phone contact goes out through the diaPhone callback. A
 * binding can be rebound to another bean, so most methods overwrite every view they control on
 * each call. dealOrderCuringUI keeps its unpaid countdown timer in the countdown view's tag, so
 * the next bind can cancel it.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemHkAllCareListBinding
import uni.UNI6E20F6C.databinding.ItemHkAllCuringListBinding
import uni.UNI6E20F6C.databinding.ItemHkInterviewPhotoBinding
import uni.UNI6E20F6C.databinding.ItemHkRegularPackageListBinding

/**
 * 护工订单UI 处理工具类
 */
object HKUIUtil {

    /**
     * 所有订单-家庭订单UI 处理
     */
    fun dealOrderCuringUI(
        mActivity: Context,
        item: HKAllCuringBean,
        binding: ItemHkAllCuringListBinding,
        isDetail: Boolean = false,
        refreshData: () -> Unit,
        diaPhone: (phone: String) -> Unit,
    ) {
        // The same placeholder mipmap is passed for every image loaded in this object.
        binding.itemIV.loadImage(mActivity, item.serviceItemSpecsImgUrl, placeholder = R.mipmap.hk_order_erro_icon)
        // The title joins item and spec name with a hyphen; for example, item "A" with spec "B"
        // gives "A-B". The spec name alone also fills the second line.
        binding.nameTV.text = item.serviceItemName + "-" + item.serviceItemSpecsName
        binding.nameDesTV.text = item.serviceItemSpecsName
        binding.createTimeTV.text = item.createTime

        //服务方式
        binding.serviceTypeTV.setGone(item.servicerType == 1)
        //康养套餐
        binding.taocanTV.setGone(item.orderType != 1)

        // Status codes not listed, 0 included, fall to 待支付. Code 6 has two labels: a non-null
        // pricingResp makes it read 变更确认 instead of 服务中.
        binding.stateTV.text = when (item.allOrderStatus) {
            5 -> "待服务"
            6 -> if (item.pricingResp != null) "变更确认" else "服务中"
            7 -> "待补款"
            8 -> "已补款"
            10 -> "服务完成"
            12 -> "退款中"
            13 -> "退款完成"
            else -> "待支付"
        }

        //显示补款ui
        if (item.allOrderStatus == 10) {
            // For a finished order (10), the supplement amount comes from
            // pricingResp.supplementPrice and is formatted with format2PointSubZero. A null
            // pricingResp or an empty amount hides the line and clears its old span, so a reused
            // row shows nothing left over.
            if (item.pricingResp != null && item.pricingResp.supplementPrice.isNotEmpty()) {
                binding.supplementPriceTV.setGone(false)
                SpanUtils.with(binding.supplementPriceTV)
                    .append("补款：").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff999999"))
                    .append("¥" + StringConvertUtil.format2PointSubZero(item.pricingResp.supplementPrice))
                    .setFontSize(12, true).setForegroundColor(Color.parseColor("#FFA44E4E"))
                    .create()
            } else {
                binding.supplementPriceTV.setGone(true)
                binding.supplementPriceTV.text = ""
            }
            // Finished orders show the end time in the time line. Status 6 shows the start time,
            // and every other status shows the expected visit time.
            binding.goDoorTimeTV.text = "服务完成：${item.curingEndTime}"
        } else {
            // Outside status 10 the supplement line is reset first; only the status-6 branch below
            // can turn it back on.
            binding.supplementPriceTV.setGone(true)
            binding.supplementPriceTV.text = ""
            //服务时间
            if (item.allOrderStatus == 6) {
                //显示补款ui
                if (item.pricingResp != null && item.bkPayAmount.isNotEmpty()) {
                    // In status 6 the supplement shows bkPayAmount, not
                    // pricingResp.supplementPrice. pricingResp must still be non-null for the line
                    // to appear.
                    binding.supplementPriceTV.setGone(false)
                    SpanUtils.with(binding.supplementPriceTV)
                        .append("补款：").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff999999"))
                        .append("¥" + StringConvertUtil.format2PointSubZero(item.bkPayAmount))
                        .setFontSize(12, true).setForegroundColor(Color.parseColor("#FFA44E4E"))
                        .create()
                } else {
                    binding.supplementPriceTV.setGone(true)
                    binding.supplementPriceTV.text = ""
                }
                binding.goDoorTimeTV.text = "服务时间：${item.curingBeginTime}"
            } else {
                // An empty curingTime prints 预计上门：- so the label is never left without a value.
                binding.goDoorTimeTV.text = "预计上门：" + item.curingTime.ifEmpty { "-" }
            }
        }
        // quantity and specsCount are joined with no separator; for example, quantity 2 and
        // specsCount "X" give 共2X.
        binding.countTV.text = "共${item.quantity}${item.specsCount}"

        // The unpaid window is 30 minutes from createTime. Created at 10:00:00 and bound at
        // 10:20:15, the result is 1,800,000 - 1,215,000 = 585,000 ms left; bound at 10:31, the
        // value is negative and no timer starts. Any timer left in noPayTimeTV.tag is cancelled
        // right after, before any branch, so paid rows also stop an old countdown.
        val nowTime = System.currentTimeMillis()
        //未支付倒计时
        val countDownTime = DateUtil.getMillisecondsFromString(item.createTime) + 30 * 60 * 1000 - nowTime
        (binding.noPayTimeTV.tag as? CountDownTimer)?.cancel()
        // payStatus 0 counts as unpaid. Status 6 with a payTime is shown as already paid in grey,
        // and status 6 without payTime shows the amount due in red. Any other status shows the
        // amount due plus the countdown.
        if (item.payStatus == 0) {
            if (item.allOrderStatus == 6) {
                if (item.payTime.isNotEmpty()) {
                    //已支付 显示已付DOM
                    SpanUtils.with(binding.priceTV)
                        //已付：
                        .append("已付：¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff999999"))
                        .append(StringConvertUtil.format2PointSubZero(item.payAmount)).setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#ff999999"))
                        .create()
                } else {
                    //未支付 显示需付款DOM
                    SpanUtils.with(binding.priceTV)
                        .append("¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#FFA44E4E"))
                        .append(StringConvertUtil.format2PointSubZero(item.payAmount)).setFontSize(17, true).setForegroundColor(Color.parseColor("#FFA44E4E"))
                        .create()
                }
            } else {
                //未支付 显示需付款DOM
                SpanUtils.with(binding.priceTV)
                    .append("¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#FFA44E4E"))
                    .append(StringConvertUtil.format2PointSubZero(item.payAmount)).setFontSize(17, true).setForegroundColor(Color.parseColor("#FFA44E4E"))
                    .create()
                //未支付倒计时开始------------------
                //先取消掉之前的倒计时，防止复用view
                (binding.noPayTimeTV.tag as? CountDownTimer)?.cancel()
                // Only a positive remainder starts a timer. At zero or below, the countdown view
                // is hidden and refreshData is not called.
                if (countDownTime > 0) {
                    binding.noPayTimeTV.setInvisible(false)
                    // The timer ticks every 1000 ms from the remaining time. Its callbacks write
                    // into this binding, so it is kept in the view tag and cancelled on rebind;
                    // otherwise an earlier order's countdown would keep writing into a reused row.
                    val countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val seconds = millisUntilFinished / 1000
                            // Minutes and seconds come from whole seconds: 585,000 ms gives 585 s,
                            // shown as 09:45. Minutes are not capped at 59, but for a createTime
                            // not in the future they stay at 30 or below.
                            binding.noPayTimeTV.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                        }

                        // When the window runs out, the countdown is hidden and the caller's
                        // refreshData runs; this is the only call of refreshData in this object.
                        override fun onFinish() {
                            binding.noPayTimeTV.setInvisible(true)
                            refreshData()
                        }
                    }
                    countDownTimer.start()
                    // The timer is stored after start, so the next bind of this view can find and
                    // cancel it.
                    binding.noPayTimeTV.tag = countDownTimer
                } else {
                    binding.noPayTimeTV.setInvisible(true)
                }
            }
        } else {
            // Paid orders never show the countdown. Statuses 10 and 6 read 已付 in grey at size 12;
            // other paid statuses show the amount in dark grey at size 17.
            binding.noPayTimeTV.setInvisible(true)
            if (item.allOrderStatus == 10 || item.allOrderStatus == 6) {
                //已支付 显示已付DOM
                SpanUtils.with(binding.priceTV)
                    .append("已付：¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff999999"))
                    .append(StringConvertUtil.format2PointSubZero(item.payAmount)).setFontSize(12, true).setForegroundColor(Color.parseColor("#ff999999"))
                    .create()
            } else {
                SpanUtils.with(binding.priceTV)
                    .append("¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff333333"))
                    .append(StringConvertUtil.format2PointSubZero(item.payAmount)).setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333"))
                    .create()
            }
        }
        //服务完成=10
        if (item.allOrderStatus == 10) {
            //服务完成 隐藏支付按钮
            binding.btn1TV.setGone(true)
            // Clearing the text and setting an empty handler replaces any pay action a reused row
            // may still hold.
            binding.btn1TV.text = ""
            binding.btn1TV.clickWithTrigger { }
            // Finished orders keep only the contact button, which passes item.phone to diaPhone.
            binding.btn2TV.text = "联系管家"
            binding.btn2TV.setGone(false)
            binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }
        } else {
            //未支付时显示支付按钮
            binding.btn1TV.setGone(item.payStatus != 0 || (item.allOrderStatus == 6 && item.payTime.isNotEmpty() && item.bkPayAmount.isEmpty()))
            // The pay button shows only while payStatus is 0, except for a status-6 order shown as
            // paid with no supplement. A status-6 order with a non-empty
            // bkPayAmount pays bkPayAmount under the supplement label. Every other unpaid order
            // pays payAmount.
            if (item.allOrderStatus == 6 && item.payStatus == 0 && item.bkPayAmount.isNotEmpty()) {
                // The supplement is paid against detailOrderNo with the raw bkPayAmount string,
                // not the formatted one.
                binding.btn1TV.text = "去补款"
                binding.btn1TV.clickWithTrigger { HKPayActivity.start(mActivity, item.detailOrderNo, item.bkPayAmount) }
            } else {
                binding.btn1TV.text = "去支付"
                // Otherwise the full payAmount is paid against detailOrderNo. This handler is set
                // whether or not the button is visible.
                binding.btn1TV.clickWithTrigger { HKPayActivity.start(mActivity, item.detailOrderNo, item.payAmount) }
            }
            binding.btn2TV.setGone(false)
            binding.btn2TV.text = "联系管家"
            binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }
        }
    }

    /**
     * 所有订单-家庭订单UI 处理
     */
    fun dealOrderCareUI(
        mActivity: Context,
        item: HKAllCareBean,
        binding: ItemHkAllCareListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        // The interview photo strip starts hidden on every bind; only status 5 with two or more
        // interviews shows it again.
        binding.horizontalScrollView1.setGone(true)
        //头像
        val photoRes = R.mipmap.hk_order_erro_icon
        binding.itemIV.loadImage(mActivity, item.idPhoto, placeholder = photoRes)
        // Button colors are reset first because a reused row may carry another status's styling.
        // Branches 7/8 and 21 set the same values again.
        binding.btn1TV.setBackgroundResource(R.color.black_333)
        binding.btn1TV.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
        binding.btn2TV.setBackgroundResource(R.drawable.ff333333_1)
        binding.btn2TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))
        binding.btn3TV.setBackgroundResource(R.drawable.ff333333_1)
        binding.btn3TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))
        // The price is hidden by default; only the 7/8 branch can show it.
        binding.priceTV.setGone(true)
        binding.createTimeTV.text = item.createTime
        // Labels come from getCareStateString, whose code table differs from the one used for
        // curing orders.
        binding.stateTV.text = getCareStateString(item.allOrderStatus)
        when (item.allOrderStatus) {
            //待面试
            5 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                // The first interview overrides the name, time line and avatar set above; an empty
                // list clears both text lines instead. With three interviews, the row shows the
                // first person's data and the strip shows all three photos.
                if (item.servicerInterviewRespList.isNotEmpty()) {
                    binding.nameDesTV.text = item.servicerInterviewRespList[0].servicerName
                    binding.goDoorTimeTV.text = "面试时间：${item.servicerInterviewRespList[0].interviewTime}"
                    binding.itemIV.loadImage(mActivity, item.servicerInterviewRespList[0].idPhoto, placeholder = photoRes)
                    binding.horizontalScrollView1.setGone(item.servicerInterviewRespList.size < 2)
                    // A new adapter is built on every bind and set on the RecyclerView, replacing
                    // the one a reused row held.
                    val adapter = object : BaseBindingQuickAdapter<ServicerInterviewResp, ItemHkInterviewPhotoBinding>(
                        ItemHkInterviewPhotoBinding::inflate
                    ) {
                        // Each photo forwards its click to the row root through performClick, so
                        // tapping a photo acts like tapping the row.
                        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, resp: ServicerInterviewResp) {
                            val itemBinding = holder.getViewBinding<ItemHkInterviewPhotoBinding>()
                            itemBinding.photoIV.loadImage(mActivity, resp.idPhoto, placeholder = R.mipmap.hk_order_erro_icon)
                            //点击头像时交给整个条目处理
                            itemBinding.root.setOnClickListener { binding.root.performClick() }
                        }
                    }
                    //初始化RecyclerView
                    binding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                        setHasFixedSize(true)
                    }
                    // setList gets the full interview list, including the first entry already
                    // shown in the row.
                    adapter.setList(item.servicerInterviewRespList)
                    // The strip and the list also forward clicks to the row root, so the scroll
                    // area passes the row's tap on instead of taking it.
                    binding.horizontalScrollView1.clickWithTrigger(200) { binding.root.performClick() }
                    binding.recyclerView.clickWithTrigger(200) { binding.root.performClick() }
                } else {
                    binding.nameDesTV.text = ""
                    binding.goDoorTimeTV.text = ""
                }
                // Only the contact button is visible in this status. The other two get empty text
                // or empty handlers, replacing actions left on a reused row.
                binding.btn1TV.text = "查看简历"
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = ""
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            //待签约 //待支付
            7, 8 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                if (item.servicerInterviewRespList.isNotEmpty()) {
                    // The contract line is filled only when interviews exist; an empty
                    // contractBeginTime prints 合同期限：-.
                    binding.goDoorTimeTV.text = if (item.contractBeginTime.isEmpty()) "合同期限：-" else "合同期限：${item.contractBeginTime}至${item.contractEndTime}"
                } else {
                    binding.goDoorTimeTV.text = ""
                }
                // Status 7 (待签约) hides the price; status 8 (待支付) shows it.
                binding.priceTV.setGone(item.allOrderStatus == 7)
                // With isCollect 1 only serviceCharge is charged; otherwise the wage total is
                // added. For example, serviceCharge 500, wagesStandard 200 and wagesStandardNum 3
                // give 500 + 200 × 3 = 1100 before formatting.
                val money = if (item.isCollect == 1) {
                    StringConvertUtil.format2PointSubZero(item.serviceCharge)
                } else {
                    StringConvertUtil.format2PointSubZero(StringConvertUtil.parseDouble(item.serviceCharge) + StringConvertUtil.parseDouble(item.wagesStandard) * StringConvertUtil.parseDouble(item.wagesStandardNum))
                }
                binding.priceTV.text = "¥" + money
                binding.btn1TV.setBackgroundResource(R.color.black_333)
                binding.btn1TV.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                binding.btn2TV.setBackgroundResource(R.drawable.ff333333_1)
                binding.btn2TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))

                binding.btn3TV.setBackgroundResource(R.drawable.ff333333_1)
                binding.btn3TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))

                binding.btn1TV.text = "支付"
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = "联系顾问"
                binding.btn1TV.setGone(item.payStatus == 1)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                // The pay button sends the same formatted money string the row shows, keyed by
                // orderNo. It is hidden once payStatus is 1.
                binding.btn1TV.clickWithTrigger(200) { HKPayActivity.start(mActivity, item.orderNo, money) }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            //待服务
            16 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                // Unlike the 7/8 and else branches, an empty contract start is not replaced by a
                // dash here.
                binding.goDoorTimeTV.text = "合同期限：${item.contractBeginTime}至${item.contractEndTime}"
                binding.btn1TV.text = "我的合同"
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = ""
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            //服务中
            17 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                binding.goDoorTimeTV.text = "合同期限：${item.contractBeginTime}至${item.contractEndTime}"
                binding.btn1TV.text = "我的合同"
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = ""
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            //服务完成
            21 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                binding.goDoorTimeTV.text = "合同期限：${item.contractBeginTime}至${item.contractEndTime}"
                binding.btn1TV.setBackgroundResource(R.color.black_333)
                binding.btn1TV.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                binding.btn2TV.setBackgroundResource(R.drawable.ff333333_1)
                binding.btn2TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))

                binding.btn3TV.setBackgroundResource(R.drawable.ff333333_1)
                binding.btn3TV.setTextColor(ContextCompat.getColor(mActivity, R.color.black_666))
                //评价
                binding.btn1TV.text = "评价"
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = "联系顾问"
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            //匹配中
            3 -> {
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                // The span replaces the servicerName set just above, so while matching the second
                // line always shows the matching notice.
                SpanUtils.with(binding.nameDesTV)
                    .append("正在为您匹配合适的服务人员").setForegroundColor(Color.parseColor("#FF8B6039"))
                    .create()
                // expectTime is printed as it is, with no dash for an empty value.
                binding.goDoorTimeTV.text = "期望上门时间：${item.expectTime}"
                binding.btn1TV.text = ""
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = ""
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }

            else -> {
                // Every other code, paid, cancelled and refund codes included, shows the contract
                // period with a dash fallback and only the contact button.
                binding.nameTV.text = item.servicerMode
                binding.pipeiTV.setGone(true)
                binding.nameDesTV.text = item.servicerName
                binding.goDoorTimeTV.text = if (item.contractBeginTime.isEmpty()) "合同期限：-" else "合同期限：${item.contractBeginTime}至${item.contractEndTime}"
                binding.btn1TV.text = ""
                binding.btn2TV.text = "联系顾问"
                binding.btn3TV.text = ""
                binding.btn1TV.setGone(true)
                binding.btn2TV.setGone(false)
                binding.btn3TV.setGone(true)
                binding.btn1TV.clickWithTrigger(200) { }
                binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
                binding.btn3TV.clickWithTrigger(200) { }
            }
        }
    }

    /**
     * 所有订单-常规服务包UI 处理
     */
    fun dealRegularUI(
        mActivity: Context,
        item: HKRegularPackageBean,
        binding: ItemHkRegularPackageListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        binding.itemIV.loadImage(mActivity, item.serviceItemSpecsImgUrl, placeholder = R.mipmap.hk_order_erro_icon)

        binding.createTimeTV.text = item.createTime
        binding.nameTV.text = "固定产品包"
        binding.nameDesTV.text = "${item.packageName}"
        // Unpaid packages (3) have no expiry line; every other status shows endTime.
        binding.goDoorTimeTV.text = if (item.status == 3) "" else "到期时间：${item.endTime}"
        // Packages use their own table: 0 in service, 1 out of stock, 2 expired, 3 awaiting
        // payment, and any other code gives an empty label.
        binding.stateTV.text = when (item.status) {
            0 -> "服务中"
            1 -> "无库存"
            2 -> "已过期"
            3 -> "待支付"
            else -> ""
        }
        // Only 0 and 1 read 实付款. Expired (2) and unknown codes read 需付款, the same as status 3.
        binding.priceTV.text = when (item.status) {
            0, 1 -> "实付款¥" + StringConvertUtil.format2PointSubZero(item.amount)
            else -> "需付款¥" + StringConvertUtil.format2PointSubZero(item.amount)
        }
        // The contact handler is set on every bind, whatever the status; this method does not
        // change its visibility.
        binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }

        // Only status 3 shows a pay button, which sends the raw amount string with orderNo. Other
        // statuses hide the button and replace its handler.
        if (item.status == 3) {
            binding.btn1TV.setGone(false)
            binding.btn1TV.text = "去支付"
            binding.btn1TV.clickWithTrigger(200) { HKPayActivity.start(mActivity, item.orderNo, item.amount) }
        } else {
            binding.btn1TV.setGone(true)
            binding.btn1TV.clickWithTrigger(200) { }
        }
    }

    /**
     * 所有订单-随心配包UI 处理
     */
    fun dealDIYUI(
        mActivity: Context,
        item: HKDIYPackageBean,
        binding: ItemHkRegularPackageListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        binding.itemIV.loadImage(mActivity, item.serviceItemSpecsImgUrl, placeholder = R.mipmap.hk_order_erro_icon)

        binding.createTimeTV.text = item.createTime
        // Uses the same binding and the same status handling as dealRegularUI; only the title text
        // and the bean type differ.
        binding.nameTV.text = "随心配产品包"
        binding.nameDesTV.text = "${item.packageName}"
        binding.goDoorTimeTV.text = if (item.status == 3) "" else "到期时间：${item.endTime}"
        binding.stateTV.text = when (item.status) {
            0 -> "服务中"
            1 -> "无库存"
            2 -> "已过期"
            3 -> "待支付"
            else -> ""
        }
        binding.priceTV.text = when (item.status) {
            0, 1 -> "实付款¥" + StringConvertUtil.format2PointSubZero(item.amount)
            else -> "需付款¥" + StringConvertUtil.format2PointSubZero(item.amount)
        }
        binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }

        if (item.status == 3) {
            binding.btn1TV.setGone(false)
            binding.btn1TV.text = "去支付"
            binding.btn1TV.clickWithTrigger(200) { HKPayActivity.start(mActivity, item.orderNo, item.amount) }
        } else {
            binding.btn1TV.setGone(true)
            binding.btn1TV.clickWithTrigger(200) { }
        }
    }

    /**
     * 所有订单-康养售后UI 处理
     */
    fun dealAfterCuringUI(
        mActivity: Context,
        item: HKAfterCuringBean,
        binding: ItemHkRegularPackageListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        binding.itemIV.loadImage(mActivity, item.serviceItemSpecsImgUrl, placeholder = R.mipmap.hk_order_erro_icon)
        // The second line shows the order number instead of a package name.
        binding.nameDesTV.text = item.orderNo
        binding.nameTV.text = "养护售后"
        binding.createTimeTV.text = item.createTime
        // An empty beginTime prints 起始时间：-.
        binding.goDoorTimeTV.text = "起始时间：${item.beginTime.ifEmpty { "-" }}"
        // After-sale codes 0 to 3 map to pending, awaiting visit, in progress and done; other
        // codes leave the label empty.
        binding.stateTV.text = when (item.status) {
            0 -> "售后待处理"
            1 -> "待上门服务"
            2 -> "售后服务中"
            3 -> "售后服务完成"
            else -> ""
        }
        // After-sale rows never show a price.
        binding.priceTV.setGone(true)
        binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }
    }


    /**
     * 退款-家庭订单UI 处理
     */
    fun dealRefundCuringUI(
        mActivity: Context,
        item: HKAllCuringBean,
        binding: ItemHkAllCuringListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        binding.itemIV.loadImage(mActivity, item.serviceItemSpecsImgUrl, placeholder = R.mipmap.hk_order_erro_icon)
        binding.nameTV.text = item.serviceItemName + "-" + item.serviceItemSpecsName
        binding.nameDesTV.text = item.serviceItemSpecsName
        // The package tag below is hidden only for orderType 0, while dealOrderCuringUI hides it
        // for any orderType other than 1.
        binding.createTimeTV.text = item.createTime

        //服务方式
        binding.serviceTypeTV.setGone(item.servicerType == 1)
        //康养套餐
        binding.taocanTV.setGone(item.orderType == 0)
        // 订单状态0—待支付 5—待服务 6—服务中 10—服务完成 11退款待审核 12退款中 13—退款完成
        binding.stateTV.text = when (item.allOrderStatus) {
            // Codes 14, 16 and 20 are mapped on top of those in the comment above. Any other code
            // falls back to 退款中, where dealOrderCuringUI falls back to 待支付.
            0 -> "待支付"
            5 -> "待服务"
            6 -> "服务中"
            10 -> "服务完成"
            11 -> "退款待审核"
            12 -> "退款中"
            13 -> "退款完成"
            16 -> "审核未通过"
            14 -> "退款失败"
            20 -> "退款已取消"
            else -> "退款中"
        }
        //显示补款ui
        if (item.allOrderStatus == 10) {
            // Uses the same supplement rule as the order list for status 10, but the amount is
            // appended without format2PointSubZero.
            if (item.pricingResp != null && item.pricingResp.supplementPrice.isNotEmpty()) {
                binding.supplementPriceTV.setGone(false)
                SpanUtils.with(binding.supplementPriceTV)
                    .append("补款：").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff999999"))
                    .append("¥" + item.pricingResp.supplementPrice)
                    .setFontSize(12, true).setForegroundColor(Color.parseColor("#FFA44E4E"))
                    .create()
            } else {
                binding.supplementPriceTV.setGone(true)
                binding.supplementPriceTV.text = ""
            }
        } else {
            binding.supplementPriceTV.setGone(true)
            binding.supplementPriceTV.text = ""
        }
        // Refund rows always show the start time, with a dash fallback, whatever the status.
        binding.goDoorTimeTV.text = "服务时间：${item.curingBeginTime.ifEmpty { "-" }}"
        binding.countTV.text = "共${item.quantity}${item.specsCount}"

        // Refund rows hide the pay button.
        binding.btn1TV.setGone(true)

        // The amount shown is refundPrice, not payAmount.
        SpanUtils.with(binding.priceTV)
            .append("¥").setFontSize(12, true).setBold().setForegroundColor(Color.parseColor("#ff333333"))
            .append(StringConvertUtil.format2PointSubZero(item.refundPrice)).setFontSize(17, true)
            .setForegroundColor(Color.parseColor("#ff333333"))
            .create()

        binding.btn1TV.clickWithTrigger { HKPayActivity.start(mActivity, item.detailOrderNo, item.payAmount) }

        binding.btn2TV.clickWithTrigger { diaPhone(item.phone) }
    }

    /**
     * 退款-家庭订单UI 处理
     */
    fun dealRefundCareUI(
        mActivity: Context,
        item: HKAllCareBean,
        binding: ItemHkAllCareListBinding,
        isDetail: Boolean = false,
        diaPhone: (phone: String) -> Unit,
    ) {
        //头像
        binding.itemIV.loadImage(mActivity, item.idPhoto, placeholder = R.mipmap.hk_order_erro_icon)
        // Uses the same care status table as the order list, so refund codes 22 to 30 get their
        // labels there.
        binding.stateTV.text = getCareStateString(item.allOrderStatus)
        binding.createTimeTV.text = item.createTime
        binding.nameTV.text = item.servicerMode
        binding.pipeiTV.setGone(true)
        binding.nameDesTV.text = item.servicerName
        //重新设置约束
        val params = binding.nameDesTV.layoutParams as ConstraintLayout.LayoutParams
        // Tying both top and bottom to the avatar centers the name line on it vertically, because
        // the time line below is hidden.
        params.topToTop = R.id.itemIV
        params.bottomToBottom = R.id.itemIV
        binding.nameDesTV.layoutParams = params
        binding.goDoorTimeTV.setGone(true)

        binding.btn1TV.text = ""
        binding.btn2TV.text = "联系顾问"
        binding.btn3TV.text = ""
        binding.btn1TV.setGone(true)
        binding.btn2TV.setGone(false)
        binding.btn3TV.setGone(true)
        binding.btn1TV.clickWithTrigger(200) { }
        binding.btn2TV.clickWithTrigger(200) { diaPhone(item.phone) }
        binding.btn3TV.clickWithTrigger(200) { }
    }

    /**
     * Maps care order codes to labels. Several codes share a label (0 and 8, 1 and 9, 3 and 15, 13
     * and 26), and any code not listed gives 未知.
     */
    private fun getCareStateString(allOrderStatus: Int): String {
        return when (allOrderStatus) {
            0, 8 -> "待支付"
            1, 9 -> "已支付"
            3, 15 -> "匹配中"
            5 -> "待面试"
            6 -> "面试结束"
            7 -> "待签约"
            13, 26 -> "已取消"
            16 -> "待服务"
            17 -> "服务中"
            20 -> "待续签"
            21 -> "服务完成"
            22 -> "退款待审核"
            23 -> "退款中"
            24 -> "退款完成"
            25 -> "退款失败"
            27 -> "审核未通过"
            30 -> "退款已取消"
            else -> "未知"
        }
    }
}
