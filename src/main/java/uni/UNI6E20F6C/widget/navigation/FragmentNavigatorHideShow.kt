/*
 * Replaces FragmentNavigator's replace transactions with hide and show. Each destination's
 * fragment is created once, tagged with the destination id, and afterwards only shown or hidden.
 * navigate, onLaunchSingleTop and popBackStack each call showEntry to bring the right fragment
 * forward, then update the navigation state. All three return at once after the FragmentManager
 * has saved its state. The primary navigation fragment records which fragment is shown, which
 * tells showEntry what to hide.
 */
package uni.UNI6E20F6C.widget.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator for the home tabs: instead of replacing the shown fragment it hides it and
 * shows (or adds, the first time) the destination's fragment, so every tab keeps its fragment,
 * view and scroll position. One fragment per destination, tagged with the destination id.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // A commit after the state is saved would throw, so the request is dropped and the back
        // stack is left unchanged.
        if (manager.isStateSaved) return
        for (entry in entries) {
            showEntry(entry)
            state.push(entry)
        }
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        if (manager.isStateSaved) return
        showEntry(backStackEntry)
        state.onLaunchSingleTop(backStackEntry)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        // Before popping, the entry below popUpTo is shown, and the popped fragment is hidden
        // rather than removed. Popping the root (index 0), or an entry not in the stack (-1),
        // shows nothing.
        if (index > 0) {
            showEntry(backStack[index - 1])
        }
        state.pop(popUpTo, savedState)
    }

    private fun showEntry(entry: NavBackStackEntry) {
        val destination = entry.destination as Destination
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        val current: Fragment? = manager.primaryNavigationFragment
        var fragment = manager.findFragmentByTag(tag)
        if (current != null && current != fragment) {
            transaction.hide(current)
        }
        if (fragment == null) {
            // Arguments are set only when the fragment is created. Later navigations to the same
            // destination show the existing fragment with its first arguments.
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        // commitNow applies the transaction at once, so primaryNavigationFragment is already up to
        // date for the next showEntry call.
        transaction.commitNow()
    }
}
