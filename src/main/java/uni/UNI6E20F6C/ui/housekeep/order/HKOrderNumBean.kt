package uni.UNI6E20F6C.ui.housekeep.order

/**
 * Each field is a separate order count; unlike HKDIYPackageBean it is not Serializable.
 */
data class HKOrderNumBean(
	val afterOrderNum: Int,
	val careOrderNum: Int,
	val curingOrderNum: Int,
	val diyPackgeOrderNum: Int,
	val packgeOrderNum: Int,
	val refundOrderNum: Int
)
