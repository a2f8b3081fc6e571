/*
 * Int callback that ignores its argument and does nothing when invoked.
 */
package uni.UNI6E20F6C.ui.works.v2_4

internal object CoverIndexCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
