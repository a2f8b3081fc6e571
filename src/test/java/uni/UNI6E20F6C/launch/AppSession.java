package uni.UNI6E20F6C.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric: the manifest's Application, then its LAUNCHER activity (or
 * -Dapp.activity), the main looper run, and the screen on top printed with each view's id and text.
 * -Dapp.backend=http://127.0.0.1:PORT points the app's own base-URL setting and its OSS endpoint at the
 * stand-in backend.
 * -Dapp.script="tap:id;text:label;item:listId=n;type:id=text;swipe:id=up;back" gives a user's taps and input, one
 * step at a time (tap the view with that id; tap the shown view that shows that text; tap row n of a list; type
 * into a field; sms:id=phone types the last code the backend's SMS gateway sent to that phone; drag a finger
 * over a view; the back key); an activity that a step starts is started in turn and printed.
 * -Dapp.location=lat,lng sets the device's last known position and grants the location permissions.
 * -Dapp.album=/path/a.jpg,/path/b.mp4 puts those files in the device's media store (Album), where pickers find them.
 * -Dapp.shot=DIR (RunApp then turns on native graphics) also writes a PNG of each printed screen: the
 * activity's window with the popups and dialogs over it, named by step number and activity.
 * The app's own services run as on a device (HostedServices); its permission requests are answered Allow.
 * Not a test (its name does not end in Test): RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppSession.HostedServices.class)
public class AppSession {
    private Activity top;
    private ActivityController<? extends Activity> controller;
    private final ArrayDeque<Started> below = new ArrayDeque<>();
    private final String shotDir = System.getProperty("app.shot", "");
    private int stepNo;
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = new java.util.HashSet<>();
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
        String album = System.getProperty("app.album", "");
        if (!album.isEmpty()) {   // the user's own pictures and videos, in the device's media store where a gallery finds them
            Album store = Robolectric.setupContentProvider(Album.class, android.provider.MediaStore.AUTHORITY);
            for (String path : album.split(",")) store.add(new File(path.trim()));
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
            case "swipe": swipe(view(rest.substring(0, rest.indexOf('='))), rest.substring(rest.indexOf('=') + 1)); break;
            case "back": backKey(); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * The back key as a device sends it: a key down and up to the focusable window on top, whose focused view
     * takes it first (the picture selector's page), then its activity or dialog (onBackPressed).
     */
    private void backKey() {
        View to = null;
        for (View w : windows()) {
            if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) to = w;
        }
        to.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        to.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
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
        View v = id == 0 ? null : shownOne(u -> u.getId() == id);
        if (v == null) throw new IllegalArgumentException("no view #" + idName + " on " + top.getClass().getName());
        return v;
    }

    /**
     * What a finger meets, top first: the windows from the top one down, and in each the children of its
     * root from the last added (a popup added to the activity's window lies over its page).
     */
    private List<View> layers() {
        List<View> windows = windows(), found = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if (!(w instanceof ViewGroup)) found.add(w);
            else for (int c = ((ViewGroup) w).getChildCount() - 1; c >= 0; c--) found.add(((ViewGroup) w).getChildAt(c));
        }
        return found;
    }

    /**
     * The shown view that [is] so, in the layer on top first: of several in a layer, the first that the window
     * shows, else the first above or below the part shown (scrolled to when tapped), not one on a pager's page beside.
     */
    private View shownOne(java.util.function.Predicate<View> is) {
        for (View layer : layers()) {
            List<View> all = new ArrayList<>();
            shown(layer, all);
            View first = null, beside = null;
            for (View v : all) {
                if (!is.test(v)) continue;
                if (v.getGlobalVisibleRect(new Rect())) return v;
                int[] at = new int[2];
                v.getLocationInWindow(at);
                if (at[0] < v.getRootView().getWidth() && at[0] + v.getWidth() > 0) first = first == null ? v : first;
                else beside = beside == null ? v : beside;
            }
            if (first != null || beside != null) return first != null ? first : beside;
        }
        return null;
    }

    /** The shown view that shows [label] (its text or description), in the window on top first. */
    private View viewWithText(String label) {
        View v = shownOne(u -> u instanceof TextView && label.contentEquals(((TextView) u).getText())
                || label.contentEquals(String.valueOf(u.getContentDescription())));
        if (v == null) throw new IllegalArgumentException("no view shows \"" + label + "\" on " + top.getClass().getName());
        return v;
    }

    /**
     * A finger's tap on the middle of [v]: a touch down and up sent to its window, which hands them to
     * whatever lies there, as on a device. A view outside the part its window shows is first scrolled into it, one under
     * a bar (a control drawn over it) into the free part of its list; one that still lies outside (or has
     * no size) or under the bar is clicked directly, and the output says so.
     */
    private void touch(View v) throws Exception {
        float[] at = middle(v);
        if (at == null) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            runAWhile();
            at = middle(v);
        }
        View bar = at == null ? null : over(v, at);
        if (bar != null) {
            freeOf(v, bar);
            runAWhile();
            at = middle(v);
            bar = at == null ? null : over(v, at);
        }
        if (at == null || bar != null) {
            System.out.println(at == null ? "[app] (the view lies out of its window's sight or has no size: clicked directly)"
                    : "[app] (the view lies under " + bar.getClass().getSimpleName() + ": clicked directly)");
            v.performClick();
            return;
        }
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /**
     * The middle of [v] in its window, or null when it has no size or its middle lies outside the part of it
     * that the window shows (outside the window, or scrolled out of sight by a list or scroll view around it).
     */
    private static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        Rect shown = new Rect();
        boolean inside = v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y);
        return inside ? new float[] {x, y} : null;
    }

    /** A control drawn over [v] at that point of its window (a bar over a list's row), or null. */
    private static View over(View v, float[] at) {
        View layer = v;
        while (layer.getParent() instanceof View && layer.getParent() != v.getRootView()) layer = (View) layer.getParent();
        List<View> drawn = new ArrayList<>();   // in drawing order: a view after v and outside it lies over it
        shown(layer, drawn);
        Rect r = new Rect();
        for (View u : drawn.subList(drawn.indexOf(v) + 1, drawn.size())) {
            View p = u;
            while (p != v && p.getParent() instanceof View) p = (View) p.getParent();
            if (p != v && u.isClickable() && u.getGlobalVisibleRect(r) && r.contains((int) at[0], (int) at[1])) return u;
        }
        return null;
    }

    private static void shown(View v, List<View> into) {
        if (!v.isShown()) return;
        into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), into);
    }

    /**
     * A finger's drag over the part of [v] that its window shows, [way] (up, down, left or right) across two
     * thirds of it: a touch down, a move each frame (16 ms of the clock) and up, sent to its window.
     */
    private static void swipe(View v, String way) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) throw new IllegalArgumentException("view #" + v.getId() + " lies outside its window");
        int dx = way.equals("left") ? -1 : way.equals("right") ? 1 : 0, dy = way.equals("up") ? -1 : way.equals("down") ? 1 : 0;
        float x = r.centerX() - dx * r.width() / 3f, y = r.centerY() - dy * r.height() / 3f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            runUntil(SystemClock.uptimeMillis() + 16);
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x + dx * r.width() * i / 15f, y + dy * r.height() * i / 15f, 0));
        }
    }

    /** Scrolls the list or scroll view that holds [v] so that v's middle lies in the part of it that [bar] leaves free. */
    private static void freeOf(View v, View bar) {
        View list = v;
        do list = list.getParent() instanceof View ? (View) list.getParent() : null;
        while (list != null && !list.canScrollVertically(1) && !list.canScrollVertically(-1));
        if (list == null) return;
        Rect free = new Rect(), covered = new Rect();
        list.getGlobalVisibleRect(free);
        bar.getGlobalVisibleRect(covered);
        if (covered.centerY() > free.centerY()) free.bottom = Math.min(free.bottom, covered.top);
        else free.top = Math.max(free.top, covered.bottom);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        list.scrollBy(0, at[1] + v.getHeight() / 2 - free.centerY());
    }

    /** Taps row [n] of a list: scrolled to, laid out, then its row view tapped as [touch] does (scrolled into sight first). */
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
                if (!toRunning(cls, next)) {
                    controller.pause().stop();
                    below.push(new Started(controller, next));
                    controller = Robolectric.buildActivity(cls, next.intent).setup();
                    top = controller.get();
                }
                runAWhile();
            } else if (shadowOf(top).getLastRequestedPermission() != null && answered.add(shadowOf(top).getLastRequestedPermission())) {
                // the system's permission dialog over the activity, and a user who taps Allow
                ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
                System.out.println("[app] permission request allowed: " + String.join(", ", asked.requestedPermissions));
                shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
                controller.pause();
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                controller.resume();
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
            } else {   // the top is its task's root only when no running activity lies under it (Robolectric says always)
                shadowOf(top).setIsTaskRoot(below.stream().allMatch(b -> b.controller.get().isFinishing()));
                return;
            }
        }
    }

    /**
     * Hands an intent for [cls] to a running one as a device does (the manifest's launchMode, the intent's
     * flags): singleTask or CLEAR_TOP finishes the activities above it, REORDER_TO_FRONT brings it up, and
     * it gets onNewIntent (a standard one under CLEAR_TOP is started afresh in its place); singleTop only
     * for the one on top. False when no running one takes it.
     */
    private boolean toRunning(Class<? extends Activity> cls, ShadowActivity.IntentForResult next) throws Exception {
        Intent intent = next.intent;
        int mode = ActivityInfo.LAUNCH_MULTIPLE, flags = intent.getFlags();
        try {
            mode = top.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException notInManifest) {   // a library's activity: standard
        }
        boolean clear = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean reorder = !clear && (flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0;
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean afresh = clear && mode == ActivityInfo.LAUNCH_MULTIPLE && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0;
        List<Started> stack = new ArrayList<>(below);   // the one right under the top first
        int at = top.getClass() == cls ? 0 : -1;
        for (int i = 0; at < 0 && (clear || reorder) && i < stack.size(); i++) {
            if (stack.get(i).controller.get().getClass() == cls) at = i + 1;
        }
        if (at < 0 || !(clear || reorder || singleTop)) return false;
        ActivityController<? extends Activity> was = controller;
        was.pause();
        if (at > 0) {   // the stopped ones between it and the top go with the top (CLEAR_TOP), or stay (REORDER_TO_FRONT)
            for (int i = 0; i < at - 1 && !reorder; i++) {
                ActivityController<? extends Activity> gone = below.pop().controller;
                System.out.println("[app] " + gone.get().getClass().getSimpleName() + " finished");
                gone.destroy();
            }
            below.remove(stack.get(at - 1));
            if (reorder) below.push(new Started(was, next));
            controller = stack.get(at - 1).controller;
            top = controller.get();
        }
        if (afresh) {
            if (at == 0) controller.stop();
            controller.destroy();
            controller = Robolectric.buildActivity(cls, intent).setup();
            top = controller.get();
        } else {
            System.out.println("[app] " + cls.getSimpleName() + " brought back (onNewIntent)");
            controller.newIntent(intent);
            if (at > 0) controller.restart();
            controller.resume();
        }
        if (at > 0) was.stop();
        if (at > 0 && !reorder) {
            System.out.println("[app] " + was.get().getClass().getSimpleName() + " finished");
            was.destroy();
        }
        return true;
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

    /**
     * Runs the main looper for a second and a half (three seconds of its clock), so that the backend's answers
     * arrive and show, and draws a frame each fifth of a second of the clock, as a device draws its frames.
     */
    private void runAWhile() throws InterruptedException {
        for (int i = 0; i < 15; i++) {   // the clock moves on too, so a screen's delayed load runs
            runUntil(SystemClock.uptimeMillis() + 200);
            frame();
            Thread.sleep(100);
        }
        runUntil(SystemClock.uptimeMillis() + 16);   // what the last sleep brought
    }

    /** Draws the windows of the activity on top, which runs their views' computeScroll and animations (a scroll ends). */
    private void frame() {
        for (View w : windows()) {
            if (w.getWidth() > 0 && w.getHeight() > 0) w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * Runs the main looper's messages due by [end] on its clock, one at a time, the clock moving on a
     * millisecond with each, as a device's does while it works: a view that posts itself again until it is
     * laid out (a text view of width 0) then gets its frame, which comes a few milliseconds later.
     */
    private static void runUntil(long end) {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            if (!main.isIdle() && SystemClock.uptimeMillis() <= end) {   // a message due now
                main.runOneTask();
                SystemClock.sleep(1);
                continue;
            }
            long next = main.getNextScheduledTaskTime().toMillis(), now = SystemClock.uptimeMillis();
            if (next <= now || next > end) break;
            SystemClock.sleep(next - now);
        }
        if (SystemClock.uptimeMillis() < end) SystemClock.sleep(end - SystemClock.uptimeMillis());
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

    /**
     * The device's media store (MediaStore's "media" provider) holding the files that -Dapp.album names: a
     * gallery's queries (SQL over its files, a page's limit), one file by its uri, and the file's bytes.
     */
    public static class Album extends android.content.ContentProvider {
        private final android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER,"
                    + " _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER, bucket_id INTEGER,"
                    + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
            return true;
        }

        void add(File f) throws java.io.IOException {
            String mime = java.net.URLConnection.guessContentTypeFromName(f.getName());
            boolean video = mime != null && mime.startsWith("video/");
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(f.getPath(), size);
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("_data", f.getAbsolutePath());
            row.put("_display_name", f.getName());
            row.put("mime_type", mime);
            row.put("media_type", video ? android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("_size", f.length());
            row.put("width", Math.max(0, size.outWidth));
            row.put("height", Math.max(0, size.outHeight));
            long millis = video ? mp4Millis(f) : 0;
            row.put("duration", millis);
            row.put("orientation", 0);
            row.put("bucket_id", f.getAbsoluteFile().getParent().hashCode());
            row.put("bucket_display_name", f.getAbsoluteFile().getParentFile().getName());
            row.put("date_added", f.lastModified() / 1000);
            row.put("date_modified", f.lastModified() / 1000);
            db.insert("files", null, row);
            if (video) {   // what the device's decoder reads from the video: its length and its first frame (the track's size)
                int[] track = mp4Size(f);
                android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(track[0], track[1], android.graphics.Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(),
                        android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(f.getAbsolutePath(), 1, frame);
            }
        }

        /** A video's picture size: its track header's width and height (16.16 fixed point), 320x240 without one. */
        private static int[] mp4Size(File f) throws java.io.IOException {
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(f.toPath()));
            for (int i = 0; i + 100 < b.limit(); i++) {
                if (b.getInt(i) != 0x746b6864) continue;   // "tkhd"
                int at = i + (b.get(i + 4) == 1 ? 92 : 80), w = b.getInt(at) >>> 16, h = b.getInt(at + 4) >>> 16;
                if (w > 0 && h > 0) return new int[] {w, h};
            }
            return new int[] {320, 240};
        }

        /** A video's length: its movie header's duration over its time scale. */
        private static long mp4Millis(File f) throws java.io.IOException {
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(f.toPath()));
            for (int i = 0; i + 36 < b.limit(); i++) {
                if (b.getInt(i) != 0x6d766864) continue;   // "mvhd"
                boolean v1 = b.get(i + 4) == 1;
                long scale = b.getInt(i + (v1 ? 24 : 16)) & 0xffffffffL, length = v1 ? b.getLong(i + 28) : b.getInt(i + 20) & 0xffffffffL;
                return scale == 0 ? 0 : length * 1000 / scale;
            }
            return 0;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String where, String[] args, String order) {
            return rows(uri, projection, where, args, order, null);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, android.os.Bundle q, android.os.CancellationSignal signal) {
            q = q == null ? android.os.Bundle.EMPTY : q;
            return rows(uri, projection, q.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION),
                    q.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    q.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER), q.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        /** The rows of one file (…/images/media/7) or of all (…/file); it keeps no thumbnails (…/thumbnails). */
        private android.database.Cursor rows(android.net.Uri uri, String[] projection, String where, String[] args, String order, String limit) {
            if (uri.getPath().contains("/thumbnails")) return new android.database.MatrixCursor(projection);
            String id = uri.getLastPathSegment();
            if (id != null && id.matches("\\d+")) {   // one file: its id first among the selection's arguments
                where = "_id=?" + (where == null ? "" : " AND (" + where + ")");
                List<String> all = new ArrayList<>(List.of(id));
                if (args != null) all.addAll(List.of(args));
                args = all.toArray(new String[0]);
            }
            return db.query("files", projection, where, args, null, null, order, limit);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try (android.database.Cursor c = rows(uri, new String[] {"_data"}, null, null, null, null)) {
                if (!c.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return android.os.ParcelFileDescriptor.open(new File(c.getString(0)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(android.net.Uri uri) {
            try (android.database.Cursor c = rows(uri, new String[] {"mime_type"}, null, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /**
     * The app's own services as a device runs them: the first bindService or startService of one creates
     * it; a bind hands the connection the binder that its onBind returns, a start calls its onStartCommand
     * (on the main looper, in turn).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class HostedServices extends ShadowContextImpl {
        private static final java.util.Map<String, android.app.Service> running = new java.util.HashMap<>();
        private static int starts;

        @Implementation
        @Override
        protected boolean bindService(Intent intent, android.content.ServiceConnection connection, int flags) {
            Class<? extends android.app.Service> cls = own(intent);
            if (cls != null) {   // ready before the connection hears of it (creating it runs the looper)
                shadowOf(RuntimeEnvironment.getApplication())
                        .setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), running(cls, intent).onBind(intent));
            }
            return super.bindService(intent, connection, flags);
        }

        @Implementation
        @Override
        protected android.content.ComponentName startService(Intent intent) {
            Class<? extends android.app.Service> cls = own(intent);
            if (cls != null) new android.os.Handler(Looper.getMainLooper()).post(() -> running(cls, intent).onStartCommand(intent, 0, ++starts));
            return super.startService(intent);
        }

        private static Class<? extends android.app.Service> own(Intent intent) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) return null;
            try {
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                return android.app.Service.class.isAssignableFrom(cls) ? cls.asSubclass(android.app.Service.class) : null;
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        private static android.app.Service running(Class<? extends android.app.Service> cls, Intent intent) {
            android.app.Service service = running.get(cls.getName());
            if (service == null) running.put(cls.getName(), service = Robolectric.buildService(cls, intent).create().get());
            return service;
        }
    }
}
