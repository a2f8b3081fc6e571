/*
 * Builds a scrolling home screen for a housekeeping-service section. On start it asks the view
 * model for banners, a button list, a nurse list, a featured package and floor sections, and each
 * LiveData observer fills its own block and calls showContent when data arrives. Banner pages and
 * the featured package turn taps into a web page, a native screen or a coupon save call, or into
 * the auto-login screen when the stored "isLogin1" flag is false. A scroll listener fades a title
 * bar in and out around a pixel threshold, and isShow keeps each fade from repeating.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.JumpBean
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHousekeepmainBinding
import uni.UNI6E20F6C.ui.housekeep.coupon.HKCouponListActivity
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackagesActivity
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity

class HouseKeepMainActivity : BaseActivity<HouseKeepMainViewModel, ActivityHousekeepmainBinding>() {

    override val mViewBinding: ActivityHousekeepmainBinding by lazy {
        ActivityHousekeepmainBinding.inflate(layoutInflater)
    }

    /**
     * True while the title bar is faded in; both scroll branches check and flip it, so each fade
     * runs once per crossing of the threshold.
     */
    var isShow = false //标题及状态栏颜色
    /**
     * Scroll offset in pixels, compared with NestedScrollView's scrollY.
     */
    var THRESHOLD_OFFSET = 250
    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // The bar starts fully transparent and is only revealed by the scroll listener below.
        mViewBinding.baseTitleBar.alpha = 0f
        setLoadSir(mViewBinding.nestedScrollView)
        mViewBinding.titleNametv.text = "优居助手"
    }

    override fun initListener() {
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        mViewModel.bannerResponse.observe(this) {
            showContent()
            // A null or empty list hides the whole banner block, and setBannerData runs only for a
            // non-empty list.
            mViewBinding.bannerRoot.setGone(it.isNullOrEmpty())
            if (!it.isNullOrEmpty()) {
                setBannerData(it)
            }
        }
        mViewModel.firstListForCustomerresponse.observe(this) {
            showContent()
            mViewBinding.btnListV.setData(it.toMutableList())
        }
        mViewModel.nurseListResponse.observe(this) {
            showContent()
            mViewBinding.nurseListV.setData(it)
        }
        mViewModel.forCustomerIndexResponse.observe(this) {
            showContent()
            // A null or empty list uses setInvisible here, while the banner and service list use
            // setGone.
            if (it.isNullOrEmpty()) {
                mViewBinding.preferentialV.setInvisible(true)
            } else {
                mViewBinding.preferentialV.setVisible(true)
                // Only the first package of the list is shown, and the click handler below also
                // opens that first package's id.
                mViewBinding.preferentialTitleTV.stringText(it.first().name)
                mViewBinding.preferentialPriceTV.stringText("¥" + MyUtils.deleteZero(it.first().amount))
                mViewBinding.preferentialIV.loadImage(mActivity, it.first().packageImgUrl)
                // The listener is set again on each emission, so a tap always refers to the latest
                // list.
                mViewBinding.preferentialV.clickWithTrigger { _ ->
                    if (MmkvExt.getBoolean("isLogin1", false)) {
                        // When logged in, this opens the package detail page built from the host,
                        // the package id and type=1; otherwise it opens the auto-login screen with
                        // "-1".
                        H5ShowActivity.start(mActivity, "${HKUrlUtil.getHKUrlHost()}pages/details/package?id=${it.first().id}&type=1")
                    } else {
                        SczsAutoLoginActivity.start(mActivity,  "-1")
                    }
                }
            }
        }
        mViewModel.floorForCustomerResponse.observe(this) {
            showContent()
            if (it.isNullOrEmpty()) {
                mViewBinding.serviceListV.setGone(true)
            } else {
                mViewBinding.serviceListV.setVisible(true)
                mViewBinding.serviceListV.setData(it.toMutableList())
            }
        }
        mViewModel.saveResponse.observe(this) {
            // Only an exact true shows the toast; false or null does nothing.
            if (it == true) {
                "领取成功".toast()
            }
        }
        mViewBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            logD("scrollY:$scrollY++++++oldScrollY:$oldScrollY","devtag")
            val drawable = mViewBinding.backBtn.drawable
            // The fade-in needs a downward scroll past THRESHOLD_OFFSET while the bar is hidden,
            // and the fade-out needs an upward scroll below it while the bar is shown. For
            // example, 240 to 260 fades in, 260 to 255 does nothing, and 255 to 245 fades out.
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                //顶部背景
                val animator =
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                animator.duration = 300
                animator.start()
                isShow = true
                // The back icon and the title are dark while the bar is visible and white while it
                // is transparent.
                drawable.setTint(resources.getColor(R.color.black_101))
                mViewBinding.titleNametv.setTextColor(resources.getColor(R.color.black_101))
            } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                val animator =
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                animator.duration = 300
                animator.start()
                isShow = false
                mViewBinding.titleNametv.setTextColor(resources.getColor(R.color.white))
                drawable.setTint(resources.getColor(R.color.white))
            }

        })
        mViewBinding.preferential3V.clickWithTrigger {
            // Recharge needs login, and the login screen is given the target name
            // "HouseKeepRechargeListActivity".
            if (MmkvExt.getBoolean("isLogin1", false)) {
                HouseKeepRechargeListActivity.start(mActivity)
            } else {
                SczsAutoLoginActivity.start(mActivity,  "HouseKeepRechargeListActivity")
            }
        }
        // The value packages and coupon list screens open here without a login check.
        mViewBinding.preferential1V.clickWithTrigger {
            HKValuePackagesActivity.start(mActivity)
        }
        mViewBinding.preferential2V.clickWithTrigger {
            HKCouponListActivity.start(mActivity)
        }
    }

    override fun initDate() {
        // Each call feeds one of the LiveData observed in initListener.
        mViewModel.run {
            getListByType()
            getNurseList()
            getFirstListForCustomer()
            getProductPackageForCustomerIndex()
            getFloorForCustomer()
        }
    }

    private fun gotoLink(url: String) {
        // A null or empty url does nothing. Otherwise the url must hold JSON that Gson maps to
        // JumpBean, and when needLogin is set without a stored login, the user is sent to login
        // and the method returns.
        if(!url.isNullOrEmpty()){
            val pageJumpBean: JumpBean =
                Gson().fromJson(url, object : TypeToken<JumpBean?>() {}.type)
            if (pageJumpBean.needLogin) {
                if (!MmkvExt.getBoolean("isLogin1", false)) {
                    SczsAutoLoginActivity.start(mActivity,  "-1")
                    return
                }
            }
            // The '+' test runs on the whole JSON text, not on jumpPath. A match hands the raw
            // text to AppConst.gotoActivity, and anything else opens jumpPath in the web screen.
            if (url.contains("+")) {
                AppConst.gotoActivity(mActivity, url)
            } else {
                H5ShowActivity.start(mActivity, pageJumpBean.jumpPath)
            }
        }

    }

    /**
     * @param topBanner 轮播图数据
     */
    private fun setBannerData(topBanner: List<HouseKeepMainBannerBean>) {
        mViewBinding.banner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(HouseKeepBannerAdapter(mActivity))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This keeps the dot indicator on the same index as the selected page.
                    mViewBinding.dotIndicator.setSelectedIndex(position)
                }
            })
            setOnPageClickListener { _, position ->
                val bean = topBanner[position]
                // For urlTypes, "0" and "2" both go through gotoLink, "1" opens the curing-order
                // page with jumpConnection as its id, and "3" saves a coupon. Any other value is
                // ignored.
                when (bean.urlTypes) {
                    "0" -> {
                        gotoLink(bean.appUrl)
                    }

                    "1" -> {
                        if (!MmkvExt.getBoolean("isLogin1", false)) {
                            SczsAutoLoginActivity.start(mActivity,  "-1")
                        } else {
                            val id = bean.jumpConnection
                            H5ShowActivity.start(mActivity, "${HKUrlUtil.getHKUrlHost()}pages/details/curing-order?id=$id")
                        }
                    }

                    "2" -> {
                        gotoLink(bean.appUrl)
                    }

                    "3" -> {
                        if (!MmkvExt.getBoolean("isLogin1", false)) {
                            SczsAutoLoginActivity.start(mActivity,  "-1")
                        } else {
                            // The customer id is read from MMKV with an empty-string default and
                            // sent with jumpConnection to saveCoupon.
                            mViewModel.saveCoupon(MmkvExt.getString("customer_id", "").toString(), bean.jumpConnection)
                        }
                    }


                }
            }
            // The list is handed over after the adapter and listeners are set, and the indicator
            // count matches the list size.
            create(topBanner)
            mViewBinding.dotIndicator.setCount(topBanner.size)
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context
        ) {
            // The options from getDefaultOptions are passed to startActivity with the intent.
            val options = getDefaultOptions.invoke(context)
            ActivityCompat.startActivity(
                context,
                Intent(context, HouseKeepMainActivity::class.java).apply {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                },
                options
            )
        }
    }
}
