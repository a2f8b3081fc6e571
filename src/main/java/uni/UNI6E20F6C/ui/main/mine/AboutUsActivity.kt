/*
 * Settings screen that shows the app version, opens the legal web pages, shows and clears the
 * cache size, toggles a stored personalization flag, and offers account actions that depend on
 * login state. The start helper passes an authentication code that controls how the authentication
 * row looks, and tapping that row asks the view model for bindable accounts. The observers set up
 * in initDate chain the binding flow. The account list opens PopBindAccount, its onBind callback
 * stores the entered values in this activity's fields and starts a password check, and a
 * successful check saves them and sends updateAccountData. Logout clears the stored login and
 * customer keys before opening the home page.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityAboutUsBinding
import uni.UNI6E20F6C.myInterface.BindPopInterface
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.error.ErrorListActivity
import uni.UNI6E20F6C.ui.other.login.bean.clearLoginInfo
import uni.UNI6E20F6C.util.CacheDataManager
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.pop.PopBindAccount

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {
    override val mViewBinding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }
    /**
     * These strings are filled by the account response and by the popup's onBind callback. They
     * are read later by the checkPswSuccess and authenticationR observers, so they must be set
     * before those LiveData emit.
     */
    var accountS = ""
    var pswS = ""
    var bpmUserID = ""
    var bpmUserPhone = ""
    var companyCodes = ""
    var jobS = ""
    var userName = ""

    companion object {
        @JvmStatic
        fun start(context: Context, authentication: Int) {
            val starter = Intent(context, AboutUsActivity::class.java)
                .putExtra("authentication", authentication)
            context.startActivity(starter)
        }
    }

    /**
     * Created in initView and replaced each time the account list arrives, so the checkPswF and
     * authenticationR observers act on the popup instance that is currently shown.
     */
    private lateinit var popBindAccount: PopBindAccount

    /**
     * Falls back to 0 when the extra is missing, which hides the authentication row; it is set to
     * 1 after a successful binding.
     */
    private var authentication: Int = 0
    override fun initView() {
        setTitle("设置")
        popBindAccount = PopBindAccount(mActivity)

        authentication = intent.getIntExtra("authentication", 0)
        // The version label is built from the versionName of the application context's package,
        // with a leading "v".
        mViewBinding.versionCodeTv.text =
            "v${mActivity.packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName}"
        mViewBinding.filingsTV.text = "京ICP备07010507号-14A"
        when (authentication) {
            0 -> {
                mViewBinding.line11.visibility = View.GONE
                mViewBinding.authenticationBtn.visibility = View.GONE
                mViewBinding.authenticationTV.visibility = View.GONE
            }

            1 -> {
                mViewBinding.authenticationTV.text = "重新认证"
                mViewBinding.authenticationTV.isSelected = false
            }

            2 -> {
                mViewBinding.authenticationTV.text = "去认证"
                mViewBinding.authenticationTV.isSelected = true
            }
        }
        // The error entry appears only when the stored login flag is true, the stored error data
        // is non-empty and that data contains the stored user phone.
        val errorData = MmkvExt.getString("errorData", "").toString()
        val loginSuccess = MmkvExt.getBoolean("isLogin1", false)
        if (loginSuccess && errorData.isNotEmpty()) {
            val userNum = MmkvExt.getString("userPhone", "").toString()
            if (errorData.contains(userNum))
                mViewBinding.errorBtn.setVisible(true)
        }

        mViewBinding.errorBtn.clickWithTrigger {
            ErrorListActivity.start(mActivity)
        }
        mViewBinding.authenticationBtn.clickWithTrigger {
            // The result does not come back here; it arrives through responseGetBind, which is
            // observed in initDate.
            mViewModel.getBindAccount()
        }

        // Each of the three legal entries opens EasyWebActivity with a title extra and a url
        // extra, and uses the default activity options.
        mViewBinding.aboutUsTv.clickWithTrigger {
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title", "关于我们")
            bundle.putString("url", "https://files.example/home/user.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        mViewBinding.serviceAgreeTv.clickWithTrigger {
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title", "服务协议")
            bundle.putString("url", "https://files.example/home/serve.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        mViewBinding.privicyAgreeTv.clickWithTrigger {
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title", "隐私协议")
            bundle.putString("url", "https://files.example/home/privacy.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.cancelAccountTv.clickWithTrigger {
            // Confirming opens a second notice popup; the final true argument to asConfirm hides
            // that popup's cancel button, leaving one button.
            XPopup.Builder(mActivity).shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isTouchThrough(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asConfirm("提示", "您确认要注销您的账号吗?", "取消", "确定", {
                    // A second tap within the debounce interval returns here without acting, so a
                    // double tap cannot stack popups.
                    if (ViewUtil.isFastDoubleClick()) {
                        return@asConfirm
                    }
                    XPopup.Builder(mActivity).shadowBgColor(Color.parseColor("#4D000000"))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isTouchThrough(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asConfirm("提示", "已收到您的注销账号请求，我们将会在2个工作日和您联系确认", "", "知道了", {
                            ViewUtil.isFastDoubleClick()
                        }, null, true, R.layout.pop_center_confirm).show()
                }, null, false, R.layout.pop_center_confirm).show()
        }
        mViewBinding.logOutTv.clickWithTrigger {
            XPopup.Builder(mActivity).shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isTouchThrough(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asConfirm(
                    "", "请确认是否退出登录", "取消", "确定", {
                        if (ViewUtil.isFastDoubleClick()) {
                            return@asConfirm
                        }
                        // Runs only after the user confirms and the double-click guard passes.
                        LogoutToLogin()
                    }, null, false, R.layout.pop_center_confirm
                ).show()
        }

        // The flag defaults to false when nothing is stored. Each tap flips it, updates the
        // selected state and persists it under the same key, so the next opening shows the last
        // choice.
        personalization = MmkvExt.getBoolean("personalization" , false)
        mViewBinding.personalizationBtn.isSelected = personalization
        mViewBinding.personalizationBtn.clickWithTrigger {
            personalization = !personalization
            mViewBinding.personalizationBtn.isSelected = personalization
            personalization.mmkvStore("personalization")
        }
        // The size text is computed once when the screen opens and again only after a confirmed
        // clear.
        val cacheSize = CacheDataManager.getTotalCacheSize(mActivity)
        mViewBinding.cacheSizeTv.text = cacheSize
        mViewBinding.clearCacheBtn.clickWithTrigger{
            showClearCachePopup()
        }
    }
    private var personalization : Boolean = false
    private fun showClearCachePopup() {
        val clearCachePopup = CenterGeneralPopup(mActivity, "提示", "确定要清除缓存吗？", "确定", "取消",
            object : CenterGeneralPopupListener {
                override fun onConfirm() {
                    // The size is read again after clearing, so the label shows what remains
                    // rather than a fixed zero.
                    CacheDataManager.clearAllCache(mActivity)
                    val cacheSize = CacheDataManager.getTotalCacheSize(mActivity)
                    mViewBinding.cacheSizeTv.text = cacheSize
                }

                override fun onCancel() {
                }
            })

        XPopup.Builder(mActivity)
            .asCustom(clearCachePopup)
            .show()
    }

    /**
     * The steps run in this order: the login flag becomes false, the customer keys are emptied,
     * the push registration ID is sent through setJpush with an empty second argument, the login
     * info is cleared, and the home page is opened.
     */
    fun LogoutToLogin() {
        false.mmkvStore("isLogin1")
        clearCustomerInfo()
        val jpushNum = JPushInterface.getRegistrationID(mActivity)
        mViewModel.setJpush(jpushNum, "")
        clearLoginInfo()
        SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
    }

    private fun clearCustomerInfo() {
        "".mmkvStore("user_current_cuscode")
        "".mmkvStore("user_current_cusname")
        "".mmkvStore("designing_title")
    }

    override fun initListener() {
    }

    /**
     * The login flag decides whether the cancel-account and logout entries are shown;
     * setGone(true) hides them when the user is not logged in.
     */
    override fun initDate() {
        if (MmkvExt.getBoolean("isLogin1", false)) {
            mViewBinding.cancelAccountTv.setGone(false)
            mViewBinding.logOutTv.setGone(false)
        } else {
            mViewBinding.cancelAccountTv.setGone(true)
            mViewBinding.logOutTv.setGone(true)
        }
        // Null emissions are ignored. When no account is available only a toast is shown;
        // otherwise an empty userId or cusMobile is stored as an empty string before the popup
        // opens.
        mViewModel.responseGetBind.observe(this) {
            it?.let {
                if (!it.isHasAccount) {
                    "暂无帐号可绑定".toast()
                } else {
                    bpmUserID = if (it.userId.isNullOrEmpty()) "" else it.userId
                    bpmUserPhone = if (it.cusMobile.isNullOrEmpty()) "" else it.cusMobile
                    // A fresh popup is built for each emission, and the field is reassigned, so
                    // the later setFail and dismiss calls reach this instance.
                    popBindAccount = PopBindAccount(mActivity)
                    popBindAccount.showPopup(mActivity,
                        it.accounts.toMutableList(),
                        object : BindPopInterface {
                            override fun onBind(
                                account: String,
                                psw: String,
                                companyCode: String,
                                name: String,
                                job: String
                            ) {
                                // The keyboard is closed, the entered values are kept in fields
                                // because the success observer needs them later, and the check
                                // result arrives on checkPswF or checkPswSuccess.
                                this@AboutUsActivity.closeInputMethod()
                                accountS = account
                                userName = if (name.isNullOrEmpty()) "" else name
                                pswS = psw
                                jobS = if (job.isNullOrEmpty()) "" else job
                                companyCodes = companyCode
                                mViewModel.checkPsw(accountS, pswS)
                            }
                        })
                    // Back presses and outside taps do not close this popup; it closes through its
                    // own controls or through the authenticationR observer after a successful
                    // binding.
                    XPopup.Builder(mActivity)
                        .isViewMode(false)
                        .maxWidth(DensityTools.dip2px(360))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isLightNavigationBar(false)
                        .enableDrag(false)
                        .isLightStatusBar(false)
                        .autoOpenSoftInput(false)
                        .shadowBgColor(Color.parseColor("#4D000000"))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popBindAccount).show()
                }
            }

        }
        mViewModel.checkPswF.observe(this) {
            // A failed check keeps the popup open and passes the failure value to it to display.
            popBindAccount.setFail(it)
        }
        mViewModel.checkPswSuccess.observe(this) {
            // The password checked, the values kept from the last onBind call are saved and sent.
            companyCodes.mmkvStore("user_companycode")
            userName.mmkvStore("username")
            // The user ID and phone come from the account response, while the account, job and
            // name come from the popup.
            mViewModel.updateAccountData(accountS, bpmUserID, jobS, bpmUserPhone, userName)
        }
        //更新账号关联，更新界面
        mViewModel.authenticationR.observe(this) {
            "绑定成功".toast()
            // The bound account is stored, and the row switches to the same state that
            // authentication code 1 gives in initView. The popup is dismissed and a REFRESH_USER
            // event is posted for any listeners.
            accountS.mmkvStore("bpm")
            mViewBinding.authenticationTV.text = "重新认证"
            mViewBinding.authenticationTV.isSelected = false
            popBindAccount.dismiss()
            authentication = 1
            LiveEventBus.get<String>("REFRESH_USER").post("000")
        }
    }

}
