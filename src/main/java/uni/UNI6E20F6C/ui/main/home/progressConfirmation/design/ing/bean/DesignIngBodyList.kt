/*
 * Groups DesignIngBody items under a named stage with its explanation text.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

data class DesignIngBodyList(
    val explain: String,
    val items: List<DesignIngBody>,
    val stageName: String
)
