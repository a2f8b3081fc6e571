package uni.UNI6E20F6C.ui.main.mine.quotations

/**
 * 辅助信息：标题与若干名称/内容行
 */
data class AuxiliaryInfo(
    val title: String = "",
    val data: List<QuotationAmountInfoDatum> = listOf()
)
