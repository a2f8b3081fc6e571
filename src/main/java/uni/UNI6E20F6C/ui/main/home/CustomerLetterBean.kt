/*
 * Immutable customer letter value; every field has a default, so it can be built without
 * arguments.
 */
package uni.UNI6E20F6C.ui.main.home

data class CustomerLetterBean(
    val banner: String? = "",
    val companyName: String? = "",
    val confirmationTime: String? = "",
    val context: String? = "",
    val isConfirm: Int=0,
    val projectAddress: String? = "",
    val title: String? = ""
)
