/*
 * Supplies the article detail view binding through a function object. Each invoke inflates a fresh
 * binding with no parent view.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import androidx.appcompat.app.AppCompatActivity
import uni.UNI6E20F6C.databinding.ActivityArticleDetailLayoutBinding

/** 用页面的 layoutInflater 创建文章详情页的视图绑定。 */
class ArticleDetailBindingFactory(private val activity: AppCompatActivity) :
    () -> ActivityArticleDetailLayoutBinding {
    override fun invoke(): ActivityArticleDetailLayoutBinding =
        ActivityArticleDetailLayoutBinding.inflate(activity.layoutInflater)
}
