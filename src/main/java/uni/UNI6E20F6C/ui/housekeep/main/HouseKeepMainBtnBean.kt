package uni.UNI6E20F6C.ui.housekeep.main

//金刚区Bean
data class HouseKeepMainBtnBean(
    val id : String, //主键id
    val name : String, // 名称
    val vajraImgUrl : String, //图标
)
