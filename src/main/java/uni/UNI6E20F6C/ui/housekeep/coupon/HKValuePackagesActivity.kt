/*
 * Shows two package lists, fixed and build-your-own, as ViewPager2 pages switched by a
 * MagicIndicator tab strip, inside a SmartRefreshLayout whose pull gestures are turned off.
 * initView builds the pager, tabs and app-bar listener, and initListener wires the back button and
 * the view model's finishRefresh signal. As the app bar collapses, the header image moves with it
 * and the toolbar background fades in. start opens the screen from any Context.
 */
package uni.UNI6E20F6C.ui.housekeep.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityHkValuePackagesBinding
import uni.UNI6E20F6C.ui.housekeep.order.HKValuePackagesVM
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.abs

class HKValuePackagesActivity :
    BaseActivity<HKValuePackagesVM, ActivityHkValuePackagesBinding>() {
    /**
     * Assigned only here, so every app-bar callback passes the same value to ImmersionBar.
     */
    private var statusBarDarkFont = false

    override val mViewBinding by lazy { ActivityHkValuePackagesBinding.inflate(layoutInflater) }

    /** 标题Tab */
    private val titleTabs: MutableList<String> = mutableListOf("固定超值套餐", "随心配超值套餐")

    /** 套餐Fragment */
    private val fragments: List<Fragment> by lazy {
        // Order must match titleTabs, because tab index i selects page i.
        mutableListOf(
            HKValuePackagesFragment.newInstance(),
            HKValuePackagesDIYFragment.newInstance()
        )
    }

    override fun initView() {
        // Pull-to-refresh and load-more are disabled, so the layout only ends states that other
        // code starts.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
        }
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        initTabAndViewPager()

        // 顶部渐变
        initAppBarLayout()
    }

    override fun initDate() {
        title = "超值套餐"
        mViewBinding.toolBarTitleTV.text = "超值套餐"
    }

    override fun initListener() {
        initLoadSir()

        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }

        // Only a true value ends the refresh and load-more animations. False or null leaves them
        // running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun onReloadClick() {
        super.onReloadClick()
        // Switches the screen back to its content state and shows a toast.
        showContent()
        "onReloadClick".toast()
    }

    private fun initTabAndViewPager() {

        mViewBinding.viewPager2.setAdapter(this, fragments)
        // Overrides page selection only to log the position before the base navigator handles it.
        val commonNavigator = object : HCommonNavigator(mActivity) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.e("$TAG------>onPageSelected() called with: position = [$position]")
            }
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleTabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(mActivity)
                simplePagerTitleView.minScale = 1.0f
                simplePagerTitleView.setPadding(DensityTools.dip2px(17), 0, DensityTools.dip2px(17), 0)
                simplePagerTitleView.text = titleTabs[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = Color.parseColor("#E6330E00")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF330E00")
                // A tap jumps the pager to the same index, and bindMagicIndicator moves the
                // indicator to match.
                simplePagerTitleView.clickWithTrigger {
                    mViewBinding.viewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = DensityTools.dip2px(3).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#FF330E00"))
                // The negative offset shifts the underline 4dp left of its default x position.
                indicator.xOffset = -indicator.dp2px(4).toFloat()
                return indicator
            }
        }

        mViewBinding.magicIndicator.navigator = commonNavigator
        // Equal to the page count (2), so neither fragment is destroyed when the user switches
        // tabs.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        // Connects pager scrolling to the tab strip. It runs after the navigator is assigned so
        // the strip has its tabs.
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)


    }

    private fun initAppBarLayout() {
        mViewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alphaRatio = abs(1F * verticalOffset) / appBarLayout.totalScrollRange

            "mViewBinding.appBar.verticalOffset===>$verticalOffset".logE()
            // With totalScrollRange 0 and offset 0, the ratio is 0/0 = NaN, so the callback stops
            // before any view changes.
            if (alphaRatio.isNaN()) {
                return@addOnOffsetChangedListener
            }

            // verticalOffset is 0 or negative, so the header image moves up by exactly the
            // distance the app bar has collapsed.
            mViewBinding.userBg.translationY = verticalOffset.toFloat()

            // Rebuilt on every offset change. reset clears earlier settings before the status-bar
            // and navigation-bar options are applied again.
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()


            //最终的alpha值
            val alpha = changeAlpha(
                resources.getColor(R.color.white),
                alphaRatio
            )

            // The toolbar goes from transparent when expanded to the full color when collapsed.
            // For example, offset -150 with range 300 gives ratio 0.5, which for an opaque color
            // gives alpha 127.
            mViewBinding.toolBar.setBackgroundColor(alpha)

        }
    }

    /**
     * 改变颜色的透明度
     *
     * @param color    背景颜色
     * @param fraction 透明度
     * @return alpha后的颜色值
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        // Keeps the RGB channels and scales only alpha. The product is truncated, so 255 × 0.5 =
        // 127.5 becomes 127.
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun initLoadSir() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The default transition options go to ActivityCompat as the activity options bundle.
            val bundle = getDefaultOptions(context)

            val intent = Intent(context, HKValuePackagesActivity::class.java)
            // A Context that is not an Activity has no task to join, so the intent asks for a new
            // one.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }
}
