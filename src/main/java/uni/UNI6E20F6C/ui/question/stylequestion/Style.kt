/*
 * Holds one style entry: proportion, name, id and cover image, all as strings.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class Style(
    val proportion: String,
    val styleName: String,
    val styleId: String,
    val coverDrawing: String
)
