package uni.UNI6E20F6C.ui.housekeep.main

/**
 * 项目列表
 */
data class HouseKeepMainServiceListBean(
    val floorId: String, //楼层id
    val floorName: String, //楼层名称
    val context: String, //楼层上下文
    val floorDetailsForCustomers: List<HouseKeepMainServiceBean> //项目信息
)
