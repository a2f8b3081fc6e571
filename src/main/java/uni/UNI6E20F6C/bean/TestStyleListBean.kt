/*
 * Immutable record holding a non-null OptionNew list, a String identifier and an Int.
 */
package uni.UNI6E20F6C.bean

data class TestStyleListBean(
    val options: List<OptionNew>,
    val questionnaireId: String,
    val questionsTotal: Int
)
