/*
 * A doubly linked node holding a View; next and prev stay null until it is linked.
 */
package uni.UNI6E20F6C.widget

import android.view.View

class ListNode(var `val`: View) {
    var next: ListNode? = null
    var prev: ListNode? = null
}
