/*
 * The feedback package's attached file: address, name and string size.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.feedback

data class FilesBean(val imgUrl: String,
                     val fileName: String,
                     val fileSize: String,)
