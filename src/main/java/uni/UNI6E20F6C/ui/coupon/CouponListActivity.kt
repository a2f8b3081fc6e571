/*
 * Hosts two coupon list pages in a view pager, with a tab strip above it. The companion start
 * method launches the screen from any context. The titles and fragments are created with the
 * activity, and initDate builds the pager adapter and the navigator from them, so tab index i maps
 * to fragment i. Tapping a tab sets the pager item, and bindMagicIndicator links pager page
 * changes to the tab strip.
 */
package uni.UNI6E20F6C.ui.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityCouponListLayoutBinding
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class CouponListActivity : BaseActivity<CouponViewModel, ActivityCouponListLayoutBinding>() {


    companion object {
        fun start(context: Context) {
            // The options bundle from getDefaultOptions is passed straight to
            // ActivityCompat.startActivity.
            val bundle: Bundle? = context.getDefaultOptions()
            val starter = Intent(context, CouponListActivity::class.java)
            // Starting an activity from a non-activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, starter, bundle)
        }
    }

    /**
     * Order matters: each title is both the tab label and the argument given to the fragment at
     * the same index.
     */
    private val titles = mutableListOf<String>("可使用", "已使用")

    /**
     * Built during construction, one fragment per title; a new tab needs a title and a fragment
     * added at the same position.
     */
    private val fragments = mutableListOf<CouponListFragment>(
        CouponListFragment.newInstance(titles[0]),
        CouponListFragment.newInstance(titles[1])
    )

    override val mViewBinding: ActivityCouponListLayoutBinding by lazy {
        ActivityCouponListLayoutBinding.inflate(layoutInflater)
    }


    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {

        initTabAndViewPager()

    }

    /**
     * 初始化viewpager和indictor
     */
    private fun initTabAndViewPager() {

        // mActivity is cast to FragmentActivity, whose fragment manager backs the pager adapter,
        // so the host must be one.
        mViewBinding.couponVp.setAdapter(
            fm = mActivity as FragmentActivity,
            fragments = fragments,
        )
        val commonNavigator =
            object : HCommonNavigator(mActivity) {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Logs each selected position after the base navigator has handled it.
                    LogUtil.e(TAG + "------>onPageSelected() called with: position = [" + position + "]")
                }
            }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(mActivity)
                // Adds 47 dp of padding on each side of every title, converted to pixels, to space
                // the two tabs apart.
                colorTransitionPagerTitleView.setPadding(47.dip2px(), 0, 47.dip2px(), 0)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.textSize = 17f
                colorTransitionPagerTitleView.normalColor =
                    colorTransitionPagerTitleView.resources.getColor(R.color.gray_9b9)
                colorTransitionPagerTitleView.selectedColor =
                    colorTransitionPagerTitleView.resources.getColor(R.color.black_101)
                // Tapping a title moves the pager to the same index, which keeps the
                // tab-to-fragment order in step.
                colorTransitionPagerTitleView.clickWithTrigger {
                    mViewBinding.couponVp.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A 0.8 dp line, converted to pixels for the current screen density.
                indicator.lineHeight = 0.8.dip2px()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(indicator.resources.getColor(R.color.black_101))
                // The offset is the negative of 0 dp in pixels, which is 0, so the line is not
                // shifted sideways.
                indicator.xOffset = -indicator.dp2px(0).toFloat()
                return indicator
            }
        }

        mViewBinding.magicIndicator.navigator = commonNavigator
        // The limit equals the fragment count (2), so both pages stay alive and switching tabs
        // does not rebuild the other list.
        mViewBinding.couponVp.offscreenPageLimit = fragments.size

        // Runs after the navigator is attached, so page changes reach the strip set just above.
        mViewBinding.couponVp.bindMagicIndicator(mViewBinding.magicIndicator)

    }

    override fun initListener() {

    }
}
