/*
 * Builds a new Markwon instance on each call that renders Markdown plus inline HTML, with font
 * tags handled by FontTagHandler.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import uni.UNI6E20F6C.widget.FontTagHandler

object MarkdownUtil {
    fun createMarkdown(context: Context) =
        Markwon.builder(context)
            .usePlugin(HtmlPlugin.create {
                it.addHandler(FontTagHandler())
            })
            .build()
}
