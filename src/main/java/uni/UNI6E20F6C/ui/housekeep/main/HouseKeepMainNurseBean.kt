package uni.UNI6E20F6C.ui.housekeep.main

/**
 * 曝光Bean
 */
data class HouseKeepMainNurseBean (
    val title : String,      //title
    val titleColor : String, //title颜色
    val body : String,       //值
    val imgUrl : String,     //图片
    val po : Int            //格式
)
