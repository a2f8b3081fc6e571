/*
 * Returns the fragment's "messageId" argument, or "" when there are no arguments or no such key.
 */
package uni.UNI6E20F6C.ui.main.designer

class MessageIdProvider(private val fragment: DesignerNewFragment) :Function0<String> {
    override fun invoke(): String {
        return fragment.arguments?.getString("messageId") ?: ""
    }
}
