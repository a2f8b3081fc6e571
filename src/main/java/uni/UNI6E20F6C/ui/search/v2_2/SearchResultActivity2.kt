/*
 * Shows a tabbed search result screen with one SearchResultFragment2 per tab, each built from the
 * tab title and the keyword taken from the launching intent. The pages sit in a view pager, and a
 * MagicIndicator CommonNavigator draws the tab strip above it. initView puts that keyword in the
 * search box and builds the tabs and pager. initListener posts any newly submitted text on the
 * SEARCH_KEYWORD_CHANGE bus channel instead of rebuilding fragments here. The order of the tabs
 * array fixes both the page order and the title order.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.utils.setAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySearchResult2LayoutBinding
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class SearchResultActivity2 :
    BaseActivity<SearchResultActivity2ViewModel, ActivitySearchResult2LayoutBinding>() {

    override val mViewBinding by lazy { ActivitySearchResult2LayoutBinding.inflate(layoutInflater) }
    /**
     * Navigator index i maps to fragments[i], so this array and the fragments list must stay in
     * the same order.
     */
    private val tabs = arrayOf(SEARCH_CASE,  SEARCH_IMAGE, SEARCH_DESIGNER)
    /**
     * Keyed by tab title and filled in initTabAndViewPager alongside the fragments list.
     */
    private val fragmentMap = HashMap<String, SearchResultFragment2>()
    private val fragments: MutableList<Fragment> = arrayListOf()
    private val keyWord by lazy {
        // Falls back to an empty string when the intent has no extras or no "keyWord" entry, so
        // the box and every fragment then start with an empty keyword.
        intent?.extras?.getString("keyWord") ?: ""
    }

    override fun initView() {
        setStatusBar(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }
        initTabAndViewPager()
    }

    override fun initDate() {
    }

    override fun initListener() {
        // Only the search action is handled, and returning false leaves every action unconsumed,
        // so the editor's default handling still runs.
        mViewBinding.searchEdit.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val type =tv.text.toString();
                // The existing fragments are not recreated, and each keeps the keyword it got from
                // newInstance unless it reacts to this channel.
                LiveEventBus.get<String>(SEARCH_KEYWORD_CHANGE).post(type)
                mViewBinding.searchEdit.hideSoftInput()
            }
            false
        }
    }

    private fun initTabAndViewPager() {
        // Runs once per tab, so three tabs yield three fragments added in the order case, image,
        // designer.
        for (type in tabs) {
            val f = SearchResultFragment2.newInstance(type, keyWord)
            fragments.add(f)
            fragmentMap[type] = f
        }
        mViewBinding.searchVp.setAdapter(mActivity, fragments)
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(mActivity)
                scaleTransitionPagerTitleView.text = tabs[index]
                scaleTransitionPagerTitleView.textSize = 17f
                scaleTransitionPagerTitleView.normalColor =
                    scaleTransitionPagerTitleView.resources.getColor(R.color.gray_9b9)
                scaleTransitionPagerTitleView.selectedColor =
                    scaleTransitionPagerTitleView.resources.getColor(R.color.black_101)
                scaleTransitionPagerTitleView.clickWithTrigger {
                    // Tapping a title selects the page at the same index, which relies on tabs and
                    // fragments sharing order.
                    mViewBinding.searchVp.currentItem = index
                }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = DensityTools.dip2px(0.8)
                // In wrap-content mode the line follows the title's text width, and the 4dp X
                // offset below is applied to the ends of that width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(linePagerIndicator.resources.getColor(R.color.black_101))
                linePagerIndicator.setXOffset(-linePagerIndicator.dp2px(4).toFloat())
                return linePagerIndicator
            }
        }
        mViewBinding.magicIndicator.navigator = commonNavigator

        // Transparent divider that spaces the tab titles apart
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Overriding getIntrinsicWidth gives the otherwise sizeless ColorDrawable a 20dp width,
        // which LinearLayout uses as the gap; SHOW_DIVIDER_MIDDLE places it only between titles,
        // not at the ends.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return this@SearchResultActivity2.dp2px(20)
            }
        }
        // Keeps every page alive offscreen (three here), so switching tabs does not recreate
        // fragments.
        mViewBinding.searchVp.offscreenPageLimit = fragments.size
        // Links pager scrolling to the indicator, after the navigator has been assigned above.
        mViewBinding.searchVp.bindMagicIndicator(mViewBinding.magicIndicator)
    }

    companion object {
        /**
         * These titles also serve as the type passed to each fragment and as the fragmentMap keys.
         */
        const val SEARCH_IMAGE = "图片"
        const val SEARCH_CASE = "案例"
        const val SEARCH_DESIGNER = "设计师"
        /**
         * Bus channel name for a submitted keyword; posters and receivers must use this same
         * string.
         */
        const val SEARCH_KEYWORD_CHANGE = "SEARCH_KEYWORD_CHANGE"
    }
}
