/*
 * Click listener whose onClick does nothing, so every click is ignored.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.view.View

class EmptyClickListener: View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
