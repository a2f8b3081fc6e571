/*
 * Immutable label value; dataId and extra default to empty strings, other fields required.
 */
package uni.UNI6E20F6C.bean

data class LabelBean(
    val labelName: String,
    val labelId: String,
    val labelType: LabelType,
    val dataId: String = "",
    val extra: String = "",
    val labelPageType: LabelPageType
)
