/*
 * Describes one file of a design work and its space, where only orderSort is mutable.
 */
package uni.UNI6E20F6C.ui.works

data class File(
    val designWorksId: String,
    val fileType: String,
    val id: String,
    val smallUrl: String,
    val spaceId: String,
    val spaceName: String,
    var orderSort: Int,
    val url: String
)
