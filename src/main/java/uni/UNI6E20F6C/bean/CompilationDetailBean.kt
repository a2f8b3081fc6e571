/*
 * Describes one collection by id, name, description, url and content count, and each of these may
 * be null.
 */
package uni.UNI6E20F6C.bean

data class CompilationDetailBean(
    val collectionName: String?,
    val contentCount: Int?,
    val description: String?,
    val id: String?,
    val url: String?
)
