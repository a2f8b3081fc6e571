/*
 * Holds one family member entry with their relationship, status and granted permissions as Power
 * items. Every field may be null.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily.bean

data class FamilyListBean(
    val id:String?,
    val name: String?,
    val phone: String?,
    val powers:List<Power>?,
    val relationship: String?,
    val statusStr: String?,
    val status: Int?,
    val vipCusId: String?
) {
    data class Power(
        val id: Int?,
        val powerID: Int?,
        val powerName: String?,
        val userAccount: String?,
        val userID: Int?
    )

}
