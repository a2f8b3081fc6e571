/*
 * Holds a fixed style title with replaceable content text and keyword list.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

data class HighestStyle(
    val highestStyle: String,
    var highestStyleContent: String,
    var keywords: List<String>
)
