/*
 * Holds a topic and its parent as strings that default to empty; only isSelect is a var, so
 * selection can change in place.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

data class RTalkBean(
    val contentCount: String ="",
    val isSubscribe: String="",
    val topicCover: String="",
    val topicId: String="",
    val topicName: String="",
    val parentName: String ="",
    val parentId: String ="",
    var isSelect:Boolean = false,
    val isTitle:Boolean=false,
    val isAdd:Boolean=false
)
