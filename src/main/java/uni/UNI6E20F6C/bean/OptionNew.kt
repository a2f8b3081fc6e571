/*
 * Holds one question with its mutable list of child options.
 */
package uni.UNI6E20F6C.bean

data class OptionNew(
    val questionsId: String,
    var title: String,
    val questionsName: String,
    val options: MutableList<OptionNewChild>
)
