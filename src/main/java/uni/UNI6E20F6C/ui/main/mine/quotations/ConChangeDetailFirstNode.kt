package uni.UNI6E20F6C.ui.main.mine.quotations

/**
 * 报价明细的一级节点（分类）：名称、小计与其下的明细行
 */
data class ConChangeDetailFirstNode(
    val title: String = "",
    val totalCost: String = "",
    val data: List<QuotationAmountInfoDatum> = listOf()
)
