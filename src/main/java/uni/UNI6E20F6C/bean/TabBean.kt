/*
 * Immutable record of three nullable strings, with no defaults supplied.
 */
package uni.UNI6E20F6C.bean

data class TabBean(
    val id: String?,
    val recName: String?,
    val isSelected: String?
)
