package uni.UNI6E20F6C.widget.pop

/**
 * 选中的地址信息
 * */
data class SelectedLocation(
    var province: String = "",
    var city: String = "") {

}
