/*
 * Shows a wallet screen: a balance header above two paged list fragments, switched through a tab
 * indicator. A pull-to-refresh asks the view model for the balance, using the customer id stored
 * in MMKV. It also posts "REFRESH_HK_WALLET_CHILD_LIST" on LiveEventBus so the child lists can
 * reload. The view model's finishRefresh and responsegBalance LiveData then stop the spinner and
 * fill the amount labels. Titles and fragments are matched by index.
 */
package uni.UNI6E20F6C.ui.housekeep.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.setAdapter
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHkWalletBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKWalletVM
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class HKWalletActivity : BaseActivity<HKWalletVM, ActivityHkWalletBinding>() {

    override val mViewBinding by lazy { ActivityHkWalletBinding.inflate(layoutInflater) }

    private var statusBarDarkFont: Boolean = false
    /**
     * Index i here labels fragments[i], and the navigator's tab count comes from this list, so
     * adding a tab means adding to both lists in the same order.
     */
    private val titleTabs = mutableListOf<String>("消费明细", "充值记录")

    /**
     * Created lazily on first access in initTabAndViewPager; both fragments receive an empty first
     * argument and their tab title.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>(
            HKConsumeListFragment.newInstance("", "消费明细"),
            HKChargeListFragment.newInstance("", "充值记录")
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.run {
            val intent = Intent(this, HKWalletActivity::class.java)
            // Starting an activity from a non-Activity context such as the application requires
            // FLAG_ACTIVITY_NEW_TASK, otherwise the platform throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val options = getDefaultOptions()
            ActivityCompat.startActivity(this, intent, options)
        }
    }


    override fun initView() {
        mViewBinding.apply {
            // The spinner is not stopped here; it ends only when the view model posts true on
            // finishRefresh.
            smartRefreshLayout.setOnRefreshListener {
                getBalance()
                LiveEventBus.get<Any>("REFRESH_HK_WALLET_CHILD_LIST").post("1")
            }
            smartRefreshLayout.setEnableRefresh(true)
            smartRefreshLayout.setEnableLoadMore(false)
            //去除loadMore 的footer
            smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))

            initTabAndViewPager()
            initAppBarLayout()
            // reset() drops any earlier ImmersionBar settings before dark status-bar icons are
            // applied.
            ImmersionBar.with(this@HKWalletActivity).reset()
                .statusBarDarkFont(true)
                .init()
            chargeTV.clickWithTrigger {
                HouseKeepRechargeListActivity.start(mActivity)
            }
        }
    }

    private fun getBalance() {
        // The elvis default turns a null from MMKV into an empty string, so the call always gets a
        // non-null String.
        mViewModel.getBalanceByCustomerId(MmkvExt.getString("customer_id", "") ?: "")
    }

    override fun initDate() {
        title = "钱包"
        mViewBinding.toolBarTitleTV.text = "钱包"
        // Loads the balance once on entry; later reloads go through the refresh listener.
        getBalance()
    }

    override fun initListener() {
        initLoadSir()
        mViewBinding.apply {
            backIcon.clickWithTrigger {
                finish()
            }

            mViewModel.finishRefresh.observe(this@HKWalletActivity) {
                // Only true ends the refresh, and both states are finished so the layout returns
                // to idle whichever one was running.
                if (it == true) {
                    mViewBinding.smartRefreshLayout.finishRefresh()
                    mViewBinding.smartRefreshLayout.finishLoadMore()
                }
            }

            mViewModel.responsegBalance.observe(this@HKWalletActivity) {
                // A null response is ignored and the labels keep their previous text; balance,
                // realBalance and ficBalance fill balanceTV, changeValueTV and giftValueTV.
                it?.let {
                    mViewBinding.balanceTV.text=StringConvertUtil.format2PointSubZero(it.balance)
                    mViewBinding.changeValueTV.text=StringConvertUtil.format2PointSubZero(it.realBalance)
                    mViewBinding.giftValueTV.text=StringConvertUtil.format2PointSubZero(it.ficBalance)
                }
            }
        }
    }

    override fun onReloadClick() {
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    private fun initTabAndViewPager() {
        mViewBinding.apply {
            viewPager2.setAdapter(this@HKWalletActivity, fragments)
            val commonNavigator = object : HCommonNavigator(
                mActivity,
            ) {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogUtil.e("$TAG------>onPageSelected() called with: position = [$position]")

                }
            }
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titleTabs.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val pagerTitleView = ScaleTransitionPagerTitleView(mActivity)
                    pagerTitleView.setMinScale(0.875f)
                    pagerTitleView.setPadding(DensityTools.dip2px(40), 0, DensityTools.dip2px(40), 0)
                    pagerTitleView.text = titleTabs[index]
                    pagerTitleView.setTextSize(16.0f);

                    pagerTitleView.setNormalColor(pagerTitleView.resources.getColor(R.color.gray_9b9))
                    pagerTitleView.setSelectedColor(pagerTitleView.resources.getColor(R.color.black_101))
                    // Tapping a title moves the pager to that index.
                    pagerTitleView.clickWithTrigger { mViewBinding.viewPager2.currentItem = index }
                    return pagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // 0.8 dp is converted to pixels and then to the Float the indicator
                        // expects.
                        lineHeight = DensityTools.dip2px(0.8).toFloat()
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(this.resources.getColor(R.color.black_101))
                    }
                }
            }
            magicIndicator.setNavigator(commonNavigator)

            // The limit equals the fragment count (2), so the pager keeps both pages created.
            viewPager2.offscreenPageLimit = fragments.size
            viewPager2.bindMagicIndicator(magicIndicator)

        }

    }

    /**
     * 记录AppBar滚动偏移量
     */
    private fun initAppBarLayout() {
        mViewBinding.apply {
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha: Float = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange

                ("mViewBinding.appBar.verticalOffset===>" + verticalOffset).logE()
                if (alpha.isNaN()) {
                }
            })
        }
    }


    /**
     * alpha颜色变化
     * @param baseColor basic color
     * @param alpha 颜色的alpha值
     * @return 如#ff112233这类
     */
    @ColorInt
    private fun changeAlpha(@ColorInt baseColor: Int, alpha: Float): Int {
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        // Scales the color's existing alpha by the factor and truncates the result. For example,
        // alpha 255 with a factor of 0.5 gives 127.
        val a = (Color.alpha(baseColor) * alpha).toInt()
        return Color.argb(a, red, green, blue)
    }

    private fun initLoadSir() {
    }


}
