/*
 * Holds two nullable lists of title segments carrying colour, size, text and style; every field
 * may be null.
 */
package uni.UNI6E20F6C.bean

data class ModuleTitleBean(
    val designerTitle: List<Title>?,
    val listTitle: List<Title>?
){
    data class Title(
        val color: String?,
        val size: Int?,
        val str: String?,
        val style: Int?
    )
}
