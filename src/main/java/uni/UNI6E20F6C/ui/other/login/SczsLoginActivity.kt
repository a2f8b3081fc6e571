/*
 * Runs the phone-number and one-time-code login screen, with agreement links and a WeChat
 * authorization shortcut. Listeners set up in initListener validate input, switch a stored
 * base-URL key for one fixed number, and call mViewModel.login. The LiveData observers in initDate
 * chain the server steps: login success requests the housekeeping user, the push binding and the
 * user check. The user check in turn triggers updateLoginTime. Two flags, customerIdOK and
 * updateLoginOK, let whichever of the housekeeping-user or login-time responses arrives last call
 * loginOk. loginOk stores session markers, routes to the next screen and closes both login
 * activities.
 */
package uni.UNI6E20F6C.ui.other.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.countDownCoroutines
import com.pellefen.core.ext.expandViewTouchDelegate
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.text
import com.pellefen.core.ext.toast
import com.pellefen.core.net.debu.DebugHelperActivity
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.RegexUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.showSoftInput
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityLoginBinding
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.editUser.EditUserActivity
import uni.UNI6E20F6C.ui.other.login.bean.clearLogin
import uni.UNI6E20F6C.ui.other.login.bean.gotoLoginFinishActivity
import uni.UNI6E20F6C.widget.pop.PopLoginPrivacy

/**
 * Takes its behaviour from intent extras written by the two start overloads in the companion
 * object, and collects user fields across several observer callbacks before sending them in one
 * updateLoginTime call.
 */
class SczsLoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    private var userName = ""
    private var wxOpenId = ""
    private var wxUnionId = ""
    /**
     * Both flags are reset before every login attempt. Each is set by its own observer, and
     * loginOk runs only once both are true, whatever order the two responses arrive in.
     */
    var customerIdOK = false
    var updateLoginOK = false
    /**
     * Copied from the login-time response. It decides whether loginOk goes to a finish or home
     * screen (true) or to EditUserActivity (false).
     */
    var isFull = false
    private var jobName = ""
    private var mobiles = ""
    private var isCustomer = false
    private var isdepart = false

    override val mViewBinding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    /**
     * Extras missing from the intent fall back to these defaults: canBack false, canAuto true,
     * h5Show false, and empty strings for activityName and fromAuto.
     */
    private val canBack by lazy { intent.getBooleanExtra("canBack", false) }
    private val canAuto by lazy { intent.getBooleanExtra("canAuto", true) }
    private val h5Show by lazy { intent.getBooleanExtra("h5Show", false) }
    private val activityName by lazy { intent.getStringExtra("activityName") ?: "" }
    private val fromAuto by lazy { intent.getStringExtra("fromAuto") ?: "" }
    private var bpmAccount = ""
    private var bpmUserId = ""
    private var pushUserId = ""

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        clearLogin()
        // Prefills the phone field from the stored login mobile. The clear button is then shown
        // only when that prefill is non-empty.
        mViewBinding.mobileEdt.stringText(MmkvExt.getString("user_loginmobile", "").toString())
        mViewBinding.xBtn.setVisible(mViewBinding.mobileEdt.text.toString().isNotNullOrEmpty())
        MmkvExt.getString("is_delivery_client", "").logE("IS_DELIVERY_CLIENT")
        // The canBack branch further down sets backIv visibility again, so that branch decides the
        // state the user finally sees.
        mViewBinding.backIv.setGone(MmkvExt.getString("is_delivery_client", "") == "deliveryClient")
        // Tapping the agreement text toggles the checkbox, so the whole label works as part of the
        // control.
        mViewBinding.serverAgreeTv.clickWithTrigger(200) {
            mViewBinding.serverAgreeCheckBox.isChecked = !mViewBinding.serverAgreeCheckBox.isChecked
        }
        if (canAuto) {
            mViewBinding.autologinTv.setVisible(true)
        } else {
            mViewBinding.autologinTv.setGone(true)
        }
        //跳转登录后的如果需要返回则返回
        if (canBack) {
            mViewBinding.backIv.setVisible(true)
        } else {
            mViewBinding.backIv.setGone(true)
        }

        // Builds the agreement label as four coloured segments. The two bracketed titles are click
        // spans that open EasyWebActivity with a "title" and "url" bundle, one for the service
        // agreement and one for the privacy policy.
        SpanUtils.with(mViewBinding.serverAgreeTv)
            .append("我已阅读并同意 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《服务协议》")
            .setForegroundColor(ContextCompat.getColor(mActivity, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context: Context = this@SczsLoginActivity
                    val bundle = Bundle()
                    bundle.putString("title", "服务协议")
                    bundle.putString("url", "https://f.app.example/home/serve.html")
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                // Keeps the link colour the same as the surrounding highlight and removes the
                // default underline that ClickableSpan draws.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mActivity, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .append(" 和 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《隐私政策》")
            .setForegroundColor(ContextCompat.getColor(mActivity, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context: Context = this@SczsLoginActivity
                    val bundle = Bundle()
                    bundle.putString("title", "隐私政策")
                    bundle.putString("url", "https://f.app.example/home/privacy.html")
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mActivity, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .create()
        // Grows the checkbox's touch area by 30 dp on every side, so a tap near the small box
        // still toggles it.
        mViewBinding.serverAgreeCheckBox.expandViewTouchDelegate(dip2px(30), dip2px(30), dip2px(30), dip2px(30))
        // Runs only when the field loses focus. A failed isMobileExact check just shows a toast;
        // it blocks nothing, because the send-code and login buttons do their own checks.
        mViewBinding.mobileEdt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (RegexUtils.isMobileExact(mViewBinding.mobileEdt.text.toString())) {
                    "手机号匹配===》true".logE()
                } else {
                    "手机号匹配===》false".logE()
                    "请输入正确格式的手机号".toast()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard on the phone field through a 200 ms delayed post every time the
        // screen resumes, not only on first creation.
        mViewBinding.mobileEdt.postDelayed({ mViewBinding.mobileEdt.showSoftInput() }, 200)
    }

    override fun initListener() {
        // Clearing the text fires the TextWatcher below, which then hides this same clear button.
        mViewBinding.xBtn.clickWithTrigger(0) {
            mViewBinding.mobileEdt.text("")
        }
        mViewBinding.mobileEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBinding.xBtn.setVisible(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // The countdown does not start here. It starts only when responseLoginCode emits a
        // non-null value, so a failed request leaves the button enabled.
        mViewBinding.timerTv.clickWithTrigger {
            val mobile = mViewBinding.mobileEdt.text.toString()
            if (!RegexUtils.isMobileExact(mViewBinding.mobileEdt.text.toString())) {
                "请输入正确格式的手机号".toast()
                return@clickWithTrigger
            }
            mViewModel.getLoginCode(mobile)
        }
        mViewBinding.loginTv.clickWithTrigger {
            closeInputMethod()
            mobiles = mViewBinding.mobileEdt.text.toString()
            // Login checks only for 11 characters, not isMobileExact as the send-code path does.
            // For example, "12345678901" passes here.
            if (mobiles.length != 11) {
                "请输入正确格式的手机号".toast()
                return@clickWithTrigger
            }
            val optCode = mViewBinding.optEdt.text.toString()
            if (optCode.isEmpty()) {
                "验证码不正确，请重新获取".toast()
                return@clickWithTrigger
            }
            // With the agreement unchecked, a popup is shown. Accepting it ticks the box and
            // clicks loginTv again, which re-runs every check above.
            if (!mViewBinding.serverAgreeCheckBox.isChecked) {
                showLoginPrivacyPop()
                return@clickWithTrigger
            }
            // For this one number, the current BASE_URL_TAG2 is saved into BASE_URL_TEMP2, but
            // only if nothing is saved there yet. BASE_URL_TAG2 is then pointed at the fixed host
            // string, and the boolean key records that the switch is active.
            if ("19900000000" == mobiles) {
                val temp = MmkvExt.getString("BASE_URL_TEMP2", "")
                mmkvStore(true, "BASE_URL_TEMP_BOOLEAN2")
                if (temp.isNullOrEmpty()) {
                    mmkvStore(MmkvExt.getString("BASE_URL_TAG2", "https://testbpm.app.example"), "BASE_URL_TEMP2")
                }
                mmkvStore("https://testbpm.app.example", "BASE_URL_TAG2")
            } else {
                // For any other number, a saved value in BASE_URL_TEMP2 is copied back to
                // BASE_URL_TAG2 and the temp key is emptied. This undoes the switch above the next
                // time a normal login happens.
                mmkvStore(false, "BASE_URL_TEMP_BOOLEAN2")
                val tempAuto = MmkvExt.getString("BASE_URL_TEMP2", "")
                if (!tempAuto.isNullOrEmpty()) {
                    mmkvStore(tempAuto, "BASE_URL_TAG2")
                    mmkvStore("", "BASE_URL_TEMP2")
                }
            }
            // Reset so that flags left over from an earlier attempt cannot let loginOk fire before
            // both responses of this attempt arrive.
            customerIdOK = false
            updateLoginOK = false
            mViewModel.login(mobiles, optCode)
        }
        // The stored comma-separated list is read once, when the listeners are attached. Values
        // stored later are not seen until the activity is recreated.
        val errorMobile = MmkvExt.getString("errorData", "").toString()
        val errorMobileList = errorMobile.split(",")
        mViewBinding.logoIv.clickWithTrigger(0) {
            val mobile = mViewBinding.mobileEdt.text.toString()
            val hasErrorData = errorMobile.isNotEmpty()
            //白名单手机号
            if (errorMobileList.contains(mobile) and hasErrorData) {
                val context: Context = this@SczsLoginActivity
                val options = getDefaultOptions(context)
                val intent = Intent(context, DebugHelperActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivityCompat.startActivity(context, intent, options)
            }
        }

        mViewBinding.wxLoginTV.clickWithTrigger {
            wxLogin()
        }
        // Opens the auto-login screen only when this screen was not itself opened from there
        // (fromAuto empty). In both cases this activity then finishes.
        mViewBinding.autologinTv.clickWithTrigger {
            //不是从一键登录页进入时，打开一键登录页
            if (fromAuto.isEmpty()) {
                SczsAutoLoginActivity.start(mActivity, activityName)
            }
            finish()
        }
        // Also closes any SczsAutoLoginActivity through AppManager, so going back does not land on
        // the auto-login screen.
        mViewBinding.backIv.clickWithTrigger {
            AppManager.getAppManager().finishActivity(SczsAutoLoginActivity::class.java)
            finish()
        }
    }

    /**
     * The popup is built fresh on each call and destroyed on dismiss. Its callback ticks the
     * agreement box and clicks loginTv again.
     */
    private fun showLoginPrivacyPop() {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false) //是否自动打开输入法
            .shadowBgColor(Color.parseColor("#4D000000")) //阴影背景色
            .dismissOnBackPressed(true) //按返回键是否关闭弹窗
            .dismissOnTouchOutside(true)
            .asCustom(PopLoginPrivacy(mActivity) {
                mViewBinding.serverAgreeCheckBox.isChecked = true
                mViewBinding.loginTv.performClick()
            })
            .show()
    }

    /**
     * Builds a SendAuth request with the userinfo scope and the "wechat_login" state, and sends it
     * through the WeChat SDK. Nothing in this class reads a reply.
     */
    private fun wxLogin() {
        val api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api.sendReq(req)
    }

    override fun initDate() {
        // Third step of the chain, triggered by loginCheckUserAll. It stores the role and profile
        // values, then calls updateLoginTime with the fields gathered here and in the
        // login-success observer.
        mViewModel.responseCheckUserAll.observe(this) {
            it?.let {
                "activityName:$activityName".logD("loginlog")
                // Only when opened from "NoHouseFragment" does the customer flag also count
                // it.isCustomer. Elsewhere, only isSigned counts.
                isCustomer = if (activityName == "NoHouseFragment") {
                    (it.userInfo.isSigned || it.isCustomer)
                } else {
                    it.userInfo.isSigned
                }
                isdepart = it.isDepart
                mmkvStore(isCustomer, "ismarket")
                // Stores 0 when isShow is true and 1 otherwise, so the stored value reads inverted
                // against the flag.
                if (it.isShow) {
                    mmkvStore(0, "isshowguidw_login")
                } else {
                    mmkvStore(1, "isshowguidw_login")
                }
                // Null or empty server strings become "", so the stored values and the
                // updateLoginTime arguments are never null.
                bpmAccount = if (it.userInfo.bpmAccount.isNullOrEmpty()) {
                    ""
                } else {
                    it.userInfo.bpmAccount
                }
                mmkvStore(bpmAccount, "bpm")
                jobName = if (it.userInfo.jobName.isNullOrEmpty()) {
                    ""
                } else {
                    it.userInfo.jobName
                }
                userName = if (it.userInfo.userName.isNullOrEmpty()) {
                    ""
                } else {
                    it.userInfo.userName
                }
                wxOpenId = if (it.userInfo.wxOpenId.isNullOrEmpty()) {
                    ""
                } else {
                    it.userInfo.wxOpenId
                }
                wxUnionId = if (it.userInfo.wxUnionId.isNullOrEmpty()) {
                    ""
                } else {
                    it.userInfo.wxUnionId
                }
                mmkvStore(userName, "username")
                // A missing account type is stored as "-1", not as an empty string.
                mmkvStore(if (it.userInfo.accountType.isNullOrEmpty()) "-1" else it.userInfo.accountType, "user_account_type")
                mmkvStore(it.cusCode, "user_current_cuscode")
                // bpmUserId and pushUserId were filled in the responseLoginSuccess observer, which
                // runs before loginCheckUserAll leads here. mobiles is the value captured when
                // login was clicked.
                mViewModel.updateLoginTime(
                    bpmAccount,
                    bpmUserId,
                    jobName,
                    mobiles,
                    userName,
                    wxOpenId,
                    wxUnionId,
                    isdepart,
                    pushUserId
                )
            }
        }

        mViewModel.responseLoginCode.observe(this) {
            it?.let {
                startTimer()
            }
        }

        // First step after login. It starts the housekeeping-user request, saves
        // pushIdentification into both bpmUserId and pushUserId, binds the JPush registration id,
        // and requests the user check.
        mViewModel.responseLoginSuccess.observe(this) {
            mViewModel.getHouseKeepUser()
            "CCCCCCCCCCCCCCCC".logD("ghghghghg")
            bpmUserId = if (it.data!!.pushIdentification.isNullOrEmpty()) {
                ""
            } else {
                it.data!!.pushIdentification
            }
            if (it != null) {
                pushUserId = it.data!!.pushIdentification
                "sssssssssssssssssss".logD("ghghghghg")
                mViewModel.setJpush(JPushInterface.getRegistrationID(mActivity), pushUserId)
                mViewModel.loginCheckUserAll()
            }
        }

        // One of the two final gates. It stores the customer id and calls loginOk only if the
        // login-time response has already arrived.
        mViewModel.responseHouseKeepUser.observe(this) {
            mmkvStore(it.id, "customer_id")
            customerIdOK = true
            if (updateLoginOK)
                loginOk()
        }

        // The other final gate. It stores the account id, the designer flag and isFull, then calls
        // loginOk only if the customer id has already been stored.
        mViewModel.updateLoginTime.observe(this) {
            mmkvStore(it.data?.id, "accountId")
            it.data?.let {
                mmkvStore(it.designer, "is_designer")
            }
            isFull = it.data?.isFull == true
            updateLoginOK = true
            if (customerIdOK)
                loginOk()
        }
        mViewBinding.allrl.clickWithTrigger {
            closeInputMethod()
        }
    }

    /**
     * Runs once both gates are passed. It posts "login_succeed", forwards and clears any saved
     * "to_login_params", and marks the session as logged in before navigating.
     */
    private fun loginOk() {
        /**
         * 发送登录状态
         */
        LiveEventBus.get<Any>("login_succeed").post(true)
        // 登录成功，请求跳转之前保存的接口参数，并进行跳转
        val toLoginParams = MmkvExt.getString("to_login_params", "")
        if (toLoginParams.isNotNullOrEmpty()) {
            LiveEventBus.get<Any>("login_after_params").post(toLoginParams)
            mmkvStore("", "to_login_params")
        }
        "登录成功".toast()
        mmkvStore(true, "isLogin1")
        // Routing rule: a full profile opened with canBack or h5Show goes to
        // gotoLoginFinishActivity; a full profile opened otherwise goes to the new home screen; an
        // incomplete profile goes to EditUserActivity.
        if (isFull) {
            if (canBack || h5Show) {
                gotoLoginFinishActivity(activityName)
            } else {
                val context: Context = this
                val options = getDefaultOptions(context)
                val intent = Intent(context, SczsNewHomeActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ActivityCompat.startActivity(context, intent, options)
            }
        } else {
            EditUserActivity.start(mActivity, true, activityName)
        }
        // Closes the auto-login screen together with this one, so neither remains in the back
        // stack after login.
        AppManager.getAppManager().finishActivity(SczsAutoLoginActivity::class.java)
        finish()
    }

    private var job: Job? = null

    /**
     * The non-null job guard stops a second code request from starting a second countdown.
     * onFinish clears job, so the next successful request can start a new 60-step countdown bound
     * to lifecycleScope.
     */
    private fun startTimer() {
        if (job != null) {
            return
        }
        job = countDownCoroutines(60, onTick = {
            mViewBinding.timerTv.isEnabled = false
            mViewBinding.timerTv.text = "${it}s"
        }, onFinish = {
            mViewBinding.timerTv.isEnabled = true
            mViewBinding.timerTv.text = "获取验证码"
            job?.cancel()
            job = null
        }, scope = this@SczsLoginActivity.lifecycleScope)
    }


    //监听物理返回键Tab
    override fun onBackPressed() {
        // When canBack is false the back key does nothing, which keeps the user on the login
        // screen.
        if (canBack) {
            AppManager.getAppManager().finishActivity(SczsAutoLoginActivity::class.java)
            finish()
        }
    }

    /**
     * Reuses a single loading popup. It is created once, only while the activity is not finishing,
     * and cannot be dismissed by back or by an outside touch.
     */
    override fun showLoading() {
        if (!isFinishing) {
            if (mLoadingView == null)
                mLoadingView =
                    XPopup.Builder(mActivity)
                        .isViewMode(true)
                        .hasShadowBg(false)
                        .isRequestFocus(false)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asLoading("", R.layout.pop_custom_loading, null)
            // A null popup counts as not showing, so show is called only on a popup that exists
            // and is not already visible.
            if (!(mLoadingView?.isShow ?: false))
                mLoadingView?.show()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, canBack: Boolean = false, activityName: String, fromAuto: String) {
            val options = getDefaultOptions(context)
            val intent = Intent(context, SczsLoginActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 非Activity context需要设置FLAG_ACTIVITY_NEW_TASK
                putExtra("canBack", canBack)
                putExtra("activityName", activityName)
                putExtra("fromAuto", fromAuto)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * Same as the overload above, but also writes canAuto and h5Show, which control the
         * auto-login link and the h5Show branch in loginOk.
         */
        @JvmStatic
        fun start(
            context: Context,
            canBack: Boolean = false,
            activityName: String,
            canAuto: Boolean = true,
            fromAuto: String,
            h5Show: Boolean = false,
        ) {
            val options = getDefaultOptions(context)
            val intent = Intent(context, SczsLoginActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 非Activity context需要设置FLAG_ACTIVITY_NEW_TASK
                putExtra("canBack", canBack)
                putExtra("canAuto", canAuto)
                putExtra("h5Show", h5Show)
                putExtra("activityName", activityName)
                putExtra("fromAuto", fromAuto)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
