/*
 * Shows two tab pages in a ViewPager2 with swiping turned off, so a radio group is the only way to
 * move between them. initView fills the label list and the page list in matching order and then
 * attaches the adapter. initDate binds the view model's text to a TextView. The same status bar
 * and navigation bar styling is applied in onResume and again whenever the fragment is shown after
 * being hidden.
 */
package uni.UNI6E20F6C.ui.main.dashboard.discard

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseFragment
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDashboardBinding
import uni.UNI6E20F6C.ui.main.dashboard.adapter.DashboardFragmentVP2Adapter
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.DashboardViewModel
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.HadDoneFragment
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.WaitToDoFragment

class DashboardFragment : BaseFragment<DashboardViewModel, FragmentDashboardBinding>() {
    override val mViewBinding: FragmentDashboardBinding by lazy {
        FragmentDashboardBinding.inflate(layoutInflater)
    }

    /**
     * Holds the tab labels, index-aligned with mFragmentList; both lists go to the adapter, so the
     * order of the adds in initView fixes which page sits at which position.
     */
    private val mList = arrayListOf<String>()
    private val mFragmentList = arrayListOf<BaseFragment<*, *>>()
    /**
     * Built lazily on its first read in initView, after both lists have been filled.
     */
    private val mDashboardFragmentVP2Adapter by lazy {
        return@lazy DashboardFragmentVP2Adapter(this.mFragment as Fragment, mList, mFragmentList)
    }

    override fun initView() {
        mList.add("待处理")
        mList.add("进度通知")
        mFragmentList.add(WaitToDoFragment())
        mFragmentList.add(HadDoneFragment())
        mViewBinding.pageVp2.adapter = mDashboardFragmentVP2Adapter
        // With user input off, the radio group below is the only way to change pages.
        mViewBinding.pageVp2.isUserInputEnabled = false

        // The checked ids map to positions 0 and 1, matching the add order above; any other id
        // leaves the page as it is, and passing false jumps without a scroll animation.
        mViewBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wait_to_do_rb -> {
                    mViewBinding.pageVp2.setCurrentItem(0, false)
                }
                R.id.progress_notice_rb -> {
                    mViewBinding.pageVp2.setCurrentItem(1, false)
                }
            }
        }
    }

    override fun initDate() {
        val textDashboardTv = mViewBinding.textDashboardTv
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mViewModel.text.observe(viewLifecycleOwner) {
            textDashboardTv.text = it
        }
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }


    /**
     * Showing or hiding a fragment through a transaction calls this instead of onResume, so the
     * bar styling is applied again here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

}
