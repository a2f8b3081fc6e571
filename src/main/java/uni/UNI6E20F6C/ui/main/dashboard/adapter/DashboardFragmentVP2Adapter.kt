/*
 * Page count comes from the titles in mList, and fragments come from mFragmentList at the same
 * index. mFragmentList must therefore be at least as long as mList, or createFragment throws.
 */
package uni.UNI6E20F6C.ui.main.dashboard.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellefen.core.base.BaseFragment

//ViewPager2适配器，页面由宿主Fragment的childFragmentManager管理
class DashboardFragmentVP2Adapter(
    fragment: Fragment,
    private val mList: List<String>,
    private val mFragmentList: List<BaseFragment<*, *>>,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
