/*
 * Stateless no-op callback for any parameterless handler slot.
 */
package uni.UNI6E20F6C.ui.inspiration

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
