/*
 * Holds an id and spaceName, both empty unless passed in.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class SpaceBean(
    val id: String = "",
    val spaceName: String = "",
)
