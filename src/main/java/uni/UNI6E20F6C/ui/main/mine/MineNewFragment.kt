/*
 * Profile tab that first fills name, phone and avatar from MMKV cache, then overwrites them with
 * fresh user info and creative counts delivered by MyStoryVM. initDate registers the LiveData and
 * event observers, initListener issues the first user request and wires the buttons, and onResume
 * reloads counts every time but user info only when a REFRESH_USER event has set a flag. The
 * authentication field carries state from the user observer to the settings button. The publish
 * button shows a PopUpload dialog whose callbacks open the work or article upload screens.
 */
package uni.UNI6E20F6C.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadCircleImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentNewmineBinding
import uni.UNI6E20F6C.myInterface.OkPopUpInterface
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.article.MyArticleListActivity
import uni.UNI6E20F6C.ui.main.designer.MyStoryVM
import uni.UNI6E20F6C.ui.other.editUser.EditUserActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
import uni.UNI6E20F6C.ui.works.MyWorkListActivity
import uni.UNI6E20F6C.widget.pop.PopUpload

class MineNewFragment : BaseFragment<MyStoryVM, FragmentNewmineBinding>() {
    override val mViewBinding by lazy { FragmentNewmineBinding.inflate(layoutInflater) }
    private var name = ""
    /**
     * Assigned only inside the publish click handler, where a new instance is built on every
     * click.
     */
    private lateinit var popUpload: PopUpload
    /**
     * Set by the REFRESH_USER event and cleared in onResume, so the reload waits until the tab
     * resumes and runs once per event.
     */
    private var refreshUser = false
    private var authentication = 0


    override fun initView() {
        mViewBinding.titleTv.text = "我的"
        setImmersionBarB()
    }


    override fun initDate() {
        mViewBinding.nameTV.text = MmkvExt.getString("username","")
        mViewBinding.phoneTV.text = MmkvExt.getString("userPhone","")
        mViewBinding. headIV.loadCircleImage(mContext, MmkvExt.getString("user_head","").toString(), 0, false, R.drawable.normal_avatar)
        mViewModel.responseCreative.observe(this) {
            if (it != null) {
                // Each count passes through StringConvertUtil.parseLong before it is shown as
                // text.
                mViewBinding.invNumberTV.stringText("${StringConvertUtil.parseLong(it.invNumber)}")
                mViewBinding.fansNumberTV.stringText("${StringConvertUtil.parseLong(it.fansNumber)}")
                mViewBinding.praiseAndfavoriteNumberTV.stringText("${StringConvertUtil.parseLong(it.praiseAndfavoriteNumber)}")
            }
        }
        mViewModel.userR.observe(this) {
            if (it != null) {
                // Prefers the nickname; when it is null or empty, as with nickName "" and name
                // "A", the name "A" is shown instead.
                val title = if (TextUtils.isEmpty(it.nickName)) it.name else it.nickName!!

                mViewBinding.nameTV.stringText(title)

                mViewBinding.phoneTV.stringText(it.mobile)

                mViewBinding. headIV.loadCircleImage(mContext, it.imgUrl, 0, false, R.drawable.normal_avatar)
                // Stays 0 until user info arrives, then becomes 1 if authenticated and 2
                // otherwise. The settings screen receives this value.
                authentication = if (it.authentication) 1 else 2

            }
        }
        // Only raises the flag; the actual request happens in the next onResume.
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }
    }

    override fun initListener() {
        if (TextUtils.isEmpty(name)) {
            // Initial user info request that replaces the cached values shown by initDate.
            mViewModel.getUserInfo()
        }
        // An "edituser" event reloads user info at once, unlike REFRESH_USER, which waits for
        // onResume.
        LiveEventBus.get("edituser", String::class.java).observe(this) {
            mViewModel.getUserInfo()
        }
        mViewBinding.publishBtn.clickWithTrigger {
            // Built fresh each time because the dialog below is destroyed on dismiss.
            popUpload = PopUpload(mContext)
            popUpload.showPopup(mContext, object : OkPopUpInterface {
                override fun gotoWorks() {
                    val options = getDefaultOptions(requireContext())
                    val context = requireContext()
                    val intent = Intent(context, UpWorksActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ActivityCompat.startActivity(context, intent, options)
                }

                override fun gotoArticle() {
                    val options = getDefaultOptions(requireContext())
                    val context = requireContext()
                    val intent = Intent(context, UpArticleActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ActivityCompat.startActivity(context, intent, options)
                }
            })
            // Width is capped at 360dp converted to pixels; back press and outside touches are
            // ignored, so only the popup's own controls close it.
            var popWindow =
                XPopup.Builder(requireActivity())
                    .isViewMode(false)
                    .maxWidth(DensityTools.dip2px(360))
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
            popWindow.asCustom(popUpload).show()
        }
        mViewBinding.userBtn.clickWithTrigger {
            EditUserActivity.start(mContext, false, "-1")
        }
        mViewBinding.settingBtn.clickWithTrigger {
            // Passes 0 before user info arrives, otherwise 1 or 2 as set by the user observer.
            AboutUsActivity.start(mContext, authentication)
        }

        mViewBinding.vcardTV.clickWithTrigger {
            DesignerNewActivity.start(mContext, "")
        }
        mViewBinding.worksBtn.clickWithTrigger {
            MyWorkListActivity.start(mContext, "")
        }
        mViewBinding.articleBtn.clickWithTrigger {
            MyArticleListActivity.start(mContext, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are refetched on every resume so returning from an upload screen shows current
        // numbers.
        mViewModel.getCreative()
        // Status and navigation bar styling is reapplied here and in onHiddenChanged, since a
        // fragment switched by hide and show gets onHiddenChanged rather than onResume.
        ImmersionBar.with(this).reset().statusBarDarkFont(true, .2f).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
        if (refreshUser) {
            refreshUser = false
            mViewModel.getUserInfo()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true, .2f).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
            // Logs the JPush registration ID each time the tab becomes visible.
            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(requireActivity()))
        }

    }
}
