/*
 * Receives the positive, negative and close-icon taps of a popup, each given that popup.
 */
package uni.UNI6E20F6C.widget.xpop

import com.lxj.xpopup.core.BasePopupView

interface OnCenterPopupCallBack {

    /**
     * 点击正面按钮
     */
    fun clickPositive(popup: BasePopupView)

    /**
     * 点击反面按钮
     */
    fun clickNegative(popup: BasePopupView)

    /**
     * 点击关闭图标
     */
    fun clickCloseIcon(popup: BasePopupView)
}
