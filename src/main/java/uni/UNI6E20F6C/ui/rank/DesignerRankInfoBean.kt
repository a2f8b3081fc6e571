/*
 * Carries one ranking's display fields, including its designer count and designer images, and
 * every field is nullable.
 */
package uni.UNI6E20F6C.ui.rank

data class DesignerRankInfoBean(
    val description: String?,
    val designerCount: Int?,
    val designerImg: List<String>?,
    val id: String?,
    val rankName: String?,
    val updateTime: String?
,val subtitle:String?
,val url:String?
)
