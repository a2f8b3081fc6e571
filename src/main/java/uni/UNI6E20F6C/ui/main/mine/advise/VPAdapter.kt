/*
 * Supplies a ViewPager2 with fragments built in advance; the page count comes from mList, while
 * pages come from mFragmentList.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellefen.core.base.BaseFragment

//ViewPager2适配器
class VPAdapter(
    fragment: FragmentActivity,
    private var mList: List<String>,
    private val mFragmentList: List<BaseFragment<*, *>>,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Position must lie inside mFragmentList; nothing here checks its size against mList.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        if (mList == null) mList = ArrayList()
        // The count uses mList only, so with three titles and two fragments, creating page three
        // would throw.
        return mList!!.size
    }
}
