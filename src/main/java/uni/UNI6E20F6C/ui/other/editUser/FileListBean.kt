/*
 * Immutable record of one file's type, id, image URL and resource type.
 */
package uni.UNI6E20F6C.ui.other.editUser

data class FileListBean(
  val fileType: String,
  val id: String,
  val imgUrl: String,
  val resourceType: String
)
