package uni.UNI6E20F6C.ui.newhome

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellefen.core.StandInBackend
import org.robolectric.Robolectric
import uni.UNI6E20F6C.ui.main.SignedIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the home-tab tests share. The app runs as its manifest starts it (its Application and
 * theme). The screens are named by their class names, as the app's routers name them.
 */
object Screens {

    private fun present(name: String): Class<*> = Class.forName(name)

    /** Starts activity [name] with the intent its starter makes: the class and its extras. */
    fun activity(name: String, vararg extras: Pair<String, String>): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = present(name) as Class<out Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Fragment [name], made by its companion's newInstance(args) when args are given. */
    fun fragment(name: String, vararg args: String): Fragment {
        val cls = present(name)
        if (args.isEmpty()) return cls.getDeclaredConstructor().newInstance() as Fragment
        val companion = cls.getField("Companion").get(null)
        val make = companion.javaClass.methods.first { it.name == "newInstance" && it.parameterCount == args.size }
        return make.invoke(companion, *args) as Fragment
    }

    /** Shows [fragment] in a plain activity, as a tab's host would. */
    fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Runs the main looper until [done] holds, 15 s at most, its clock going with the wall clock
     * (the screens' delayed posts and layout passes run).
     */
    fun until(done: () -> Boolean) = StandInBackend.waitFor(done)

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Every text shown under [root], in reading order. */
    fun texts(root: View): List<String> = SignedIn.texts(root)

    /** Lays [view] out again at its width, as [SignedIn.laidOut] does. */
    fun laidOut(view: View): View = SignedIn.laidOut(view)
}
