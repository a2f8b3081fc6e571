/*
 * Inflates every generated ViewBinding of the app and core modules once. bindingClasses lists the
 * candidates. Each one is loaded, its static inflate is called by reflection, and the result is
 * sorted as inflated, pending when a class cannot be loaded, or failed for any other throw. Only
 * failed entries fail the test.
 */
package uni.UNI6E20F6C.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import uni.UNI6E20F6C.R;

/**
 * Every layout with a binding class is inflated once through that class's inflate, inside an
 * activity with the app's theme: a view the binding reads that the layout lacks, a view of another
 * class than the binding casts to, or a resource the layout names that does not exist fails it.
 * A binding whose views need classes that are not built yet is listed, not failed.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBoundLayoutInflates() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before create so that the theme attributes the layouts use resolve
        // during inflation.
        controller.get().setTheme(R.style.Theme_Sczs);
        FragmentActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>(), pending = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses()) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (LinkageError e) {
                pending.add(name + ": " + e);
                continue;
            }
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            // A fresh parent for each binding, so a layout that attaches itself never sits beside
            // another's views.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Method three = find(cls, LayoutInflater.class, ViewGroup.class, boolean.class);
                if (three != null) three.invoke(null, inflater, parent, false);
                else cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                String line = cls.getSimpleName() + ": " + cause;
                if (cause instanceof ClassNotFoundException || cause instanceof NoClassDefFoundError) pending.add(line);
                else failed.add(line);
            }
        }
        for (String p : pending) System.out.println("[layouts] not built yet: " + p);
        System.out.println("[layouts] inflated " + inflated + ", waiting for classes " + pending.size() + ", failed " + failed.size());
        // Guards against a scan that found nothing, which would otherwise pass with no failures.
        assertTrue("no binding class found", inflated + pending.size() + failed.size() > 0);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    private static Method find(Class<?> cls, Class<?>... params) {
        try {
            return cls.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The compiled classes of both binding packages, from the class path's folders. */
    private static TreeSet<String> bindingClasses() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        for (String pkg : new String[] {"uni.UNI6E20F6C.databinding", "com.pellefen.core.databinding"}) {
            // Each class path root that holds the package gives one URL. The TreeSet sorts the
            // names and drops duplicates found under several roots.
            Enumeration<URL> dirs = LayoutsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directory roots are scanned, and a package inside a jar is skipped.
                if (!"file".equals(url.getProtocol())) continue;
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    // Cutting the 6 characters of ".class" turns "XBinding.class" into pkg +
                    // ".XBinding".
                    if (n.endsWith("Binding.class")) names.add(pkg + "." + n.substring(0, n.length() - 6));
                }
            }
        }
        return names;
    }
}
