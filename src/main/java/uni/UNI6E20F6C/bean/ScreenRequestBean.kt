/*
 * Immutable filter request of four strings; filterId defaults to "0" and the others default to
 * empty.
 */
package uni.UNI6E20F6C.bean

data class ScreenRequestBean(
    val attributeType: String = "",
    val filterId: String = "0",
    val filterName: String = "",
    val value: String = ""
)
