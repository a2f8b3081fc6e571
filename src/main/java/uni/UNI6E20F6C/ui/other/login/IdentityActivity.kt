/*
 * Runs an identity check and contract signing screen on top of an AgentWeb base activity. initDate
 * registers LiveData observers and then calls getCusSign, and each result triggers the next
 * request in a chain: sign info, ID-number submission, personal auth result, signature page, and
 * optionally an auth URL. The shared fields cusSignBean, persionAuthResultBean and mUrl carry
 * state between those callbacks. Whenever a final URL lands in mUrl, the form container is hidden
 * and the web view is rebuilt. The WebViewClient watches for the callback URL to end the flow.
 */
package uni.UNI6E20F6C.ui.other.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.WebViewClient
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import com.pellefen.core.web.BaseAgentWebActivity
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityIdentityBinding
import uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity
import uni.UNI6E20F6C.ui.other.login.bean.CusSignBean
import uni.UNI6E20F6C.ui.other.login.bean.PersionAuthResultBean

/**
 * 身份验证
 */
class IdentityActivity : BaseAgentWebActivity<IdentityViewModel, ActivityIdentityBinding>() {

    override val mViewBinding: ActivityIdentityBinding by lazy {
        ActivityIdentityBinding.inflate(layoutInflater)
    }
    /**
     * The id is read once from the launching intent. It falls back to an empty string when the
     * extra is absent.
     */
    private val idDelegate: String by lazy { intent.getStringExtra("idKey") ?: "" }
    /**
     * Defaults to "protocol" when the intent carries no contractType. It is passed together with
     * the id to getCusSign.
     */
    private val contractTypeDelegate: String by lazy {
        intent.getStringExtra("contractType") ?: "protocol"
    }

    private fun getId(): String {
        return this.idDelegate
    }

    private fun getContractType(): String {
        return this.contractTypeDelegate
    }

    /**
     * Holds the page to load, and getUrl returns it. Both web paths assign it before calling
     * buildAgentWeb.
     */
    var mUrl: String = ""
    override fun initView() {
        title = ""

        mViewBinding.idCardEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear button only while the field holds text. A null sequence leaves its
            // visibility unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.toString().isNotEmpty()) {
                        mViewBinding.deleteTxtIv.visibility = View.VISIBLE
                    } else {
                        mViewBinding.deleteTxtIv.visibility = View.GONE
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mViewBinding.deleteTxtIv.clickWithTrigger {
            mViewBinding.idCardEdt.setText("")
        }

        mViewBinding.goTv.clickWithTrigger {
            // The trimmed input must be exactly 18 characters long. For example, 17 digits, or 18
            // digits with a space inside, shows a toast and stops there.
            if (mViewBinding.idCardEdt.text.toString().trim().length != 18) {
                "请输入正确的身份证号码".toast()
                return@clickWithTrigger
            }
            // The ID number can only be submitted once getCusSign has filled cusSignBean. Until
            // then the click just toasts a message.
            cusSignBean?.apply {
                mViewModel.identityIdnumber(
                    cusCode,
                    contractId,
                    mViewBinding.idCardEdt.text.toString().trim(),
                    this.cusTel
                )
            } ?: run {
                "未获取到设计信息".toast()
                return@clickWithTrigger
            }

        }
        mViewBinding.titleFinishIv.clickWithTrigger {
            this.finish()
        }

    }

    override fun initDate() {
        // When the first height is smaller than the second, the tip image is hidden and the icon
        // shrinks and fades. When it is larger, both are restored, and equal heights change
        // nothing.
        SoftHideKeyBoardUtil.assistActivity(mActivity).setOnHeightChangeListner(object :
            SoftHideKeyBoardUtil.OnHeightChangeListner {
            override fun onHeightChange(
                soft_input_height: Int,
                soft_input_height2: Int
            ) {
                if (soft_input_height < soft_input_height2) {
                    mViewBinding.tipImage.setInvisible(true)
                    animationScaleSmall(mViewBinding.iconIv)
                } else if (soft_input_height > soft_input_height2) {
                    mViewBinding.tipImage.setVisible(true)
                    animationScaleBig(mViewBinding.iconIv)
                }
            }
        })
        mViewModel.addAccessRecords()
        // Stores the sign info so later steps can read cusTel, cusCode and contractId from it.
        mViewModel.response.observe(this) { data ->
            data?.apply {
                cusSignBean = this
                toString().logE()
                // The cusCode is broadcast to the home screen only when the caller passed isShow
                // as true.
                if (intent.getBooleanExtra("isShow", false)) {
                    LiveEventBus
                        .get<Any>("CUSCODE_SAVE_HOME")
                        .post(this.cusCode)
                }
                // A stored 18-character ID number skips the form and goes straight to the
                // auth-result lookup. Any other value leaves the form visible for manual entry.
                if (!data.idNumber.isNullOrEmpty() && data.idNumber.length == 18) {
                    mViewModel.getPersonalAuthResult(contact = data.cusTel)
                } else {
                    // With isToPublic equal to 1, the designer line reads name, newline, then
                    // "(operator-tel)". Any other value gives a single "name-tel" line.
                    if (this.isToPublic == 1) {
                        mViewBinding.containerWeb.visibility = View.GONE
                        mViewBinding.container.visibility = View.VISIBLE
                        mViewBinding.name1Tv.text = this.contractName
                        mViewBinding.designerTv.text =
                            this.cusName + "\n(" + this.operatorName + "-" + this.cusTel + ")"
                        mViewBinding.companyTv.text = this.companyName
                    } else {
                        mViewBinding.containerWeb.visibility = View.GONE
                        mViewBinding.container.visibility = View.VISIBLE
                        mViewBinding.name1Tv.text =
                            this.contractName
                        mViewBinding.designerTv.text =
                            this.cusName + "-" + this.cusTel
                        mViewBinding.companyTv.text = this.companyName
                    }
                }
            }

        }
        mViewModel.responseIdNumber.observe(this) {

            // Submitting an ID number successfully moves on to the same auth-result lookup used
            // when the number was already on file.
            mViewModel.getPersonalAuthResult(contact = cusSignBean?.cusTel)


        }
        // The auth result is kept for the sign-page callback. Its realName is sent as the auth
        // flag along with the callback URL that the WebViewClient later matches.
        mViewModel.responsePersonalAuthResult.observe(this) {
            persionAuthResultBean = it
            mViewModel.getSignaturePage(
                contractId = getId() ?: "",
                contact = cusSignBean?.cusTel.toString(),
                callBackUrl = "https://www.company.example/signContact/success",
                auth = it.realName
            )

        }
        mViewModel.responsePersonalSignPage.observe(this) {
            it?.apply {

                // pageUrl comes Base64-encoded, so it is decoded into a plain string before being
                // used as the page to load.
                mUrl = String(Base64.decode(it.pageUrl.toByteArray(), Base64.DEFAULT))
                persionAuthResultBean?.realName.apply {
                    // Only a realName of exactly true opens the signing page directly. False or
                    // null instead fetches an auth URL, passing the still-encoded pageUrl.
                    if (this == true) {
                        showContent()
                        mUrl = String(Base64.decode(it.pageUrl.toByteArray(), Base64.DEFAULT))

                        mViewBinding.containerWeb.visibility = View.VISIBLE
                        mViewBinding.container.visibility = View.GONE
                        // The cache is cleared before rebuilding so the new mUrl loads instead of
                        // a previously cached page.
                        mAgentWeb?.clearWebCache()
                        buildAgentWeb()

                    } else {
                        mViewModel.getPersonalAuthUrl(
                            cusSignBean,
                            mViewBinding.idCardEdt.text.toString().trim(),
                            it.pageUrl
                        )
                    }
                }
            }
        }


        // The auth URL is used as-is without Base64 decoding and replaces whatever mUrl held.
        mViewModel.responsePersonalAuthUrl.observe(this) {
            it.toString().logE()
            it?.apply {
                mUrl = it.authUrl
                mViewBinding.containerWeb.visibility = View.VISIBLE
                mViewBinding.container.visibility = View.GONE
                mAgentWeb?.clearWebCache()
                buildAgentWeb()
            }



        }
        // Runs after every observer above is registered, so the first response already has its
        // handler attached.
        mViewModel.getCusSign(getId(), getContractType())

    }

    var persionAuthResultBean: PersionAuthResultBean? = null
    override fun initListener() {

        // Hides the soft keyboard as soon as the ID field loses focus.
        mViewBinding.idCardEdt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                v.hideSoftInput()
            }
        }
    }


    private fun initLoadSir() {

        // Attaches a LoadSir wrapper to the form container with no extra callbacks, then shows its
        // loading state.
        setLoadSir(
            mViewBinding.container,
            arrayOf<Callback>()
        )
        showLoading()
    }

    private var cusSignBean: CusSignBean? = null

    /**
     * Shrinks the view to half size while fading it out. The set's duration of 400 ms overrides
     * the 300 ms given to each animator, so all three run together for 400 ms.
     */
    private fun animationScaleSmall(view: View) {
        LogUtil.d("animationScaleSmall() called with: view = [$view]")

        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.5f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.5f)
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        scaleXAnimator.duration = 300
        scaleYAnimator.setDuration(300)
        alphaAnimator.setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator)
        animatorSet.setDuration(400).start()
    }

    /**
     * 放大动画
     */
    private fun animationScaleBig(view: View) {
        // Reverses animationScaleSmall: the view grows back to full size and becomes fully opaque,
        // with the same 400 ms set duration applied to all three animators.
        LogUtil.d("animationScaleBig() called with: view = [$view]")
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f)
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        scaleXAnimator.setDuration(300)
        scaleYAnimator.setDuration(300)
        alphaAnimator.setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(alphaAnimator).with(scaleYAnimator)
        animatorSet.setDuration(400).start()
    }

    /**
     * A LoadSir callback state whose view is the loadsir_identity_web layout.
     */
    class EditIdentityCall : Callback() {
        override fun onCreateView(): Int = R.layout.loadsir_identity_web
    }

    override fun getIndicatorColor(): Int = ContextCompat.getColor(this, R.color.yellow_a8a085)

    override fun getIndicatorHeight(): Int = 2


    override fun getUrl(): String = mUrl

    /**
     * The web view is placed inside containerWeb, the same view that the observers toggle against
     * the form container.
     */
    override fun getAgentWebParent(): ViewGroup = mViewBinding.containerWeb

    override fun getAgentWebLayoutIndex(): Int = 1

    override fun getWebViewClient(): WebViewClient? {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtil.e("shouldOverrideUrlLoading() called with: view = [$view], request = [$request]")
                request?.apply {
                    "request.url.tostring====>${request.url}".logE()
                    "request.url.path====>${request.url.path}".logE()
                    "request.url.encodedPath====>${request.url.encodedPath}".logE()
                    // The match is a substring test, so the callback URL with extra path or query
                    // text still counts as success.
                    if ((request.url.toString()
                            .contains("https://www.company.example/signContact/success"))
                    ) {
                        // Before leaving, the home screen and the to-do list are told to refresh
                        // through LiveEventBus.
                        LiveEventBus.get<Any>("REFRESH_HOME")
                            .post("111")
                        LiveEventBus.get<Any>("REFRESH_WAITTODO").post("0")
                        val context: Context = this@IdentityActivity
                        val bundle = getDefaultOptions(context)
                        val intent = Intent(context, MineContractActivity::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // Opens the contract list using the default transition options.
                        ActivityCompat.startActivity(context, intent, bundle)
                        mActivity.finish()
                        // Returning true stops the web view from loading the callback URL itself.
                        // Every other request falls through to the default handling.
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)

            }

        }
    }
}
