package uni.UNI6E20F6C.widget.xpop;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * XPopupCallback with empty bodies; subclasses override onPopupShow / onPopupDismiss
 * (called when the popup has shown / has been dismissed) and whatever else they need.
 * Written in Java so that Kotlin subclasses may declare the view parameter nullable or not.
 */
public abstract class XPopupCallBack implements XPopupCallback {

    public void onPopupShow(BasePopupView popupView) {
    }

    public void onPopupDismiss(BasePopupView popupView) {
    }

    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
        onPopupShow(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        onPopupDismiss(popupView);
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
