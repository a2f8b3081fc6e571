package uni.UNI6E20F6C.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.pellefen.core.ext.MmkvExtKt;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: the manifest's Application, then its LAUNCHER activity (or
 * -Dapp.activity), the main looper run, and the screen on top printed with each view's id and text.
 * -Dapp.backend=http://127.0.0.1:PORT points the app's own base-URL setting and its OSS endpoint at the
 * stand-in backend.
 * -Dapp.script="tap:id;type:id=text;back" gives a user's taps and input, one step at a time; an
 * activity that a step starts is started in turn and printed.
 * Not a test (its name does not end in Test): RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {
    private Activity top;

    @Test
    public void run() throws Exception {
        long t0 = System.currentTimeMillis();
        String backend = System.getProperty("app.backend", "");
        if (!backend.isEmpty()) {   // as the debug helper's switch-URL page stores it
            MmkvExtKt.mmkvStore(backend, "BASE_URL_TAG2");
            MmkvExtKt.mmkvStore(false, "BASE_URL_TEMP_BOOLEAN2");
            MmkvExtKt.mmkvStore("", "BASE_URL_TEMP2");
            MmkvExtKt.mmkvStore(backend, "OSS_ENDPOINT");   // the uploads' object store (AppConst.OSS_ENDPOINT)
        }
        String name = System.getProperty("app.activity", "");
        if (name.isEmpty()) name = launcherActivity();
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        top = Robolectric.buildActivity(cls).setup().get();
        settle();
        print();
        for (String step : System.getProperty("app.script", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("[app] step " + step);
            step(step.trim());
            settle();
            print();
        }
        System.out.println("[app] ok in " + (System.currentTimeMillis() - t0) + " ms");
    }

    private String launcherActivity() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no LAUNCHER activity");
        return found.get(0).activityInfo.name;
    }

    private void step(String step) {
        String verb = step.substring(0, step.indexOf(':')), rest = step.substring(step.indexOf(':') + 1);
        switch (verb) {
            case "tap": view(rest).performClick(); break;
            case "type": ((TextView) view(rest.substring(0, rest.indexOf('=')))).setText(rest.substring(rest.indexOf('=') + 1)); break;
            case "back": top.onBackPressed(); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private View view(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        View v = id == 0 ? null : top.getWindow().getDecorView().findViewById(id);
        PopupWindow popup = popup();
        if (v == null && id != 0 && popup != null) v = popup.getContentView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view #" + idName + " on " + top.getClass().getName());
        return v;
    }

    /** Runs the main looper and starts, in turn, each activity that the one on top asked for. */
    private void settle() throws Exception {
        runAWhile();
        Intent next;
        while ((next = shadowOf(top).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) { System.out.println("[app] intent outside the app: " + next); continue; }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(cls, next).setup().get();
            runAWhile();
        }
    }

    /** Runs the main looper for a second and a half, so that the backend's answers arrive and show. */
    private static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() {
        System.out.println("[app] screen " + top.getClass().getName() + " (" + top.getApplication().getClass().getName() + ")");
        print(top.getWindow().getDecorView(), 1);
        PopupWindow popup = popup();
        if (popup != null) {
            System.out.println("[app] popup window");
            print(popup.getContentView(), 1);
        }
    }

    /** The popup window (a separate window over the activity) that is showing, if any. */
    private PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder b = new StringBuilder("[app] ").append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try { b.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(b);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
