/*
 * Hosts the feedback form as a one-page ViewPager2 whose only tab, "咨询建议", holds an
 * AdviseFragment, with the tab strip hidden. The title list and the fragment list are filled
 * before the adapter is first read, and they must stay the same length and in the same order,
 * since the mediator labels tab N from mList[N]. Selecting a tab posts its position as text on the
 * "REFRESH_WAITTODO" bus and makes its title bold; unselecting sets the title back to normal
 * weight.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseFragment
import uni.UNI6E20F6C.databinding.ActivityAdviceBinding
import androidx.fragment.app.FragmentActivity

/**
 * 意见反馈
 */
class FeedBackActivity : BaseActivity<FeedbackViewModel, ActivityAdviceBinding>() {

    override val mViewBinding: ActivityAdviceBinding by lazy { ActivityAdviceBinding.inflate(layoutInflater) }
    private val mList = arrayListOf<String>()
    private val mFragmentList = arrayListOf<BaseFragment<*, *>>()

    /**
     * Built lazily on first access, so it holds the lists as they are at that moment.
     */
    private val mVPAdapter: VPAdapter by lazy {
        VPAdapter(mActivity as FragmentActivity, mList,mFragmentList)
    }
    override fun initView() {
        setTitle("问题反馈")
        mList.add("咨询建议")
        mFragmentList.add(AdviseFragment())
        mViewBinding.pageVp2.adapter = mVPAdapter
        mViewBinding.pageVp2.isUserInputEnabled = true
        mViewBinding.tabLayout.visibility = View.GONE
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The first tab posts "0"; a null tab posts the string "null".
                LiveEventBus.get<Any>("REFRESH_WAITTODO").post(tab?.position.toString())
                if(tab?.text != null){
                    val html = tab.text.toString().trim()
                    val builder = SpannableString(html)
                    // The span covers the whole trimmed title, so any leading or trailing spaces
                    // in the title are dropped.
                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, html.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = builder
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(tab?.text != null){
                    val html = tab.text.toString().trim()
                    val builder = SpannableString(html)
                    builder.setSpan(StyleSpan(Typeface.NORMAL), 0, html.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = builder
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Tab titles come from mList by position.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.pageVp2){
                tab, position -> tab.text = mList[position]
        }.attach()
    }

    override fun initDate() {
    }

    override fun initListener() {
    }

}
