/*
 * Hosts a two-tab ViewPager2 whose pages are WaitToDoFragment and HadDoneFragment, with the tab
 * strip linked through TabLayoutMediator. The title list and the fragment list line up by index
 * and must be filled before the adapter is first used. Selecting a tab posts its position on
 * "REFRESH_WAITTODO", which the messages list treats as a reload trigger.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import uni.UNI6E20F6C.databinding.FragmentDashboardTempBinding
import uni.UNI6E20F6C.ui.main.dashboard.adapter.DashboardFragmentVP2Adapter

class DashboardTempFragment : BaseFragment<DashboardViewModel, FragmentDashboardTempBinding>() {
    override val mViewBinding: FragmentDashboardTempBinding by lazy {
        FragmentDashboardTempBinding.inflate(layoutInflater)
    }
    private val mList:MutableList<String> = mutableListOf()
    private val mFragmentList:MutableList<BaseFragment<*,*>> = mutableListOf()
    /**
     * Created lazily on first use, holding the same two lists, so whatever they contain at that
     * moment is what the pager shows.
     */
    private val mDashboardFragmentVP2Adapter:DashboardFragmentVP2Adapter by lazy {
        DashboardFragmentVP2Adapter(mFragment, mList,mFragmentList)
    }


    override fun initView() {
        // Titles and fragments are added in matching order; index 0 is the title and page for
        // WaitToDoFragment.
        mList.add("待办")
        mList.add("已办")
        mFragmentList.add(WaitToDoFragment())
        mFragmentList.add(HadDoneFragment())
        mViewBinding.pageVp2.adapter = mDashboardFragmentVP2Adapter
        mViewBinding.pageVp2.isUserInputEnabled = true

        mViewBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Posts the position as a string, such as "0" or "1"; a null tab would post
                // "null".
                LiveEventBus.get<String>("REFRESH_WAITTODO").post(tab?.position.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // attach() names each tab from mList by its position.
        TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.pageVp2
        ) { tab, position ->
            tab.setText(mList[position])
        }.attach()

    }

    override fun initDate() {
        // Bound to viewLifecycleOwner so the text updates stop once the view is destroyed.
        mViewModel.text.observe(viewLifecycleOwner) {
            mViewBinding.textDashboardTv.text = it
        }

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

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Repeats the onResume bar setup, because a fragment that is shown again after being
        // hidden does not get onResume.
        if(!hidden){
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
    override fun initListener() {
    }

}
