/*
 * Shared callback for places that require a () -> Unit action but need no behaviour.
 */
package uni.UNI6E20F6C.ui.article.articledetail

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
