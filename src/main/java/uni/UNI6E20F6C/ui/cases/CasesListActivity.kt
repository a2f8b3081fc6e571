/*
 * Hosts a two-tab screen that pages between a case list fragment and a picture fragment. The
 * companion start method packs a title and an id into intent extras, which the lazy fromPath and
 * fromName fields later read back. initDate builds the ViewPager2 adapter from the fragments list,
 * plus a MagicIndicator navigator whose adapter draws one tab per titleTabs entry. Tab taps move
 * the pager, and page selection updates currentShowType. titleTabs and fragments must keep the
 * same length and order, because tab index i drives pager page i.
 */
package uni.UNI6E20F6C.ui.cases

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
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
import uni.UNI6E20F6C.databinding.ActivityCaseListBinding
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class CasesListActivity : BaseActivity<CasesListVM, ActivityCaseListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String? = "", id: String? = "") {
            val bundle = Bundle().apply {
                putString("jumpTitle", title)
                putString("jumpId", id)
            }
            val intent = Intent(context, CasesListActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK, while an Activity context keeps the new screen in
            // the caller's task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtras(bundle)

            ActivityCompat.startActivity(
                context, intent, getDefaultOptions(context)
            )
        }
    }

    /**
     * Reads the jumpTitle extra, so a null title passed to start, or a missing extra, gives an
     * empty string.
     */
    private val fromPath by lazy {
        intent.getStringExtra("jumpTitle") ?: ""
    }
    /**
     * Reads the jumpId extra, with the same empty-string fallback for null or missing values.
     */
    private val fromName by lazy {
        intent.getStringExtra("jumpId") ?: ""
    }
    /**
     * Index of the selected page, 0 for the cases fragment and 1 for the pictures fragment. Only
     * the navigator's onPageSelected writes it, and other classes can only read it.
     */
    var currentShowType = 0
        private set

    override val mViewBinding by lazy { ActivityCaseListBinding.inflate(layoutInflater) }

    override fun initView() {
        addBack()

    }

    override fun initDate() {
        //初始化tab和vp
        initTabAndViewPager()
        setStatusBar(this, R.color.white, true, true)

    }

    override fun onResume() {
        super.onResume()

    }

    override fun initListener() {
    }

    private val titleTabs = arrayOf("看案例", "看图")

    /**
     * Lazy, so both fragments are created once on first use and then reused. Their order must
     * match titleTabs.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf(
            ShowCasesFragment.newInstance(mActivity, "")
                .apply {
                    // Set to false on both fragments, while this activity sets the status bar
                    // itself in initDate.
                    needImmersionBar = false
                },
            ShowPicturesFragment.newInstance(mActivity, "")
                .apply {
                    needImmersionBar = false
                }
        )
    }


    private fun initTabAndViewPager() {
        setAdapter(mViewBinding.viewPager2, mActivity as FragmentActivity, fragments)
        val commonNavigator = object : HCommonNavigator(mActivity) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager position equals the tab index, so the value can be stored directly.
                currentShowType = position
                LogUtil.e("$TAG------>onPageSelected() called with: position = [$position]")

            }

        }

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titleTabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(mActivity)
                simplePagerTitleView.setPadding(22.dip2px(), 0, 22.dip2px(), 0)
                simplePagerTitleView.text = titleTabs[index]
                simplePagerTitleView.textSize = 17F
                simplePagerTitleView.normalColor =
                    simplePagerTitleView.resources.getColor(R.color.gray_9b9)
                simplePagerTitleView.selectedColor =
                    simplePagerTitleView.resources.getColor(R.color.black_101)
                // Tapping a tab jumps the pager to the same index; for example, tapping the second
                // tab selects page 1.
                simplePagerTitleView.clickWithTrigger {
                    mViewBinding.viewPager2.setCurrentItem(index)
                }
                return simplePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    this.lineHeight = 0.8.dip2px().toFloat()
                    this.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    this.setColors(
                        this.resources.getColor(R.color.black_101)
                    )
                    this.xOffset = -dp2px(context, 0).toFloat()
                }
            }

        }
        mViewBinding.magicIndicator.navigator = commonNavigator
        // With the limit equal to the fragment count, here 2, both pages stay alive offscreen, so
        // switching tabs does not rebuild either fragment's view.
        mViewBinding.viewPager2.offscreenPageLimit = fragments.size
        val viewPager2 = mViewBinding.viewPager2
        val magicIndicator = mViewBinding.magicIndicator
        viewPager2.bindMagicIndicator(magicIndicator)
    }

    private fun initLoadSir() {

    }
}
