/*
 * Mutable record keyed by id, with counts held as strings defaulting to "0".
 */
package uni.UNI6E20F6C.bean

data class StatusNumBean(
    var id: String = "",
    var isLike: Boolean = false,
    var likeNum: String = "0",
    var commentNum: String = "0"
)
