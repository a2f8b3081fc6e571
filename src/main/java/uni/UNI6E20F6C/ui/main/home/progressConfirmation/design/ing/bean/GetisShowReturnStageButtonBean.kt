/*
 * Wraps the single Boolean isShowReturnStageButton in its own data class.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean

data class GetisShowReturnStageButtonBean(
    val isShowReturnStageButton: Boolean
)
