package uni.UNI6E20F6C.ui.main.mine.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/** * @des 订单详情：品类、下单时间、送货时间、按空间分组的产品 */
data class OrderDetailBean(
    val category: String? = "",
    val orderTime: String? = "",
    val deliveryTime: String? = "",
    val list: List<OrderDetailGroup>? = listOf()
)

/*空间*/
data class OrderDetailGroup(
    val name: String? = "",
    val children: List<OrderDetailProduct>? = listOf()
)

/*产品：名称、品牌、数量*/
data class OrderDetailProduct(
    val name: String? = "",
    val brand: String? = "",
    val num: String? = ""
)

/*列表行：1 空间，2 产品*/
class OrderDetailRow(override val itemType: Int, val title: String?, val brand: String? = "", val num: String? = "") : MultiItemEntity
