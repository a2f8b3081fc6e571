/*
 * Holds a non-null id with two boolean flags, designer and isFull.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class UpdateLoginTimeBean(
    val id: String,
    val designer: Boolean,
    val isFull: Boolean
)
