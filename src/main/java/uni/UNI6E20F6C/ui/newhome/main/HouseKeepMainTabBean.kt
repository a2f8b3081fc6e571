/*
 * Immutable tab entry; every field, including the id, is a string.
 */
package uni.UNI6E20F6C.ui.newhome.main

data class HouseKeepMainTabBean(
    val categoryName: String,
    val id: String,
    val path: String,
    val platformSource: String,
    val recName: String,
)
