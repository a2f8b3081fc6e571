/*
 * A picked place as shown in the list and posted back, with a mutable selection flag.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.mapAddress

data class MapAddressListBean(
    val city: String,
    val district: String,
    val propertyId: String,
    val propertyName: String,
    val province: String,
    var select: Boolean
)
