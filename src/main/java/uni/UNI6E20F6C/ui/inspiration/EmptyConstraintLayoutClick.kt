/*
 * Stateless no-op handler for ConstraintLayout clicks; the layout is ignored.
 */
package uni.UNI6E20F6C.ui.inspiration

import androidx.constraintlayout.widget.ConstraintLayout

object EmptyConstraintLayoutClick : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {}
}
