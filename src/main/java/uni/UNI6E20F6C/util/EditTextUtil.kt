/*
 * Infers from layout changes whether the soft keyboard is showing, and clears the view's focus
 * when the keyboard goes away. The flag makes callbacks fire only when the state changes.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import android.graphics.Rect
import android.view.View

class EditTextUtil {

    private var isKeyboardVisible = false

    fun hideKeyboardClearFocus(context: Context, view: View) {
        // Add a listener to detect keyboard visibility changes
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass, and each call to hideKeyboardClearFocus adds another
            // listener.
            detectKeyboardVisibility(context, view)
        }
    }

    private fun detectKeyboardVisibility(context: Context, view: View) {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = context.resources.displayMetrics.heightPixels
        val keypadHeight = screenHeight - r.bottom

        // The keyboard counts as visible when the hidden strip is over 15% of the screen height;
        // on a 2000 px screen, that means r.bottom is below 1700.
        val keyboardNowVisible = keypadHeight > screenHeight * 0.15
        if (isKeyboardVisible != keyboardNowVisible) {
            isKeyboardVisible = keyboardNowVisible
            if (isKeyboardVisible) {
                onKeyboardShown(keypadHeight)
            } else {
                onKeyboardHidden(view)
            }
        }
    }

    private fun onKeyboardShown(keyboardHeight: Int) {
    }

    private fun onKeyboardHidden(targetView: View) {
        targetView.clearFocus()  // Clear focus from the view
    }


}
