/*
 * Registers the app's three load-state pages with LoadSir around a text view, as the base screens
 * do, then takes one service through loading, empty, error and success. Each state is checked
 * through the service's current callback, the content's visibility and the child count of the
 * frame that registration put the content in, while a counter records which pages pass taps on to
 * the reload listener.
 */
package com.pellefen.core.loadsir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's loading, empty and error pages, registered as the base screens do, switch with the content. */
@RunWith(RobolectricTestRunner.class)
public class LoadStateCallbacksTest {

    @Test
    public void loadingEmptyAndErrorPagesReplaceTheContentAndSuccessBringsItBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView content = new TextView(activity);
        content.setText("list");
        root.addView(content);
        activity.setContentView(root);
        // A one-slot array, because the reload lambda may capture only an effectively final local
        // yet must count the taps.
        int[] reloads = {0};

        LoadService<Object> service = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback(true))
                .addCallback(new LoadingCallback())
                .setDefaultCallback(SuccessCallback.class)
                .build()
                .register(content, v -> reloads[0]++);
        // Registration wraps the content in a new frame. A state page sits beside the content as
        // child 1, so a count of 2 means a page is shown and 1 means it is gone.
        ViewGroup frame = (ViewGroup) content.getParent();

        service.showCallback(LoadingCallback.class);
        assertSame(LoadingCallback.class, service.getCurrentCallback());
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(2, frame.getChildCount());

        service.showCallback(EmptyCallback.class);
        frame.getChildAt(1).performClick();
        assertEquals("the empty page keeps its taps", 0, reloads[0]);

        service.showCallback(ErrorCallback.class);
        assertEquals(2, frame.getChildCount());
        frame.getChildAt(1).performClick();
        assertEquals("a tap on the error page reloads", 1, reloads[0]);

        service.showSuccess();
        // Running the main looper's pending tasks lets any switch posted to it finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(SuccessCallback.class, service.getCurrentCallback());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, frame.getChildCount());
    }
}
