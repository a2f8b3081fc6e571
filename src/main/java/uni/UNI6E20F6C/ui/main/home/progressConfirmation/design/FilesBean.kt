/*
 * An attached file: address, name and size, all as strings.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design

data class FilesBean(
    val imgUrl: String,
    val fileName: String,
    val fileSize:String,
)
