/*
 * Shows a minimal CustomCenterPopup over a plain activity through XPopup's builder, then closes it
 * with the back key. MessagePopup supplies the two hooks a subclass fills in, a layout and
 * initView. The test checks that the popup lands in the activity's decor view with its text set,
 * and that back removes it while the activity stays.
 */
package com.pellefen.core.widget.xpop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's CustomCenterPopup, shown the way the app shows popups: over the activity, closed by back. */
@RunWith(RobolectricTestRunner.class)
public class CustomCenterPopupTest {

    static class MessagePopup extends CustomCenterPopup {
        MessagePopup(Context context) {
            super(context);
        }

        @Override
        public void initView(BasePopupView popupView) {
            ((TextView) popupView.findViewById(android.R.id.text1)).setText("saved");
        }

        @Override
        public int getImplLayoutResId() {
            // A framework layout holding one TextView with the id text1, which initView fills.
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void showsItsLayoutOverTheActivityAndBackDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BasePopupView popup = new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MessagePopup(activity))
                .show();
        // The show is completed by tasks on the main looper, and idling it runs them before the
        // popup's state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popup.isShow());
        // The popup is added straight into the activity's decor view, not into a separate window.
        assertSame(activity.getWindow().getDecorView(), popup.getParent());
        assertEquals("saved", ((TextView) popup.findViewById(android.R.id.text1)).getText().toString());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isShow());
        assertNull(popup.getParent());
        // The back key is consumed by the popup: it detaches, and the activity does not finish.
        assertFalse(activity.isFinishing());
    }
}
