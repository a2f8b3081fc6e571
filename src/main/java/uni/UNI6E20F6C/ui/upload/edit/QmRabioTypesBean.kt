/*
 * Data holder with no defaults; answer is nullable and, like isSelect, mutable.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class QmRabioTypesBean(
    val id: String,
    val name: String,
    var isSelect: Boolean,
    var answer: String?,
    val answers: List<String>
)
