/*
 * Shows search results for one keyword in four tabs, each backed by its own SearchResultFragment
 * inside a ViewPager2 under a MagicIndicator title bar. initDate fills the edit box with the
 * keyword taken from the launching intent, wires the back and clear icons, then builds fragments
 * in tab order so that pager positions and indicator indices line up. A later search typed into
 * the box is not handled by rebuilding pages; it is posted on the SEARCH_KEYWORD_CHANGE
 * LiveEventBus channel for subscribers of that channel.
 */
package uni.UNI6E20F6C.ui.search

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySearchResultBinding

class SearchResultActivity : BaseActivity<SearchActivityViewModel, ActivitySearchResultBinding>() {

    /**
     * If the intent has no extras or no "keyWord" entry, the keyword is an empty string, and that
     * empty string is still handed to every fragment.
     */
    private val keyWord: String by lazy {
        intent?.extras?.getString("keyWord") ?: ""
    }

    override val mViewBinding: ActivitySearchResultBinding by lazy {
        ActivitySearchResultBinding.inflate(layoutInflater)
    }

    /**
     * Each tab title maps to its fragment instance; entries are added in the same loop that fills
     * the fragments list.
     */
    private val fragmentMap = hashMapOf<String, SearchResultFragment>()

    companion object {
        const val SEARCH_ALL = "\u5168\u90e8"
        const val SEARCH_ARTICLE = "\u7b14\u8bb0"
        const val SEARCH_DESIGNER = "\u8bbe\u8ba1\u5e08"
        const val SEARCH_IDEA = "\u7075\u611f"
        const val SEARCH_KEYWORD_CHANGE = "SEARCH_KEYWORD_CHANGE"
        // This order fixes page order: the title at index 1 is page 1 in both the ViewPager and
        // the indicator.
        private val tabs = arrayOf(SEARCH_ALL, SEARCH_IDEA, SEARCH_ARTICLE, SEARCH_DESIGNER)
    }

    override fun initView() {

    }


    override fun initDate() {
        setStatusBar(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        // Set before initTabAndViewPager, so the box shows the same keyword the fragments are
        // created with.
        mViewBinding.searchEdit.setText(keyWord)
        // Clearing the text posts nothing; pages keep their current results until a new search is
        // submitted.
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }
        initTabAndViewPager()
    }

    override fun initListener() {
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                val keyWord=v.text.toString()
                // Pages are reused rather than recreated, so the new keyword reaches them only
                // through this event; an empty query is posted unchanged.
                LiveEventBus.get<Any>(SEARCH_KEYWORD_CHANGE)
                    .post(keyWord)
                mViewBinding.searchEdit.hideSoftInput()
            }
            // Returning false marks the action as not consumed, so default editor handling still
            // runs after the post.
            false
        }

    }

    val fragments = mutableListOf<Fragment>()
    private fun initTabAndViewPager() {
        tabs.forEach {
            val pageFragment = SearchResultFragment.newInstance(it, keyWord)
            fragments.add(pageFragment)
            fragmentMap[it] = pageFragment
        }
        val searchVp=mViewBinding.searchVp
        searchVp.adapter =
            object : FragmentStateAdapter(mActivity) {
                // After the loop this is tabs.size, four, because one fragment is added per tab
                // title.
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment {
                    // Pre-built instances are returned instead of new ones, so each position maps
                    // to the fragment stored at the same index of the list.
                    return fragments[position]
                }
            }

        val commonNavigator = CommonNavigator(mActivity)
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@SearchResultActivity)
                colorTransitionPagerTitleView.run {
                    text = tabs[index]
                    textSize = 14f
                    normalColor = resources.getColor(R.color.gray_9b9)
                    selectedColor = resources.getColor(R.color.black_040)
                    // Tapping a title selects the page with the same index; for example, the
                    // second title moves the pager to page 1.
                    clickWithTrigger {
                       mViewBinding.searchVp.currentItem=index
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    roundRadius=dp2px(1).toFloat()
                    this.lineWidth=dp2px(21).toFloat()
                    this.lineHeight=dp2px(2).toFloat()
                    // MODE_EXACTLY draws the line at the fixed lineWidth of 21dp, whatever the
                    // width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(resources.getColor(R.color.yellow_e57))
                }
            }

        }
        commonNavigator.adapter = commonNavigatorAdapter
        mViewBinding.magicIndicator.navigator = commonNavigator
        // This runs after the navigator is assigned because CommonNavigator creates its title
        // container only when it is attached to the MagicIndicator.
        commonNavigator.titleContainer.apply {
            //***设置指示器分隔线***//
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The ColorDrawable has no color set, so it draws nothing; overriding the intrinsic
            // width turns each divider into a 20dp gap between titles.
            dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return this@SearchResultActivity.dp2px(20)
                }
            }
        }
        searchVp.
        bindMagicIndicator(mViewBinding.magicIndicator)

    }

}
