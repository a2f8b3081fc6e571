/*
 * Navigation host that replaces the default fragment navigator with FragmentNavigatorHideShow,
 * built from the child fragment manager and a container id.
 */
package uni.UNI6E20F6C.widget.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import uni.UNI6E20F6C.R

class NavHostFragmentHideShow : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        // If the fragment has no usable id (0 or -1), the home activity's host view id is used as
        // the container.
        return if (id == 0 || id == -1) {
            R.id.nav_host_fragment_activity_home
        } else {
            id
        }
    }

}
