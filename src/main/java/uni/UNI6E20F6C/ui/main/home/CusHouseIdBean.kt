package uni.UNI6E20F6C.ui.main.home

/**
 * 到家客户：登录后记下其 id（customer_id）
 */
data class CusHouseIdBean(
    val id: String
)
