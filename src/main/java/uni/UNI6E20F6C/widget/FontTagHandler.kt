package uni.UNI6E20F6C.widget

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

/**
 * Markwon handler for HTML `<font color="#rrggbb">`: colours the enclosed text. A missing or
 * unreadable colour leaves the text as it is.
 */
class FontTagHandler : SimpleTagHandler() {

    override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
        val color = tag.attributes()["color"] ?: return null
        return try {
            ForegroundColorSpan(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun supportedTags(): Collection<String> = listOf("font")
}
