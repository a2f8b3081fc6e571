package uni.UNI6E20F6C.ui.other.login.bean

/**
 * 跳转登录需要传的参数实体
 * @param name 是由哪个点过去的
 * @param url 需要查询参数的地址
 * @param title 需要查询参数的地址 Title
 * @param data 扩展字段
 * @param refresh 刷新我的数据
 */
class ToLoginParamsBean constructor(
    var name:String = "",
    var url:String = "",
    var title:String = "",
    var data:Any?,
    var refresh:Boolean = false,
) {
    /**
     * data is set to an empty string here, not null.
     */
    constructor(name: String = "",refresh: Boolean = false):this(name,"","","",refresh)
    /**
     * name becomes the literal "name" here, not the empty default.
     */
    constructor():this("name","","","",false)
}
