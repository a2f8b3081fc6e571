/*
 * One intro step; title and detai fill an item's two text views.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class BeforeList(
    val title :String,
    val detai :String
)
