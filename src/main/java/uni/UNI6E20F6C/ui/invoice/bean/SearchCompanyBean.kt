/*
 * Nullable nested holder for a company search: result.items gives name and tax-id pairs, and any
 * level may be null.
 */
package uni.UNI6E20F6C.ui.invoice.bean

/**
 * 购方名称搜索结果
 */
data class SearchCompanyBean(
    var result: Result? = null
) {
    data class Result(
        var items: List<Item>? = null
    ) {
        data class Item(
            var name: String? = null, // 公司名称
            var creditCode: String? = null // 纳税人识别号
        )
    }
}
