/*
 * Produces a fresh empty mutable string list on every invocation.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

internal object StringListInitializer : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}
