package uni.UNI6E20F6C.ui.works.v2_4.bean

//安装目录
data class CatalogueBean(
    val catalogueName: String? = "",
    val catalogueId: String? = "",
    val catalogueIndex: Int = -1
)
