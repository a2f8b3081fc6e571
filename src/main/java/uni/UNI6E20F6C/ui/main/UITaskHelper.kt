/*
 * Turns a notification or message entry into navigation, using a type code plus ids. If the user
 * is not logged in, it hands every argument to an auto-login screen and stops. Otherwise it marks
 * the message read in the background and picks the target screen from the code. Branches that
 * build an Intent here launch from the application-wide BaseApp.CONTEXT and add
 * FLAG_ACTIVITY_NEW_TASK when that context is not an Activity. A few codes post on LiveEventBus
 * instead, so pages that are already open can react in place. A second function styles a follow
 * button for the two follow states it knows.
 */
package uni.UNI6E20F6C.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.net.requestNetInScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback.FeedbackListActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import uni.UNI6E20F6C.ui.main.mine.contract.ContractActivity
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsDetailActivity
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconcileAccountActivity
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.messageui.main.MessageContentListBean
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.appraise.AppraiseActivity
import uni.UNI6E20F6C.ui.other.login.IdentityActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.paymentnotification.AdviceOfPaymentActivity
import uni.UNI6E20F6C.ui.topic.TopicActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

@JvmOverloads
fun operator(
    fromCode: String?,
    contractType: String?,
    sn: String?,
    title: String?,
    url: String?,
    contractWaitTodo: Boolean = false,
    body: String? = "",
    fromPush: Boolean = false,
    taskId: String? = "",
    fromHome: Boolean = false,
    spaceId: String? = "",
    messageId: String? = "",
    articleType: String? = "",
    isPush: Boolean = false,
    isDynamic: Boolean = false
) {
    // Logs the arguments up to taskId at error level; fromHome, spaceId, messageId, articleType,
    // isPush and isDynamic are not logged.
    LogUtil.e("operator() called with: fromCode = [$fromCode], contractType = [$contractType], sn = [$sn], title = [$title], url = [$url]," +
            "contractWaitTodo = [$contractWaitTodo], body = [$body],fromPush = [$fromPush],taskId = [$taskId]")

    //是否登录
    if (!MmkvExt.getBoolean("isLogin1",false)){
        // The "isLogin1" flag defaults to false, so a missing key counts as logged out. The
        // request is then packed into an OperatorBean for SczsAutoLoginActivity, and the early
        // return means no read-marking or routing happens here. OperatorBean gets only the first
        // twelve arguments; articleType, isPush and isDynamic are not carried over.
        BaseApp.CONTEXT.let {
            val bundle = Bundle().apply {
                // putSerializable only accepts a Serializable value, so OperatorBean must stay
                // Serializable for this line to compile.
                putSerializable("operator_bean", OperatorBean(fromCode, contractType, sn, title, url, contractWaitTodo, body, fromPush, taskId,fromHome, spaceId, messageId))
            }
            val options: Bundle? = getDefaultOptions(it)
            val intent = Intent(it, SczsAutoLoginActivity::class.java)
            // Android throws when an activity is started from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK. Every hand-built Intent below repeats this check for the
            // same reason.
            if (it !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(it, intent, options)
        }
        return
    }

    // 标记消息已读，结果不处理
    if (!messageId.isNullOrEmpty()){
        // A fresh CoroutineScope on the Default dispatcher is not bound to any lifecycle. The read
        // request outlives the caller and runs at the same time as the navigation below, so the
        // target screen may open before the message is marked read.
        CoroutineScope(Dispatchers.Default).launch {
            val response = requestNetInScope {
                val params = HashMap<String, String>()
                params["messageId"] =messageId.toString()
                ModelClient.apiServer.readMessage(params.createJsonBody())
            }
            response.exception
            response.errorCode
        }
    }

    // A null or unlisted fromCode falls through to the else branch at the end, which opens the url
    // or the home page. Codes are matched case-sensitively.
    when (fromCode) {
        //会员通知跳转 contractType->为跳转协议类型，sn->为协议id
        "contract" -> {
            /**
             * contractWaitTodo 为跳转待办任务类型
             */
            if (contractWaitTodo) {

                // These lower-case subtypes differ from the mixed-case fromCode values handled
                // further down. Both paths open IdentityActivity with idKey, title and isShow.
                // Only these two subtypes also pass contractType; for example,
                // "designprotocolstop" adds the extra and any other value does not.
                if (contractType == "designprotocolsupplement" || contractType == "designprotocolstop"){
                    BaseApp.CONTEXT.let {
                        val bundle = Bundle().apply {
                            putString("idKey",sn)
                            putString("title",title)
                            putBoolean("isShow",fromPush)
                            putString("contractType",contractType)
                        }
                        val options: Bundle? = getDefaultOptions(it)
                        val intent = Intent(it, IdentityActivity::class.java )
                        if(it !is Activity){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(it,intent,options)
                    }
                }else{
                    BaseApp.CONTEXT.let {
                        val bundle = Bundle().apply {
                            putString("idKey",sn)
                            putString("title",title)
                            putBoolean("isShow",fromPush)
                        }
                        val options: Bundle? = getDefaultOptions(it)
                        val intent = Intent(it, IdentityActivity::class.java )
                        if(it !is Activity){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(it,intent,options)
                    }
                }

            } else {
                // A contract notice that is not a to-do opens ContractActivity. The protocol type
                // goes under "content" and sn goes under "idKey".
                BaseApp.CONTEXT.let {
                    val bundle = Bundle().apply {
                        putString("content",contractType)
                        putString("idKey",sn)
                    }
                    val options: Bundle? = getDefaultOptions(it)
                    val intent = Intent(it, ContractActivity::class.java )
                    if(it !is Activity){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(it,intent,options)
                }
            }
        }
        "MessageTypeSubscription","MessageTypeLike","MessageTypeCollect","MessageTypeComment","MessageTypeFollow" -> {
                // Maps the message kind to a type string: subscription, like and collect give "1",
                // comment gives "2", follow gives "3". The else can't be reached because the outer
                // case limits fromCode to these five.
                val type = when(fromCode){
                    "MessageTypeSubscription"->"1"
                    "MessageTypeLike"->"1"
                    "MessageTypeCollect"->"1"
                    "MessageTypeComment"->"2"
                    "MessageTypeFollow" ->"3"
                    else->""
                }
                // A null or empty contractType opens the designer page for spaceId, with null
                // turned into "". Otherwise contractType picks the detail screen, and any value
                // other than "1" to "4" opens nothing. messageId!! (and spaceId!! for "1") throws
                // NullPointerException if a caller passes null explicitly; the "" defaults get
                // through.
                if (TextUtils.isEmpty(contractType)){
                    BaseApp.CONTEXT.let { DesignerNewActivity.start(it,spaceId ?: "") }
                }else{
                    when(contractType){
                        "1"->{
                            BaseApp.CONTEXT.let { ArticleDetailActivity.start(it,spaceId!!,messageId!!,type,"","") }
                        }
                        "2"->{
                            BaseApp.CONTEXT.let { WorkDetailActivity.start(it,spaceId,messageId!!,type) }
                        }
                        "3"->{
                            BaseApp.CONTEXT.let { InspirationDetailActivity.start(it,spaceId,messageId!!,type) }
                        }
                        "4"->{
                            BaseApp.CONTEXT.let {TopicActivity.start(it,spaceId,messageId!!,type)  }
                        }

                    }
                }
            }
        "accountStatement" -> {
                    // idKey prefers a non-empty taskId and falls back to sn. For example, taskId
                    // "" with sn "A1" sends "A1".
                    BaseApp.CONTEXT.let {
                        val bundle = Bundle().apply {
                            putString("idKey",if (!TextUtils.isEmpty(taskId)) taskId else sn)
                        }
                        val options: Bundle? = getDefaultOptions(it)
                        val intent = Intent(it, ReconcileAccountActivity::class.java )
                        if(it !is Activity){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(it,intent,options)
                    }

        }
        //验收单收回通知工地
        "acceptanceInfoCancle" -> {
            // Opens the same ReconcileAccountActivity as "accountStatement", with the same choice
            // between taskId and sn.
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("idKey",if (!TextUtils.isEmpty(taskId)) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, ReconcileAccountActivity::class.java )
                if(it !is Activity){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it,intent,options)
            }
        }
        "MessageTypeActivity","MessageTypeRecommend"->{
            // "MessageTypeActivity" maps to type "21" and "MessageTypeRecommend" to "20".
            // contractType must be a numeric string: toInt() throws NumberFormatException on
            // "abc". The !! calls throw if contractType, articleType, spaceId or messageId is
            // null.
            val type = if (fromCode == "MessageTypeActivity") "21" else "20"
            val contentType = contractType!!.toInt()
            AppConst.messageJump(BaseApp.CONTEXT,MessageContentListBean(articleType!!,
                "",
                spaceId!!,
                contentType,
                "",
                "",
                "",
                messageId!!,
                "",
                type))
        }
        //项目方案
        "projectPlanIdComment" -> {
            // Passes a null sn as "", plus an extra "1" argument that the "achieveconfirmcomment"
            // call at the later FeedbackListActivity.start omits.
            BaseApp.CONTEXT.let { FeedbackListActivity.start(it,sn ?: "","1") }
        }
        "constrPlan" -> {
            BaseApp.CONTEXT.let { ConstructionIngActivity.start(it,isDynamic) }
        }
        "aletter" -> {
            BaseApp.CONTEXT.let {
                // Switches to the home page first and then posts "1" on REFRESH_HOME_LETTER, so a
                // home-page observer of that channel can reload.
                SczsNewHomeActivity.startPage(it,SczsNewHomeActivity.HOME_PAGE)
                LiveEventBus.get<String>("REFRESH_HOME_LETTER").post("1")
            }
        }
        //通知跳转评价- 施工部分
        "cusnps" -> {
            // An evaluation notice opens AppraiseActivity with sn as idKey.
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("idKey",sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it,AppraiseActivity::class.java)
                if(it !is Activity){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it,intent,options)
            }
        }
        "constructionchangeconfirm" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("idKey", sn)
                    // idKey is always sn here, while "content" prefers a non-empty taskId and
                    // falls back to sn.
                    putString("content",if (!TextUtils.isEmpty(taskId)) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, QuotationsDetailActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        //待支付预算推送
        "budget-msg"->{
            BaseApp.CONTEXT.let {
                // The page URL is the budget host with sn appended. Kotlin string concatenation
                // turns a null sn into the text "null".
                H5ShowActivity.start(it, HKUrlUtil.getBUDGETUrlHost()+sn
                    ,"", "", true)
            }
        }
        //阶段确认
        "achieveconfirm" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    // From a push, the title prefers body and falls back to title; otherwise it
                    // prefers title and falls back to body. For example, fromPush true, body ""
                    // and title "T" gives "T"; fromPush false, title "T" and body "B" also gives
                    // "T".
                    putString("title",if (fromPush) if(!body.isNullOrEmpty()) body else title else if(!title.isNullOrEmpty()) title else body )
                    putString("content",sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, DesignStageConfirmActivity::class.java)
                if(it !is Activity){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it,intent,options)
            }
        }
        "achieveconfirmcomment" -> {
            BaseApp.CONTEXT.let { FeedbackListActivity.start(it,sn ?: "") }
        }
        "constructionpostpone" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    // Uses only taskId, with no fallback to sn, and reuses contractWaitTodo as
                    // isShow. "projectdelayconfirm" below opens the same screen but falls back to
                    // sn.
                    putString("idKey", taskId)
                    putBoolean("isShow", contractWaitTodo)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, SgScheduleActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        "projectdelayconfirm" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("idKey", if (!TextUtils.isEmpty(taskId)) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, SgScheduleActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        //设计协议
        "DesignProtocolSupplement","designstopcontract" -> {
            // The mixed-case design-protocol codes open IdentityActivity with the same four extras
            // as the to-do branch of "contract".
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("idKey", sn)
                    putString("title",title)
                    putBoolean("isShow",fromPush)
                    putString("contractType",contractType)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, IdentityActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        "planprogressconfirm","DesignPause","planprogressconfirm_nofirst" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    // All three codes open ScheduleActivity with sn as idKey.
                    putString("idKey", sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, ScheduleActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        "pmcheckreview" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    // EvaluateActivity reads its id under "content", preferring a non-empty taskId
                    // over sn.
                    putString("content",if (!TextUtils.isEmpty(taskId)) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, EvaluateActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        //收款通知
        "designProtocol" -> {
            // Only the context is passed to this screen; no id or message data goes with it.
            AdviceOfPaymentActivity.start(BaseApp.CONTEXT as Context)
        }
        //施工阶段确认
        "pmcheckconfirm" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    // fromHome picks taskId without checking for empty, so fromHome true with
                    // taskId "" passes "". "constructionconfirm" below does exactly the same.
                    putString("content", if (fromHome) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, AcceptanceConfirmedActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        "constructionconfirm" -> {
            BaseApp.CONTEXT.let {
                val bundle = Bundle().apply {
                    putString("content", if (fromHome) taskId else sn)
                }
                val options: Bundle? = getDefaultOptions(it)
                val intent = Intent(it, AcceptanceConfirmedActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(it, intent, options)
            }
        }
        // 报告提醒
        "NoticeNewReportTime24","NoticeNewReportTime" -> {
            // A tap from a push opens the message tab. Otherwise sn is posted on a bus channel
            // named after fromCode itself, so only screens observing that exact code receive it.
            if (isPush){
                SczsNewHomeActivity.startPage(BaseApp.CONTEXT,SczsNewHomeActivity.MESSAGE_PAGE)
            }else{
                LiveEventBus.get<String?>(fromCode).post(sn)
            }
        }
        //账户通知
        "ProjectTeamMemberChange",
            "AreaChange",
            "DesignerChange",
            "PhoneChange" -> {
            // Account notices follow the same rule: open the message tab for a push, otherwise
            // post sn on the channel named after the code.
            if (isPush){
                SczsNewHomeActivity.startPage(BaseApp.CONTEXT,SczsNewHomeActivity.MESSAGE_PAGE)
            }else{
                LiveEventBus.get<String?>(fromCode).post(sn)
            }

        }

        else->{
            when {
                // For unknown or null codes, a non-empty url opens in EasyWebActivity with the
                // given title. With no url, the app falls back to the home page.
                !url.isNullOrEmpty() -> {
                    BaseApp.CONTEXT.let {
                        val bundle = Bundle().apply {
                            putString("title",title)
                            putString("url",url)
                        }
                        val options: Bundle? = getDefaultOptions(it)
                        val intent = Intent(it, EasyWebActivity::class.java)
                        if (it !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtras(bundle)
                        ActivityCompat.startActivity(it, intent, options)
                    }
                }
                else-> SczsNewHomeActivity.startPage(BaseApp.CONTEXT,SczsNewHomeActivity.HOME_PAGE)
            }
        }
    }
}




//关注按钮状态
fun userFollowBtnStatus(
    followView: TextView,
    isFollow: Int
) {
    // 0 shows the unfollowed style with the follow icon, and 1 shows the followed style through
    // the argument-less setDrawable(). Any other value leaves the view as it was, so a recycled
    // view keeps its previous look.
    when (isFollow) {
        0 -> {
            followView.setBackgroundResource(R.drawable.eee_radius_11)
            followView.text = "关注"
            followView.setDrawable(R.mipmap.follow_icon, true)
        }

        1 -> {
            followView.setBackgroundResource(R.drawable.radius_11_f5f)
            followView.text = "已关注"
            followView.setDrawable()
        }
    }
}
