/*
 * Award entry that holds an id, a name and a string value.
 */
package uni.UNI6E20F6C.ui.designer

data class AwardBean(
    val id: String,
    val name: String,
    val value: String
)
