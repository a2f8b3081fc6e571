package uni.app.ui.main.mine.quotations

/**
 * Tab entry pairing a type code with its display name.
 */
data class QuotationsTabBean(
    val typeCode : String,
    val typeName : String
)
