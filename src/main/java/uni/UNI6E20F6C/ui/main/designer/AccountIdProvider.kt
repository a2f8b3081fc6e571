/*
 * Returns the "idKey" string from the fragment's arguments, or an empty string when the arguments
 * or the key are missing.
 */
package uni.UNI6E20F6C.ui.main.designer

internal class AccountIdProvider(private val fragment: DesignerNewFragment) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString("idKey").orEmpty()
}
