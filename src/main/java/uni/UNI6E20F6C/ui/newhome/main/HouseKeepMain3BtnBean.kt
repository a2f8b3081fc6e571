/*
 * Immutable button entry pairing a title with its id, link and path.
 */
package uni.UNI6E20F6C.ui.newhome.main

data class HouseKeepMain3BtnBean(
    val id: String,
    val link: String,
    val path: String,
    val title: String,
)
