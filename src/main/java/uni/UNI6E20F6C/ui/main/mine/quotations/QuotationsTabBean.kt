/*
 * Holds a type code paired with its display name, both non-null strings.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

data class QuotationsTabBean(
    val typeCode : String,
    val typeName : String
)
