/*
 * Provides a factory object that returns a new ArticleClickUtil each time it is invoked.
 */
package uni.UNI6E20F6C.widget

internal object ArticleWidgetArticleClickUtil : () -> ArticleClickUtil {
    override fun invoke(): ArticleClickUtil = ArticleClickUtil()
}
