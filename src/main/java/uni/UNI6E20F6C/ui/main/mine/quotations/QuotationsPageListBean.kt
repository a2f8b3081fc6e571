/*
 * Extends PageListBean with quotation totals and a last-updated time, each a string that defaults
 * to empty.
 */
package uni.UNI6E20F6C.ui.main.mine.quotations

import com.pellefen.core.base.PageListBean

class QuotationsPageListBean<T> : PageListBean<T>() {

    val totalCost: String = ""
    val totalManagerFee: String = ""
    val totalTaxes : String = ""
    val totalChangeAmount : String = ""
    val lastUpdatedTime : String = ""
}
