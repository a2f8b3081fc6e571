/*
 * Pairs a category id and name with a mutable isSelect flag.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

data class TalkBean(
    val categoryId: String = "",
    val categoryName: String ="",
    var isSelect:Boolean = false
)
