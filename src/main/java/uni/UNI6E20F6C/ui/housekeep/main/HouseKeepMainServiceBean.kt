package uni.UNI6E20F6C.ui.housekeep.main

/**
 * 项目详细Bean
 */
data class HouseKeepMainServiceBean(
    val serviceItemId: String,
    val serviceItemName: String,
    val content: String,
    val amount: String,
    val vipAmount: String,
    val picUrl: String,
    val description: String
)
