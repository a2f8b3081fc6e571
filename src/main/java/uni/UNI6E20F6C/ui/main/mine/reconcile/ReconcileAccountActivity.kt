/*
 * Shows a reconciliation statement for one task and lets the customer return it or confirm it with
 * a handwritten signature. The task id arrives as the "idKey" extra. The view model loads the
 * statement, and the listResponse observer fills the key/value header, the status badge, the
 * cancellation block, a four-level nested list of receivable items, the received-payment rows, the
 * current-period totals and the customer confirmation area. Confirming runs getCustomerNotice, an
 * optional notice popup, HandSignActivity for the signature, an OSS upload of the signature bytes
 * and finally confirmQuotation with the uploaded URL. Returning calls confirmQuotation with "0";
 * either reply posts refresh events over LiveEventBus and closes the screen.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityReconcileAccountBinding
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.main.mine.quotations.HandSignActivity
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsDetailActivity
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ModelList
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList.NodeList
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList.NodeList.NodeDetailList
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ReceivableDetail.ReceivableSumList
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean.ReceivedDetail.RowList
import uni.UNI6E20F6C.util.PhoneUtil

class ReconcileAccountActivity : BaseActivity<ReconcileViewModel, ActivityReconcileAccountBinding>() {
    /**
     * Task id read from the "idKey" extra in initView. Every view model call here reuses it:
     * loading, refresh, return, confirm, and marking the cancellation or notice as read.
     */
    var taskId: String = ""
    override val mViewBinding: ActivityReconcileAccountBinding by lazy { ActivityReconcileAccountBinding.inflate(layoutInflater)  }
    lateinit var kvAdapter: CommonAdapter<KeyValueBean>
    /**
     * Backs kvAdapter; listResponse points it at each new header list, so the field and the
     * adapter's data stay the same list.
     */
    var kvList: ArrayList<KeyValueBean> = ArrayList()
    lateinit var mAdapter: CommonAdapter<ModelList>
    lateinit var hadCollectionAdapter: CommonAdapter<RowList>
    lateinit var benQiShouldAdapter: CommonAdapter<ReceivableSumList>
    /**
     * Top-level receivable sections; replaced with the server's modelList on each response that
     * carries one.
     */
    var mList: ArrayList<ModelList> = ArrayList()
    private var rowListData: ArrayList<RowList> = ArrayList()
    private var benList: ArrayList<ReceivableSumList> = ArrayList()
    /**
     * OSS client built from the STS token delivered by tokenM. It stays null until that token
     * arrives, and uploadSingle refuses to upload while it is null.
     */
    private var oss: OSS? = null

    override fun initView() {
        // Falls back to "0" when the extra is missing, so requests still go out with a non-null
        // id.
        taskId = intent.getStringExtra("idKey") ?: "0"
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity)) //无加载更多
        kvAdapter = object : CommonAdapter<KeyValueBean>(R.layout.item_reconcile_key_value, kvList) {
            override fun convert(holder: BaseViewHolder, bean: KeyValueBean, position: Int) {
                holder.setText(R.id.keyTV, bean.key)
                holder.setText(R.id.valueTV, bean.value)
            }
        }
        val projectInfoRV = mViewBinding.projectInfoRV
        projectInfoRV.layoutManager = LinearLayoutManager(projectInfoRV.context, RecyclerView.VERTICAL, false)
        projectInfoRV.adapter = kvAdapter
        projectInfoRV.setHasFixedSize(true)
        // Outer adapter of a four-level nest: each ModelList section holds DetailList blocks, each
        // block holds GroupNodeList groups, each group holds NodeList nodes, and each node holds a
        // grid of NodeDetailList key/value cells. Every level builds fresh layout managers and
        // adapters for its child RecyclerView inside convert, so each bind rebuilds the whole
        // subtree from the bean it is given.
        mAdapter = object : CommonAdapter<ModelList>(R.layout.item_reconcile_zero, mList) {
            override fun convert(holder: BaseViewHolder, bean: ModelList, position: Int) {
                holder.setText(R.id.shouldCollectTV, bean.title)

                //第一层
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = object : CommonAdapter<ReconciliationsBean.ModelList.DetailList>(R.layout.item_reconcile_first, bean.detailList) {
                    override fun convert(holder: BaseViewHolder, firstBean: ReconciliationsBean.ModelList.DetailList, position: Int) {
                        val keyValueRV = holder.getView<RecyclerView>(R.id.yingShouRV)
                        keyValueRV.layoutManager = LinearLayoutManager(keyValueRV.context, RecyclerView.VERTICAL, false)
                        // Summary key/value rows of this block, drawn in a plain vertical list
                        // above the block's total.
                        keyValueRV.adapter = object : CommonAdapter<KeyValueBean>(R.layout.item_reconcile_first_kv, firstBean.sumAmtList) {
                            override fun convert(holder: BaseViewHolder, kVBean: KeyValueBean, position: Int) {
                                holder.setText(R.id.keyTV, kVBean.key)
                                holder.setText(R.id.valueTV, kVBean.value)
                            }
                        }
                        keyValueRV.setHasFixedSize(true)
                        holder.setText(R.id.titleTV, firstBean.title)
                        // Hides the xuxiaoIV view on the first block of a section only; every
                        // later block shows it.
                        holder.setGone(R.id.xuxiaoIV, position == 0)
                        val allYingShouNumTV = holder.getView<TextView>(R.id.allYingShouNumTV)
                        // Splits the amount into a prefix and a highlighted part. Every occurrence
                        // of curPeriodReceivableAmtMatch is removed and the rest is drawn at
                        // normal size; the match is then appended at 17 and bold. For example
                        // "Total 250" with match "250" renders "Total " followed by a larger bold
                        // "250".
                        val shouldPayNum: String =
                            firstBean.curPeriodReceivableAmt.replace(firstBean.curPeriodReceivableAmtMatch, "")
                        SpanUtils.with(allYingShouNumTV).append(shouldPayNum)
                            .setForegroundColor(Color.parseColor("#FF333333")).append(firstBean.curPeriodReceivableAmtMatch)
                            .setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()

//                        第二层的数据
                        val bodyRV = holder.getView<RecyclerView>(R.id.bodyRV)
                        bodyRV.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                        // Second level: each GroupNodeList shows its title and amount, and can
                        // open a quotation detail when it has a checkNode.
                        bodyRV.adapter = object : CommonAdapter<GroupNodeList>(R.layout.item_reconcile_second, firstBean.groupNodeList) {
                            override fun convert(holder: BaseViewHolder, secondBean: ReconciliationsBean.ModelList.DetailList.GroupNodeList, position: Int) {
                                holder.setText(R.id.titleTV, secondBean.title)
                                holder.setText(R.id.moneyTV, secondBean.amount)
                                // The detail arrow is shown only when the group has a checkNode to
                                // open.
                                holder.setGone(R.id.seeDetailIV, TextUtils.isEmpty(secondBean.checkNode))

                                // Opens QuotationsDetailActivity for the group. nodeData carries a
                                // quote id and optionally a task id, joined by "&" or "&&"; both
                                // are normalised to a single "&" before splitting.
                                val clickListener = View.OnClickListener {
                                    if (ViewUtil.isFastDoubleClick()) return@OnClickListener
                                    val nodeData = secondBean.nodeData
                                    // Example: "taskId=12&&quoteID=34" becomes
                                    // "taskId=12&quoteID=34" and splits into two parts. The first
                                    // part does not start with "quote", so quoteId is "34" and
                                    // taskId is "12". A single part such as "quoteID=34" takes the
                                    // other branch and sends "0" as the task id.
                                    val quotes: List<String> = nodeData.replace("&&", "&").split("&")
                                    if (quotes.size > 1) {
                                        var quoteId: String
                                        // This local taskId shadows the activity field, so the
                                        // detail screen gets the task id parsed from nodeData, not
                                        // the one this screen was opened with.
                                        var taskId: String
                                        // The order of the two parts is not fixed: whichever part
                                        // starts with "quote" becomes the quote id and the other
                                        // becomes the task id.
                                        if(quotes[0].startsWith("quote")){
                                            quoteId = quotes[0].replace("quoteID=", "")
                                            taskId =   quotes[1].replace("taskId=", "")
                                        }else{
                                            quoteId = quotes[1].replace("quoteID=", "")
                                            taskId =   quotes[0].replace("taskId=", "")
                                        }
                                        val context: Context = this@ReconcileAccountActivity
                                        // The detail screen receives the quote id as "idKey" and
                                        // the task id as "content".
                                        val extras = bundleOf("idKey" to quoteId, "content" to taskId)
                                        val options = getDefaultOptions(context)
                                        val intent = Intent(context, QuotationsDetailActivity::class.java)
                                        if (context !is Activity) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        intent.putExtras(extras)
                                        ActivityCompat.startActivity(context, intent, options)
                                    } else if (quotes.size == 1) {
                                        val data = quotes[0].replace("quoteID=", "")
                                        val context: Context = this@ReconcileAccountActivity
                                        val extras = bundleOf("idKey" to data, "content" to "0")
                                        val options = getDefaultOptions(context)
                                        val intent = Intent(context, QuotationsDetailActivity::class.java)
                                        if (context !is Activity) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        intent.putExtras(extras)
                                        ActivityCompat.startActivity(context, intent, options)
                                    } else {
                                        "数据有误~".toast()
                                    }
                                }
                                // Groups without a checkNode get no-op click handlers on the
                                // amount and the arrow, so only groups that can be opened react to
                                // taps.
                                if (TextUtils.isEmpty(secondBean.checkNode)) {
                                    holder.getView<View>(R.id.moneyTV).clickWithTrigger { }
                                    holder.getView<View>(R.id.seeDetailIV).clickWithTrigger { }
                                } else {
                                    holder.getView<View>(R.id.moneyTV).setOnClickListener(clickListener)
                                    holder.getView<View>(R.id.seeDetailIV).setOnClickListener(clickListener)
                                }


                                val bodyRV = holder.getView<RecyclerView>(R.id.bodyRV)
                                bodyRV.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                                // Third level: each NodeList row shows its title, reconciliation
                                // state, collection icon and real receivable amount, followed by
                                // its detail grid.
                                bodyRV.adapter = object : CommonAdapter<NodeList>(R.layout.item_reconcile_third, secondBean.nodeList) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        thirdBean: ReconciliationsBean.ModelList.DetailList.GroupNodeList.NodeList,
                                        position: Int
                                    ) {
                                        holder.setText(R.id.nameTV, thirdBean.title)
                                        val stateView = holder.getView<TextView>(R.id.stateTV)
                                        // reconcileState 0 shows not started and 1 shows in
                                        // progress; any other value, including unexpected ones,
                                        // shows reconciled.
                                        when (thirdBean.reconcileState) {
                                            0 -> {
                                                stateView.setBackgroundResource(R.mipmap.bg_nostart_duizhang)
                                                stateView.text = "未开始"
                                            }
                                            1 -> {
                                                stateView.setBackgroundResource(R.mipmap.bg_ing_duizhang)
                                                stateView.text = "对账中"
                                            }
                                            else -> {
                                                stateView.setBackgroundResource(R.mipmap.bg_had_duizhang)
                                                stateView.text = "已对账"
                                            }
                                        }

                                        when {
                                            // An empty collectionState clears the icon with a
                                            // transparent color. "1" shows the collected icon, and
                                            // every other non-empty value shows the owing icon.
                                            TextUtils.isEmpty(thirdBean.collectionState) -> {
                                                holder.setImageResource(R.id.collectionStateIV, R.color.transparent)
                                            }
                                            "1" == thirdBean.collectionState -> {
                                                holder.setImageResource(R.id.collectionStateIV, R.mipmap.icon_state_collection_done)
                                            }
                                            else -> {
                                                holder.setImageResource(R.id.collectionStateIV, R.mipmap.icon_state_collection_owe)
                                            }
                                        }

                                        val collectionRealTV = holder.getView<TextView>(R.id.collectionRealTV)
                                        // Same split as the block total: realReceivableAmtMatch is
                                        // removed from the amount and appended back at 17 and
                                        // bold.
                                        val realReceivableAmt: String =
                                            thirdBean.realReceivableAmt.replace(thirdBean.realReceivableAmtMatch, "")
                                        SpanUtils.with(collectionRealTV).append(realReceivableAmt)
                                            .setForegroundColor(Color.parseColor("#FF333333")).append(thirdBean.realReceivableAmtMatch)
                                            .setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()


                                        //第三层
                                        val keyValueRV = holder.getView<RecyclerView>(R.id.keyValueRV)
                                        // Node details are laid out three per row.
                                        keyValueRV.layoutManager = GridLayoutManager(mActivity, 3)
                                        keyValueRV.adapter = object :
                                            CommonAdapter<NodeDetailList>(R.layout.item_reconcile_third_kv, thirdBean.nodeDetailList) {
                                            override fun convert(holder: BaseViewHolder, nodeDetailListBean: NodeDetailList, position: Int) {
                                                // Hides the divider on the first cell of each grid
                                                // row: positions 0, 3 and 6 lose it, while 1, 2, 4
                                                // and 5 keep it.
                                                holder.setGone(R.id.line, position % 3 == 0)
                                                // Without keyPercent the key is plain grey. With
                                                // one, the percentage is drawn in #FF5881D6 between
                                                // the key and an appended grey colon.
                                                if (TextUtils.isEmpty(nodeDetailListBean.keyPercent)) {
                                                    SpanUtils.with(holder.getView<TextView>(R.id.keyTV)).append(nodeDetailListBean.key)
                                                        .setForegroundColor(Color.parseColor("#ff666666")).create()
                                                } else {
                                                    SpanUtils.with(holder.getView<TextView>(R.id.keyTV)).append(nodeDetailListBean.key)
                                                        .setForegroundColor(Color.parseColor("#ff666666")).append(
                                                            nodeDetailListBean.keyPercent
                                                        ).setForegroundColor(Color.parseColor("#FF5881D6")).append(":")
                                                        .setForegroundColor(Color.parseColor("#ff666666")).create()
                                                }
                                                holder.setText(R.id.valueTV, nodeDetailListBean.value)
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
                recyclerView.setHasFixedSize(true)
            }
        }
        val shouldCollectRV = mViewBinding.shouldCollectRV
        shouldCollectRV.layoutManager = LinearLayoutManager(shouldCollectRV.context, RecyclerView.VERTICAL, false)
        shouldCollectRV.adapter = mAdapter
        shouldCollectRV.setHasFixedSize(true)


//      已收款
        mViewBinding.hadCollectRV.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // Received-payment rows show the payment period, check date and received amount.
        hadCollectionAdapter = object : CommonAdapter<RowList>(R.layout.item_reconcile_bill, rowListData) {
            override fun convert(holder: BaseViewHolder, bean: RowList, position: Int) {
                // The first received-payment row gets its own background: row 0 uses #CCF0EFEC,
                // while rows 1 and up use #FFF8F8FA.
                if (position == 0) holder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#CCF0EFEC"))
                else holder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#FFF8F8FA"))
                holder.setText(R.id.billTypeTV, bean.paymentPeriod).setText(R.id.billTimeTV, bean.checkDate)
                    .setText(R.id.billMoneyTV, bean.receivedAmt)
            }
        }
        mViewBinding.hadCollectRV.adapter = hadCollectionAdapter


        // Current-period receivable totals, shown in waitCollectRV, with the value column styled
        // by position.
        benQiShouldAdapter = object : CommonAdapter<ReconciliationsBean.ReceivableDetail.ReceivableSumList>(R.layout.item_reconcile_first_kv, benList){
            override fun convert(holder: BaseViewHolder, bean: ReconciliationsBean.ReceivableDetail.ReceivableSumList, position: Int) {
                holder.setTextColorRes(R.id.keyTV, R.color.black)
                holder.setText(R.id.keyTV, bean.key)
                holder.setText(R.id.valueTV, bean.value)

                val toDouble = StringConvertUtil.parseDouble(bean.value.replace("￥", ""))
                val valueTV = holder.getView<TextView>(R.id.valueTV)
                SpanUtils.with(valueTV).append(bean.value).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()
                // The first two rows (positions 0 and 1) render their value in black; from
                // position 2 on, the value uses #FFC25B4F.
                if (position <= 1) {
                    SpanUtils.with(valueTV).append(bean.value).setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold().create()
                    holder.setTextColorRes(R.id.keyTV, R.color.black)
                } else {
                    SpanUtils.with(valueTV).append(bean.value).setForegroundColor(Color.parseColor("#FFC25B4F"))
                        .setBold().create()
                }
            }
        }
        val waitCollectRV = mViewBinding.waitCollectRV
        waitCollectRV.layoutManager = LinearLayoutManager(waitCollectRV.context, RecyclerView.VERTICAL, false)
        waitCollectRV.adapter = benQiShouldAdapter
        waitCollectRV.setHasFixedSize(true)
    }

    override fun initDate() {
        this.setTitle("对账单")
        // Loads the statement once on entry. Pull-to-refresh repeats the same request, and the
        // finishRefresh observer ends the refresh animation when the view model reports
        // completion.
        mViewModel.getReconciliations(taskId)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getReconciliations(taskId)
        }


        // Returning the statement needs a confirmation popup. Pressing confirm sends
        // confirmQuotation with result "0" and empty signature fields, and
        // responseConfirmQuotation handles the reply.
        mViewBinding.backTV.clickWithTrigger {
            XPopup.Builder(mActivity).shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true).isTouchThrough(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asConfirm("提示", "请确认是否退回本次对账?", "取消", "确定",
                    {
                        // Stops a rapid double tap on the popup's confirm button from sending a
                        // second return request.
                        if (!ViewUtil.isFastDoubleClick()) {
                            mViewModel.confirmQuotation(taskId, "0", "", "")
                        }
                    }, null, false, R.layout.pop_center_confirm
                ).show()
        }

        // Starts the confirm flow: the notice state fetched here decides, in
        // responseCustomerNotice, whether a notice popup appears before the signature screen.
        mViewBinding.confrimTV.clickWithTrigger {
            mViewModel.getCustomerNotice(taskId)
        }
    }


    override fun initListener() {
        // Requests the OSS token up front, so the client is usually ready by the time a signature
        // comes back from HandSignActivity.
        mViewModel.getOssToken()
        // Handles the reply to both return ("0") and confirm ("1"); after a successful upload, the
        // loading view started by uploadSingle is dismissed here. Any other value only dismisses
        // loading and posts the to-do notification, leaving the screen open.
        mViewModel.responseConfirmQuotation.observe(this) {
            it?.let { it1 ->
                dismissLoadingView()
                // Posted for every non-null reply, before the result is checked.
                LiveEventBus.get<Any>("handle_todo_notify").post(true)
                when (it1) {
                    "0" -> {
                        "您已退回本次结账单".toast()
                        // Both outcomes tell the quotation list and the to-do list to refresh
                        // before closing this screen.
                        LiveEventBus.get<Any>("REFRESH_QUOTATION_LIST").post("1")
                        LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                        finish()
                    }
                    "1" -> {
                        "确认成功".toast()
                        LiveEventBus.get<Any>("REFRESH_QUOTATION_LIST").post("1")
                        LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
                        finish()
                    }
                }
            }
        }
        // Ends both the refresh and load-more states of the refresh layout.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.listResponse.observe(this) { bean ->
            bean?.let {
                this.setTitle(it.title)
                // apply returns the same list, so kvList is pointed at the new list and that same
                // list is handed to the adapter.
                kvAdapter.setList(it.list.apply { kvList = this })
                if (it.billStatus == null) {
                    mViewBinding.stateIV.visibility = View.GONE
                } else {
                    mViewBinding.stateIV.visibility = View.VISIBLE
                    // Each of the status codes "0" to "4" picks its own badge image. A non-null
                    // code outside that range leaves the badge visible with whatever image it
                    // already had.
                    when (it.billStatus) {
                        "0" -> mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_wait_reconcile)
                        "1" -> mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_wait_pay)
                        "2" -> mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_had_pay)
                        "3" -> mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_customer_back)
                        "4" -> mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_cancel)
                    }
                }

                if ("4" == it.billStatus) { //已撤销
                    mViewBinding.cancelTime.text = it.cancelTime
                    SpanUtils.with(mViewBinding.cancelStr).append("撤销原因：")
                        .setForegroundColor(Color.parseColor("#FF333333"))
                        .append(it.cancelReason)
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .create()
                    // An unread cancellation ("0") shows a popup that back presses and outside
                    // taps cannot dismiss. Its confirm button marks the cancellation read through
                    // readCancel, and its call button dials cusManagerMobile.
                    if ("0" == it.cancelIsRead) { //是否已读
                        XPopup.Builder(mActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(ReconcileCancelPopup(mActivity, it.cancelReason, object :ReconcileCancelPopup.PopupBtnCallback {
                                    override fun onClose() {}
                                    override fun onConfirm(popup: BasePopupView) {
                                        mViewModel.readCancel(taskId)
                                        popup.dismiss()
                                    }
                                    override fun onCallManager() {
                                        PhoneUtil.start2Dialing(mActivity, it.cusManagerMobile)
                                    }
                                })
                            )
                            .show()
                    }
                }
                // The cancellation block is visible only for billStatus "4" and hidden for every
                // other status, including null.
                mViewBinding.cancelRoot.setVisible("4" == it.billStatus)

                // A response without modelList leaves the previously shown sections in place
                // instead of clearing them.
                if (it.modelList != null) {
                    mList = it.modelList
                    mAdapter.setList(mList)
                }
                // Received payments: the rows go to hadCollectRV, and the total uses the same
                // prefix-plus-bold-match split as the list items.
                if (it.receivedDetail != null) {
                    rowListData = it.receivedDetail.rowList
                    hadCollectionAdapter.setList(rowListData)

                    val shouldPayNum: String = it.receivedDetail.receivedSumAmt.replace(it.receivedDetail.receivedSumAmtMatch, "")
                    SpanUtils.with(mViewBinding.hadCollectionTotalTV).append(shouldPayNum)
                        .setForegroundColor(Color.parseColor("#FF333333")).append(it.receivedDetail.receivedSumAmtMatch)
                        .setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()
                }
                // The receivable detail also drives the overall to-receive total and the whole
                // customer confirmation area, so none of these update when receivableDetail is
                // null.
                if (it.receivableDetail != null) {
                    benList = it.receivableDetail.receivableSumList
                    benQiShouldAdapter.setList(benList)
                    // Same prefix-plus-match rendering for curPeriodToReceivedSumAmt, except the
                    // prefix is grey #FF8F9092 rather than dark.
                    val curPeriodReceivableAmt: String = it.receivableDetail.curPeriodToReceivedSumAmt.replace(it.receivableDetail.curPeriodToReceivedSumAmtMatch, "")
                    SpanUtils.with(mViewBinding.totalChangeAmount1TV).append(curPeriodReceivableAmt)
                        .setForegroundColor(Color.parseColor("#FF8F9092")).append(it.receivableDetail.curPeriodToReceivedSumAmtMatch)
                        .setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()

                    // The overall to-receive total comes from the top-level bean, not from
                    // receivableDetail, yet it is rendered only inside this branch.
                    val toReceivedSumAmtTemp: String = it.toReceivedSumAmt.replace(it.toReceivedSumAmtMatch, "")
                    SpanUtils.with(mViewBinding.totalChangeAmountTV).append(toReceivedSumAmtTemp)
                        .setForegroundColor(Color.parseColor("#FF8F9092")).append(it.toReceivedSumAmtMatch)
                        .setFontSize(17, true).setForegroundColor(Color.parseColor("#ff333333")).setBold().create()

                    // 显示客户确认　confirmResult: -1 待确认 0 回退 1 确认
                    if(it.confirmResult == -1) mViewBinding.bottomCL.visibility = View.VISIBLE
                    else mViewBinding.bottomCL.visibility = View.GONE
                    // Confirmed with result 1 shows the confirmed state and loads the signature
                    // image. Result 0 shows the returned state with the remark and hides the
                    // signature; any other combination hides the confirmation card.
                    if(it.isConfirmed && 1 == it.confirmResult){
                        if(it.confirmResult ==1){
                            mViewBinding.customerConfirmCSL.visibility=View.VISIBLE
                            mViewBinding.cusConfirmStateTV.text = "已确认"
                            mViewBinding.cusConfirmSignImgIV.visibility=View.VISIBLE
                            mViewBinding.confirmWarningTV.visibility = View.GONE
                            GlideUtil.loadImageWithUrl(mActivity,mViewBinding.cusConfirmSignImgIV,it.signature)
                        }
                    }else{
                        mViewBinding.customerConfirmCSL.visibility=View.GONE
                        if(it.confirmResult ==0){
                            mViewBinding.customerConfirmCSL.visibility=View.VISIBLE
                            mViewBinding.cusConfirmStateTV.text = "已退回"
                            mViewBinding.confirmWarningTV.text = it.remark
                            mViewBinding.cusConfirmSignImgIV.visibility=View.GONE
                            mViewBinding.confirmWarningTV.visibility = View.VISIBLE
                            GlideUtil.loadImageWithUrl(mActivity,mViewBinding.cusConfirmSignImgIV,it.signature)
                        }
                    }
                    // An empty or null confirmTime shows "--" after the label.
                    if(it.confirmTime.isNullOrEmpty()){
                        mViewBinding.cusConfirmTimeTV.text = "确认时间：--"
                    }else{
                        mViewBinding.cusConfirmTimeTV.text = "确认时间：${it.confirmTime}"
                    }
                }


                // The notice card is shown only when the server sends a notice; its content is
                // split on "\r\n" into one TextView per line.
                mViewBinding.customerNoticeCSL.setVisible(it.customerNoticeReconciliation != null)
                if (it.customerNoticeReconciliation != null) {
                    mViewBinding.customerNoticeTitle.text = it.customerNoticeReconciliation.title
                    mViewBinding.customerNoticeContent1.text = it.customerNoticeReconciliation.preorder
                    setCustomerNoticeContent(mViewBinding.customerNoticeContent2, it.customerNoticeReconciliation.content?:"", "\r\n")
                }
            }
        }

        mViewModel.responseCustomerNotice.observe(this) {
            // Any isRead other than 0, including null, counts as read and goes straight to the
            // signature screen; 0 shows the notice popup first.
            if (it.isRead == null || it.isRead != 0) { //已阅读
                activityResultLauncher.launch(Intent(mActivity, HandSignActivity::class.java))
            } else {
                XPopup.Builder(mActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CustomerNoticePopup(mActivity, it, object : CustomerNoticePopup.PopupBtnCallback {
                            // Closing, cancelling and confirming all record the notice through
                            // setCustomerNotice; only confirming continues to the signature
                            // screen.
                            override fun onClose() {mViewModel.setCustomerNotice(taskId)}
                            override fun onCancel() {mViewModel.setCustomerNotice(taskId) }
                            override fun onConfirm(data: CustomerNoticeBean, popup: BasePopupView) {
                                activityResultLauncher.launch(Intent(mActivity, HandSignActivity::class.java))
                                mViewModel.setCustomerNotice(taskId)
                                popup.dismiss()
                            }
                        })
                    ).show()
            }
        }

        // Each new token replaces the client, so a token re-requested by uploadSingle takes effect
        // here.
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts; the
     * Activity Result API requires registration before the STARTED state.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        "resultCode====>${result.resultCode}".logD(TAG)
        // HandSignActivity is expected to return the signature as a byte array extra named
        // "bitmap". The bytes are decoded for an on-screen preview and the same bytes are
        // uploaded. A cancelled result does nothing, and an OK result without the extra shows a
        // toast.
        if (result.resultCode == RESULT_OK && result.data != null) {
            val byteArray = result.data?.getByteArrayExtra("bitmap")
            if(byteArray!=null){
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                mViewBinding.cusConfirmSignImgIV.setImageBitmap(bitmap)
                uploadSingle("",byteArray)
            }else{
                "签名未完成".toast(mActivity)
            }
        }
    }


    /**
     * 提示内容（从服务端拿过来的是多行字符串）
     */
    private fun setCustomerNoticeContent(view: ViewGroup, str: String, separate: String) {
        // Clears earlier lines first, so each refresh replaces the notice text instead of
        // appending to it. Example: "Line A\r\nLine B" becomes two 13sp grey TextViews, one per
        // line; an empty string still yields one empty TextView.
        view.removeAllViews()
        val result = str.split(separate).toTypedArray()
        for (s in result) {
            val mTextView = TextView(mActivity)
            mTextView.textSize = 13f
            mTextView.setTextColor(mActivity.resources.getColor(R.color.black_666)) //设置字体颜色
            mTextView.text = s
            view.addView(mTextView)
        }
    }

    /**
     * Wraps the token's STS key id, secret and security token in a credential provider; the client
     * talks to the endpoint taken from AppConst.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        return OSSClient(mActivity, AppConst.OSS_ENDPOINT(), credentialProvider)
    }

    fun uploadSingle(fileName: String, byteArray:ByteArray) {
       // Without a client the signature is not uploaded: a new token is requested and the user is
       // asked to confirm again.
       if(null == oss){
           mViewModel.getOssToken()
           "请重试！".toast()
           return
       }
        LogUtil.e("path1===>" + fileName)
        // The current time in milliseconds makes the object key unique per upload. The object is
        // stored under the OSS_FOLDER prefix in the configured bucket.
        val key = "hand_sign_${System.currentTimeMillis()}.png";
        LogUtil.e("key===>" + key)

        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, byteArray)
        // Upload progress is only logged.
        put.setProgressCallback { request, currentSize, totalSize -> //进度显示
            LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }
        // After a successful upload, loading stays up until the confirm reply arrives in
        // responseConfirmQuotation; the failure path dismisses it itself.
        showLoadingView()
        val task = oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + result.eTag)
                    LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                    LogUtil.d("RequestId===>" + result.requestId)
                    // Completion is handed to the UI thread before the view model call. The URL
                    // sent as the signature with result "1" is OSS_URL followed by the key.
                    mActivity.runOnUiThread {
                        val url = AppConst.OSS_URL() + key
                        mViewModel.confirmQuotation(taskId, "1", url, "")
                    }
                }

                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                    // Failure hides the loading view and toasts whichever exception messages are
                    // present; service errors also log their error code, request id, host id and
                    // raw message.
                    mActivity.runOnUiThread {
                        dismissLoadingView()
                        clientExcepion?.printStackTrace()
                        clientExcepion?.message?.toast()
                        serviceException?.message?.toast()
                        if (serviceException != null) {
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                }
            })
    }

}
