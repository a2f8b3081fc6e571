/*
 * Immutable banner entry; its type, shelf flag, link and path are all strings.
 */
package uni.UNI6E20F6C.ui.newhome.main

data class HouseKeepMain3Bean(
    val bannerType: String,
    val id: String,
    val isShelf: String,
    val link: String,
    val path: String,
    val title: String,
)
