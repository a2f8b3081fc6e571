/*
 * Immutable record of one design-work file, with its full and small URLs and its owning space.
 */
package uni.UNI6E20F6C.ui.inspiration

data class ItemOtherInspiration(val designWorksId: String, val fileType: String, val id: String, val smallUrl: String, val spaceId: String, val spaceName: String, val url: String)
