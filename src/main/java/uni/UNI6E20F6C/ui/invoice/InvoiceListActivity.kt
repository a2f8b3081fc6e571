/*
 * Shows a two-tab invoice screen: the first tab hosts a fragment for submitting an invoice and the
 * second a list of viewed invoices. Callers open it through start, and pageType picks the first
 * tab shown. The pager adapter set in initView is given the same fragments list that initDate
 * fills, and initDate then builds tab titles bound to the pager and asks the view model for the
 * list. When that list arrives, initListener picks the tab from its contents, which can override
 * the tab chosen from pageType.
 */
package uni.UNI6E20F6C.ui.invoice

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.databinding.ActivityInvoiceListLayoutBinding
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView
import com.pellefen.core.utils.LogUtil

class InvoiceListActivity : BaseActivity<InvoiceViewModel, ActivityInvoiceListLayoutBinding>() {

    override val mViewBinding: ActivityInvoiceListLayoutBinding by lazy { ActivityInvoiceListLayoutBinding.inflate(layoutInflater) }

    private val cusCode: String? by lazy { intent.getStringExtra("cusCode") }
    private val pageType: InvoicePageType by lazy {
        // Reads the bundle that start stores under the extra "pageType", then the parcelable under
        // the same key inside it. If either is missing, pageType falls back to UNKNOWN.
        intent.getBundleExtra("pageType")?.getParcelable<InvoicePageType>("pageType")
            ?: InvoicePageType.UNKNOWN
    }

    /**
     * List order sets the pager index: index 0 is the submit tab and index 1 the look tab.
     * initDate matches on the exact first string, so renaming it changes which fragment is built.
     */
    private val titles = mutableListOf("开发票", "看发票")

    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object {
        fun start(context: Context, cusCode: String, pageType: InvoicePageType) {
            val intent = Intent(context, InvoiceListActivity::class.java)
            val bundle = bundleOf("pageType" to pageType)
            intent.putExtra("cusCode", cusCode)
            intent.putExtra("pageType", bundle)
            context.startActivity(intent)
        }

    }

    override fun initView() {
        setStatusBar(this)
        mViewBinding.viewpage.setAdapter(this, fragments)
    }

    override fun initDate() {
        for (title in titles) {
            // Any title other than this exact string gets a LookInvoiceListFragment.
            if (title == "开发票") {
                fragments.add(SubmitInvoiceFragment.newInstance())
            } else {
                fragments.add(LookInvoiceListFragment.newInstance())
            }
        }

        val commonNavigator = object : HCommonNavigator(mActivity) {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.e("${TAG}------>onPageSelected() called with: position = [$position]")
            }

        }.apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val view = ScaleTransitionPagerTitleView(mActivity).apply {
                        setPadding(DensityTools.dip2px(22), 0, DensityTools.dip2px(22), 0)
                        text = titles[index]
                        textSize = 14f
                        normalColor =
                            resources.getColor(uni.UNI6E20F6C.R.color.gray_5f6364)
                        selectedColor =
                            resources.getColor(uni.UNI6E20F6C.R.color.black_101)

                        // Tapping title n moves the pager to page n, for example tapping the
                        // second title shows index 1.
                        clickWithTrigger {
                            mViewBinding.viewpage.setCurrentItem(index)
                        }
                    }
                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = indicator.dp2px(3).toFloat()
                    indicator.lineWidth = indicator.dp2px(11).toFloat()
                    indicator.roundRadius = indicator.dp2px(3).toFloat()
                    // MODE_EXACTLY draws the line at the fixed 11dp lineWidth instead of
                    // stretching it to the title width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(indicator.resources.getColor(uni.UNI6E20F6C.R.color.black_101))
                    return indicator
                }
            }
        }

        mViewBinding.magicIndicator.navigator = commonNavigator
        // With two fragments the limit is 2, so both pages are kept alive off screen.
        mViewBinding.viewpage.offscreenPageLimit = fragments.size
        mViewBinding.viewpage.bindMagicIndicator(mViewBinding.magicIndicator)

        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color is transparent, so the 20dp intrinsic width acts as a
        // blank gap placed only between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return dp2px(20)
            }
        }

        // Only LOOK_INVOICE starts on index 1; every other value, including UNKNOWN, stays on
        // index 0.
        if (pageType == InvoicePageType.LOOK_INVOICE) {
            mViewBinding.viewpage.currentItem = 1
        }

        mViewModel.getLookInvoiceList(1)

    }

    override fun initListener() {
        // 请求看发票列表数据成功
        mViewModel.lookInvoiceListSuccess.observe(this) {
            // An empty result shows the submit tab and any result with items shows the look tab,
            // whatever pageType asked for.
            if (it.children.isEmpty()) {
                mViewBinding.viewpage.currentItem = 0
            } else {
                mViewBinding.viewpage.currentItem = 1
            }
        }

    }

}
