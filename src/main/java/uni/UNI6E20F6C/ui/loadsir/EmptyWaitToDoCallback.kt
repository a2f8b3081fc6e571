/*
 * Supplies a LoadSir status view that inflates the empty to-do layout.
 */
package uni.UNI6E20F6C.ui.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import uni.UNI6E20F6C.R

class EmptyWaitToDoCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.loadsir_empty_wait_to_do
    }

    /**
     * Returning true for every reload event consumes taps on this view, so they start no reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

}
