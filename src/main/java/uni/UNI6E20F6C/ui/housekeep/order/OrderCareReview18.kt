/*
 * Text view tap handler that only calls toast() on a "review" label.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.widget.TextView
import com.pellefen.core.ext.toast

private object OrderCareReview18 : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        "评价".toast()
    }
}
