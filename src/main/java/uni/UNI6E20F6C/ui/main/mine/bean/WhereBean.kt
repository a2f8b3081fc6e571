package uni.UNI6E20F6C.ui.main.mine.bean

/**
 *     desc   : 申请单来源bean
 *
 */

data class WhereBean(
    val list: MutableList<WhereListBean>,
    val selectCode: String,
)
