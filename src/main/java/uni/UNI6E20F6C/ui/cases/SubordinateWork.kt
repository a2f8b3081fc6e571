/*
 * Carries one work's URL, title, width, height and identifiers as an immutable value.
 */
package uni.UNI6E20F6C.ui.cases

/**
 * Equality compares all seven fields, including the Double dimensions.
 */
data class SubordinateWork(
    val height: Double,
    val spaceId: String,
    val url: String,
    val title: String,
    val width: Double,
    val worksFileId: String,
    val worksId: String
)
