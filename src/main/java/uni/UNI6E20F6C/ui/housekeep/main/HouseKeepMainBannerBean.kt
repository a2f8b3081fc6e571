package uni.UNI6E20F6C.ui.housekeep.main

/**
 * 轮播Bean
 */
data class HouseKeepMainBannerBean(
    //Banner主键ID
    val id: String,
    //Banner标题
    val name: String,
    //图片地址
    val rotationChartUrl: String,
    //跳转连接
    val jumpConnection: String,
    //是否为跳转连接
    val urlTypes: String,
    //链接类型
    val appType: String,
    //跳转连接
    val appUrl: String
)
