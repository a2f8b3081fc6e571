package uni.UNI6E20F6C.ui.main.mine.quotations

//报价明细
data class QuotationItemInfo(
    val data: MutableList<ConChangeDetailFirstNode>? =null,
    val title: String = "",
    val total: Int,
    val totalCost: String = "",
    val type: String = ""
)
