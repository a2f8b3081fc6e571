/*
 * Builds the designer page's child fragments: home, album and dynamic, in that order, each created
 * for the fragment's current accountId. Every call creates new instances and returns them in a new
 * list.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.fragment.app.Fragment

import uni.UNI6E20F6C.ui.designer.fragment.DesignerAlbumFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerDynamicFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerHomeFragment

internal class FragmentsProvider(private val fragment: DesignerNewFragment) : () -> List<Fragment> {
    override fun invoke(): List<Fragment> {
        val dynamicFragment = DesignerDynamicFragment.newInstance(
            fragment.requireActivity(),
            fragment.accountId
        )
        // Only the dynamic page is told not to apply its own immersion bar.
        dynamicFragment.needImmersionBar = false
        return mutableListOf(
            DesignerHomeFragment.newInstance(fragment.accountId),
            DesignerAlbumFragment.newInstance(fragment.accountId),
            dynamicFragment
        )
    }
}
