package uni.UNI6E20F6C.ui.main.designer

//重新加载数据或者再次判断角色标志
data class DesignerRefreshBean(
    //是否是设计师登录
    var isDesigner: Boolean = false,
    var refresh: Boolean = true
)
