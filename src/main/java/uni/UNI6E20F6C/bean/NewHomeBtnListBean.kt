/*
 * Flat immutable record of link, module and title fields; each defaults to zero or an empty
 * string, so it can be built with no arguments.
 */
package uni.UNI6E20F6C.bean

data class NewHomeBtnListBean(
    val controlType: Int = 0,
    val detailsType: Int = 0,
    val enTitle: String = "",
    val link: String = "",
    val linkParamType: Int = 0,
    val linkPath: String = "",
    val linkType: Int = 0,
    val moduleId: String = "",
    val moduleName: String = "",
    val resourcePath: String = "",
    val title: String = "",
    val articleType: Int = 0
)
