/*
 * Holds eight project and customer text fields, all defaulting to empty, so no-argument
 * construction works.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class BpmProjectBean(
    val area: String = "",
    val province: String = "",
    val city: String = "",
    val regions: String = "",
    val cuscode: String = "",
    val customerName: String = "",
    val projectAddress: String = "",
    val projectName: String = "",
)
