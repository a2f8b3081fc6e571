/*
 * Decides where the app starts. On first run it shows the agreement popup and waits; otherwise it
 * goes straight on. The first-entry key in MMKV stays empty until the user agrees: onOk stores a
 * value, and onDismiss finishes the activity if the key is still empty. gotoNext then opens the
 * home page once the guide flag is set, or the guide otherwise, and finishes the splash either
 * way.
 */
package uni.UNI6E20F6C.ui

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.IS_FIRST_ENTRY_APP
import com.pellefen.core.ext.ISSHOWGUIDE
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import uni.UNI6E20F6C.databinding.ActivitySplashBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.guide.GuideActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.widget.pop.PopRead

/**
 * 启动页：首次进入先同意《服务协议》《隐私协议》，再进引导页，之后直接进首页
 */
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    override val mViewBinding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBar(mActivity)
    }

    override fun initDate() {
        // An empty or missing value means the user has not agreed yet; any stored value counts as
        // agreed.
        if (MmkvExt.getString(IS_FIRST_ENTRY_APP, "").isNullOrEmpty()) {
            // PopupWindow needs the window token, which the root has once attached
            mViewBinding.root.post { showPrivacyPop() }
        } else {
            gotoNext()
        }
    }

    override fun initListener() {
    }

    private fun showPrivacyPop() {
        val popRead = PopRead(mActivity)
        popRead.setMcontext(mActivity)
        popRead.showPopup("服务协议和隐私政策", "", "同意", "不同意", object : OkPopInterface {
            override fun onOk() {
                // Only whether this value is non-empty matters to initDate and onDismiss, not the
                // text "false" itself.
                mmkvStore("false", IS_FIRST_ENTRY_APP)
                gotoNext()
            }

            override fun onDismiss() {
                // onDismiss comes before onOk; not agreeing closes the app
                mViewBinding.root.post {
                    // Posting defers the check until onOk has run and stored the key. A tap on 同意
                    // therefore leaves the key set and the activity open.
                    if (MmkvExt.getString(IS_FIRST_ENTRY_APP, "").isNullOrEmpty()) finish()
                }
            }
        })
    }

    private fun gotoNext() {
        // The guide flag defaults to false, so the guide shows until something stores true.
        if (MmkvExt.getBoolean(ISSHOWGUIDE, false)) {
            SczsNewHomeActivity.startPage(mActivity, SczsNewHomeActivity.HOME_PAGE)
        } else {
            GuideActivity.start(mActivity)
        }
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish()
    }
}
