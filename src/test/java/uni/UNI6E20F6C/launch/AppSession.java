package uni.UNI6E20F6C.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pellefen.core.ext.MmkvExtKt;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric: the manifest's Application, then its LAUNCHER activity (or
 * -Dapp.activity), the main looper run, and the screen on top printed with each view's id and text.
 * -Dapp.backend=http://127.0.0.1:PORT points the app's own base-URL setting and its OSS endpoint at the
 * stand-in backend.
 * -Dapp.script="tap:id;text:label;item:listId=n;type:id=text;back" gives a user's taps and input, one step
 * at a time (tap the view with that id; tap the shown view that shows that text; tap row n of a list; type
 * into a field; sms:id=phone types the last code the backend's SMS gateway sent to that phone; the back
 * key); an activity that a step starts is started in turn and printed.
 * -Dapp.location=lat,lng sets the device's last known position and grants the location permissions.
 * -Dapp.shot=DIR (RunApp then turns on native graphics) also writes a PNG of each printed screen: the
 * activity's window with the popups and dialogs over it, named by step number and activity.
 * Not a test (its name does not end in Test): RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {
    private Activity top;
    private ActivityController<? extends Activity> controller;
    private final ArrayDeque<Started> below = new ArrayDeque<>();
    private final String shotDir = System.getProperty("app.shot", "");
    private int stepNo;
    private android.widget.Toast lastToast;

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
        String where = System.getProperty("app.location", "");
        if (!where.isEmpty()) {   // the device's position ("lat,lng"), with the location permissions granted earlier
            android.app.Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
            android.location.Location at = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            at.setLatitude(Double.parseDouble(where.split(",")[0]));
            at.setLongitude(Double.parseDouble(where.split(",")[1]));
            at.setTime(System.currentTimeMillis());
            // the location manager as the app's context (BaseApp.CONTEXT, the app's App) and the host's see it
            for (android.content.Context c : List.of(app, com.pellefen.core.BaseApp.CONTEXT.getApplicationContext())) {
                android.location.LocationManager device = c.getSystemService(android.location.LocationManager.class);
                shadowOf(device).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
                shadowOf(device).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, at);
            }
        }
        String name = System.getProperty("app.activity", "");
        if (name.isEmpty()) name = launcherActivity();
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls).setup();
        top = controller.get();
        settle();
        print();
        for (String step : System.getProperty("app.script", "").split(";")) {
            if (step.isBlank()) continue;
            stepNo++;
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

    private void step(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), rest = step.substring(colon + 1);
        switch (verb) {
            case "tap": touch(view(rest)); break;
            case "text": touch(viewWithText(rest)); break;
            case "item": item(view(rest.substring(0, rest.indexOf('='))), Integer.parseInt(rest.substring(rest.indexOf('=') + 1))); break;
            case "type": ((TextView) view(rest.substring(0, rest.indexOf('=')))).setText(rest.substring(rest.indexOf('=') + 1)); break;
            case "sms": ((TextView) view(rest.substring(0, rest.indexOf('=')))).setText(sms(rest.substring(rest.indexOf('=') + 1))); break;
            case "back": top.onBackPressed(); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The last code that the backend's SMS gateway sent to [phone], as the user reads it off the phone. */
    private static String sms(String phone) throws Exception {
        String base = System.getProperty("app.backend", "");
        try (java.io.InputStream in = new java.net.URL(base + "/stub/sms?phone=" + phone).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8")).optString("code");
        }
    }

    /** The shown view with that id, in the window on top first (a popup or dialog over the activity). */
    private View view(String idName) {
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
            View v = find(windows.get(i), id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view #" + idName + " on " + top.getClass().getName());
    }

    private static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view that shows [label] (its text or description), in the window on top first. */
    private View viewWithText(String label) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = findText(windows.get(i), label);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view shows \"" + label + "\" on " + top.getClass().getName());
    }

    private static View findText(View v, String label) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (label.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A finger's tap on the middle of [v]: a touch down and up sent to its window, which hands them to
     * whatever lies there, as on a device. A view outside its window is first scrolled into it; one
     * that still lies outside (or has no size) is clicked directly, and the output says so.
     */
    private static void touch(View v) throws Exception {
        float[] at = middle(v);
        if (at == null) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            runAWhile();
            at = middle(v);
        }
        if (at == null) {
            System.out.println("[app] (the view lies outside its window or has no size: clicked directly)");
            v.performClick();
            return;
        }
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** The middle of [v] in its window, or null when it has no size or lies outside the window. */
    private static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        boolean inside = v.getWidth() > 0 && v.getHeight() > 0 && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight();
        return inside ? new float[] {x, y} : null;
    }

    /** Taps row [n] of a list: scrolled to, laid out, then its row view clicked. */
    private void item(View list, int n) throws Exception {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            runAWhile();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            if (holder == null) throw new IllegalArgumentException("list #" + list.getId() + " shows no row " + n);
            touch(holder.itemView);
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(n);
            runAWhile();
            touch(av.getChildAt(n - av.getFirstVisiblePosition()));
        }
    }

    /**
     * Runs the main looper and starts, in turn, each activity that the one on top asked for (the one
     * below stopped, as on a device); an activity on top that finished is destroyed, and the one below
     * comes back (with the result it asked for, if it started the other for a result).
     */
    private void settle() throws Exception {
        runAWhile();
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() == null) {
                System.out.println("[app] intent outside the app: " + next.intent);
            } else if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                controller.pause().stop();
                below.push(new Started(controller, next));
                controller = Robolectric.buildActivity(cls, next.intent).setup();
                top = controller.get();
                runAWhile();
            } else if (top.isFinishing() && !below.isEmpty()) {
                System.out.println("[app] " + top.getClass().getSimpleName() + " finished");
                Activity done = top;
                controller.pause().stop().destroy();
                Started back = below.pop();
                controller = back.controller;
                top = controller.get();
                if (back.how.requestCode >= 0) {
                    shadowOf(top).receiveResult(back.how.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                controller.restart().resume();
                runAWhile();
            } else {
                return;
            }
        }
    }

    /** An activity stopped under another, and how it started that other. */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult how;

        Started(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult how) {
            this.controller = controller;
            this.how = how;
        }
    }

    /** Runs the main looper for a second and a half (three seconds of its clock), so that the backend's answers arrive and show. */
    private static void runAWhile() throws InterruptedException {
        for (int i = 0; i < 15; i++) {   // the clock moves on too, so a screen's delayed load runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() throws Exception {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {   // its text, or that of the view it shows
            CharSequence text = toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText() : ShadowToast.getTextOfLatestToast();
            if (toast.getView() instanceof ViewGroup) text = firstText((ViewGroup) toast.getView());
            System.out.println("[app] toast \"" + text + "\"");
        }
        lastToast = toast;
        System.out.println("[app] screen " + top.getClass().getName() + " (" + top.getApplication().getClass().getName() + ")");
        List<View> windows = windows();
        for (View w : windows) {
            if (w != windows.get(0)) System.out.println("[app] window over it (popup or dialog)");
            print(w, 1);
        }
        if (!shotDir.isEmpty()) {
            try {
                shot(windows);
            } catch (RuntimeException e) {   // a view that fails to draw costs the picture, not the run
                System.out.println("[app] no picture: " + e);
            }
        }
    }

    private static CharSequence firstText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            CharSequence t = c instanceof TextView ? ((TextView) c).getText() : c instanceof ViewGroup ? firstText((ViewGroup) c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /**
     * The windows of the activity on top, bottom first: its own, then each popup or dialog shown over it
     * (the window manager's root views whose token is the activity's or its window's).
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        View decor = top.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        found.add(decor);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object wm = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews"), params = global.getDeclaredField("mParams");
            views.setAccessible(true);
            params.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(wm));
            List<WindowManager.LayoutParams> lps = new ArrayList<>((List<WindowManager.LayoutParams>) params.get(wm));
            Object token = top.getWindow().getAttributes().token;
            for (int i = 0; i < roots.size(); i++) {
                View r = roots.get(i);
                Object t = lps.get(i).token;
                if (r != decor && r.getVisibility() == View.VISIBLE && t != null && (t == token || t == decor.getWindowToken())) found.add(r);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** A PNG of the screen: each window drawn where the window manager places it, a dialog's dim behind it. */
    private void shot(List<View> windows) throws Exception {
        View decor = windows.get(0);
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View win : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) win.getLayoutParams();
            if (win != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, win.getWidth(), win.getHeight(),
                    new Rect(0, 0, w, h), win == decor ? 0 : lp.x, win == decor ? 0 : lp.y, at, win.getLayoutDirection());
            canvas.save();
            canvas.translate(at.left, at.top);
            win.draw(canvas);
            canvas.restore();
        }
        File dir = new File(shotDir);
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", stepNo, top.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] picture " + file);
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder b = new StringBuilder("[app] ").append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try { b.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" \"").append(((TextView) v).getText()).append('"');
        if (!shotDir.isEmpty()) b.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');   // its size in pixels
        System.out.println(b);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
