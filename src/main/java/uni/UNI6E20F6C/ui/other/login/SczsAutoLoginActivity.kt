/*
 * Runs a one-tap phone-number login and then finishes the sign-in. A token listener is set up on
 * the auth helper, the auth page is configured, and a token is requested with a 5000 ms timeout. A
 * successful token is sent to the view model, and a failure before any success opens
 * SczsLoginActivity instead. Once the server accepts the token, view-model responses arrive in a
 * chain and are written to MMKV. loginOk runs only after both customerIdOK and updateLoginOK are
 * true, whichever of the two arrives last.
 */
package uni.UNI6E20F6C.ui.other.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.app.ActivityCompat

import cn.jpush.android.api.JPushInterface

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.dip2px

import uni.UNI6E20F6C.databinding.ActivityTranBinding
import uni.UNI6E20F6C.myInterface.AutoPopLoginInterface
import uni.UNI6E20F6C.ui.other.editUser.EditUserActivity
import uni.UNI6E20F6C.ui.other.login.bean.clearLogin
import uni.UNI6E20F6C.ui.other.login.bean.gotoLoginFinishActivity
import uni.UNI6E20F6C.widget.pop.PopLoginPrivacy

class SczsAutoLoginActivity : BaseActivity<LoginViewModel, ActivityTranBinding>() {
    override val mViewBinding: ActivityTranBinding by lazy { ActivityTranBinding.inflate(layoutInflater) }
    /**
     * Set when the house-keep user response has stored customer_id. It is paired with
     * updateLoginOK so loginOk waits for both responses.
     */
    var customerIdOK = false
    private var isCustomer = false
    /**
     * Chooses the screen after login: true goes to gotoLoginFinishActivity, and false goes to
     * EditUserActivity.
     */
    var isFull = false
    /**
     * Set on every onTokenSuccess call, including the auth-page-opened code, so a later failure no
     * longer opens the fallback login screen.
     */
    var isSuccess = false
    private var isdepart = false

    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    private lateinit var mTokenResultListener: TokenResultListener

    private var mUIType = 0
    private lateinit var mUIConfig: BaseUIConfig

    var updateLoginOK = false

    private val AUTOLOGIN = "AutoLoginTAG"

    /**
     * Read from the "activityName" extra, or empty if missing. It is passed to the UI config, the
     * fallback screen and the next screen, and it selects the isCustomer rule.
     */
    private val activityName: String by lazy { intent.getStringExtra("activityName") ?: "" }


    /**
     * The order matters. sdkInit must create mPhoneNumberAuthHelper before BaseUIConfig.init
     * receives it, and mUIConfig must exist before oneKeyLogin calls configAuthPage.
     */
    override fun initView() {
        sdkInit("YOUR_AUTH_SDK_SECRET")
        clearLogin()
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper, activityName)
        // The title and url are ignored; the callback only opens the privacy popup.
        mUIConfig.setAutoPopLoginListener(object : AutoPopLoginInterface {
            override fun showPop(title: String, url: String) {
                showLoginPrivacyPop()
            }
        })

        oneKeyLogin()
    }

    /**
     * Builds the listener that handles both token outcomes, binds the helper to this activity with
     * it and applies the secret.
     */
    fun sdkInit(secretInfo: String) {
        //创建授权结果监听
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                isSuccess = true
                dismissLoadingView()
                logD("获取token", AUTOLOGIN)
                try {
                    val loginToken: TokenRet = TokenRet.fromJson(s)
                    //打开授权页成功回调
                    if ("600001" == loginToken.code) {
                        logD("唤起授权页成功：$s", AUTOLOGIN)
                    }
                    //获取token成功回调
                    if ("600000" == loginToken.code) {
                        logD("获取token成功", AUTOLOGIN)
                        getResultWithToken(loginToken.token)

                        // Detaching the listener stops later helper callbacks from reaching this
                        // activity after the token has been handed off.
                        mPhoneNumberAuthHelper.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                logD("获取token失败：$s", AUTOLOGIN)
                dismissLoadingView()
                mPhoneNumberAuthHelper.hideLoginLoading()
                // The fallback login screen opens only if no success callback came first. The
                // activity finishes and leaves the auth page in either case.
                if (!isSuccess) {
                    SczsLoginActivity.start(
                        BaseApp.CONTEXT,
                        true,
                        activityName,
                        false,
                        "1"
                    )
                }
                finish()
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        }

        // oneKeyLogin fetches the helper again with applicationContext and the same listener, so
        // this listener serves both calls.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)

    }


    /**
     * Closes the auth page before sending the token to the server. The server's answer comes back
     * through responseLoginSuccess, which is observed in initDate.
     */
    fun getResultWithToken(token: String) {
        //发送token给后台校验
        mPhoneNumberAuthHelper.quitLoginPage()
        mViewModel.getLoginByAliphone(token)
    }


    /**
     * Checks the environment, applies the page UI and display options, and then asks for the
     * token, so all settings are in place before the page shows.
     */
    private fun oneKeyLogin() {

        //获取授权页的管理类
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            applicationContext,
            mTokenResultListener
        )
        //检测网络环境是否支持
        mPhoneNumberAuthHelper.checkEnvAvailable()

        //设置当前的UI界面
        mUIConfig.configAuthPage()
        //控制授权页消失的动效
        mPhoneNumberAuthHelper.userControlAuthPageCancel()

        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true)
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true)
        //开始获取token
        getLoginToken(5000)
    }


    /**
     * 获取token，timeout单位为毫秒
     */
    fun getLoginToken(timeout: Int) {

        // The timeout is in milliseconds; the 5000 passed by oneKeyLogin means five seconds.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout)

    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to the auth-page UI config.
        mUIConfig.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Filled from the login and user-check responses, then sent together to updateLoginTime.
     */
    private var bpmAccount = ""
    private var bpmUserId = ""
    private var pushUserId = ""
    private var jobName = ""
    private var mobiles = ""
    private var userName = ""
    private var wxOpenId = ""
    private var wxUnionId = ""

    override fun initDate() {
        // loginOk posts this event. On true, this activity closes the auth page, detaches the
        // listener and finishes.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it) {
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
                finish()
            }
        }

        // Asks for the house-keep user and saves the phone and push id. It then registers the
        // JPush registration id with pushUserId and starts the full user check, whose result
        // arrives in responseCheckUserAll.
        mViewModel.responseLoginSuccess.observe(this) {
            mViewModel.getHouseKeepUser()
            mobiles = it.data!!.phone
            logD("CCCCCCCCCCCCCCCC","ghghghghg")
            // Falls back to an empty string when pushIdentification is null or empty.
            bpmUserId = if (it.data!!.pushIdentification.isNullOrEmpty()) "" else it.data!!.pushIdentification
            when (it) {
                null -> {}
                else -> {
                    pushUserId = it.data!!.pushIdentification  //记录用户id
                    logD("sssssssssssssssssss","ghghghghg")

                    mViewModel.setJpush(
                            JPushInterface.getRegistrationID(
                                mActivity
                            ), pushUserId
                        )
                    mViewModel.loginCheckUserAll()
                }
            }
        }
        // Stores the customer id and marks it ready. If the login-time update has already
        // finished, login completes here.
        mViewModel.responseHouseKeepUser.observe(this) {
            mmkvStore(it.id, "customer_id")
            customerIdOK = true
            if (updateLoginOK) loginOk()
        }
        mViewModel.responseCheckUserAll.observe(this) {
            when (it) {
                null -> {}
                else -> {
                    logD("activityName:" + activityName, "leooooo")
                    // Coming from NoHouseFragment, a signed user or a customer counts; anywhere
                    // else only signing counts. For example, isSigned false and isCustomer true
                    // gives true only from NoHouseFragment.
                    isCustomer = if (activityName == "NoHouseFragment") {
                        it.userInfo.isSigned || it.isCustomer
                    } else it.userInfo.isSigned
                    isdepart = it.isDepart
                    mmkvStore(isCustomer, "ismarket")
                    // The guide flag is inverted: isShow true stores 0 and false stores 1.
                    if (it.isShow) {
                        mmkvStore(0, "isshowguidw_login")
                    } else {
                        mmkvStore(1, "isshowguidw_login")
                    }
                    bpmAccount = if (it.userInfo.bpmAccount.isNullOrEmpty()) "" else it.userInfo.bpmAccount
                    mmkvStore(bpmAccount, "bpm")
                    jobName = if (it.userInfo.jobName.isNullOrEmpty()) "" else it.userInfo.jobName

                    userName = if (it.userInfo.userName.isNullOrEmpty()) "" else it.userInfo.userName
                    wxOpenId = if (it.userInfo.wxOpenId.isNullOrEmpty()) "" else it.userInfo.wxOpenId
                    wxUnionId = if (it.userInfo.wxUnionId.isNullOrEmpty()) "" else it.userInfo.wxUnionId
                    mmkvStore(userName, "username")
                    // Stores "-1" when accountType is null or empty.
                    mmkvStore(
                        if (it.userInfo.accountType.isNullOrEmpty()) "-1" else it.userInfo.accountType,
                        "user_account_type"
                    )
                    mmkvStore(it.cusCode, "user_current_cuscode") // 客户编号
                    // Sends the fields gathered from both responses; the result is observed by the
                    // updateLoginTime observer below.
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
        }
        mViewModel.updateLoginTime.observe(this) {
            // A null data object skips accountId and is_designer, and leaves isFull false.
            mmkvStore(it.data?.id, "accountId")
            it.data?.let { it1 -> mmkvStore(it1.designer, "is_designer") }
            isFull = it.data?.isFull == true
            // updateLoginOK is set even when data is null, so login can still complete with isFull
            // false.
            updateLoginOK = true
            if (customerIdOK) loginOk()
        }

    }

    override fun initListener() {
    }

    /**
     * Broadcasts login_succeed, passes on any saved post-login params, marks the user as logged
     * in, opens the next screen and finishes.
     */
    private fun loginOk() {
        LiveEventBus.get<Boolean>("login_succeed").post(true)
        // Params saved before login are posted once on login_after_params and then cleared by
        // storing an empty string.
        var string: String = MmkvExt.getString("to_login_params", "") ?: ""
        if (string.isNotNullOrEmpty()) {
            LiveEventBus.get<String>("login_after_params").post(string)
            mmkvStore("", "to_login_params")
        }
        "登录成功".toast()
        mmkvStore(true, "isLogin1")
        if (isFull) {
            gotoLoginFinishActivity(activityName)
        } else {
            EditUserActivity.start(mActivity, true, activityName)
        }
        finish()
    }

    /**
     * Confirming the popup ticks the protocol checkbox on the auth page.
     */
    private fun showLoginPrivacyPop() {
        val loginPrivacy = PopLoginPrivacy(mActivity) {
            mPhoneNumberAuthHelper.setProtocolChecked(true)
        }
        // The popup is at most 360 dp wide (converted to px), is destroyed on dismiss, closes on
        // back press or an outside touch, and dims the background with a translucent black.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(loginPrivacy)
            .show()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, activityName: String) {
            // Skips the launch when the current activity is any of the three login screens, so
            // repeated calls do not stack login pages.
            if ("SczsAutoLoginActivity"!=AppManager.appManager.currentActivity?.javaClass?.simpleName
                &&"SczsLoginActivity"!=AppManager.appManager.currentActivity?.javaClass?.simpleName
                &&"LoginAuthActivity"!=AppManager.appManager.currentActivity?.javaClass?.simpleName)
            {
                logD("1c:"+AppManager.appManager.currentActivity?.javaClass?.simpleName,"leooooo")
                val bundle = Bundle().apply {
                    putString("activityName", activityName)
                }
                val options = getDefaultOptions(context)
                val intent =
                    Intent(context, SczsAutoLoginActivity::class.java).apply {
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT brings an existing instance
                        // forward instead of creating another one.
                        if (context !is Activity) addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        putExtras(bundle)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                ActivityCompat.startActivity(context, intent, options)
            }


        }
    }
}
