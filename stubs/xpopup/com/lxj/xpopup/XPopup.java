// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup): the Builder that gathers a popup's options into a PopupInfo
// and hands them to a custom popup (asCustom), a confirm dialog (asConfirm) or a loading indicator (asLoading).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public Builder isLightStatusBar(boolean value) {
            popupInfo.isLightStatusBar = value ? 1 : -1;
            return this;
        }

        public Builder isLightNavigationBar(boolean value) {
            popupInfo.isLightNavigationBar = value ? 1 : -1;
            return this;
        }

        public Builder isViewMode(boolean value) {
            popupInfo.isViewMode = value;
            return this;
        }

        public Builder maxWidth(int value) {
            popupInfo.maxWidth = value;
            return this;
        }

        public Builder maxHeight(int value) {
            popupInfo.maxHeight = value;
            return this;
        }

        public Builder popupWidth(int value) {
            popupInfo.popupWidth = value;
            return this;
        }

        public Builder shadowBgColor(int value) {
            popupInfo.shadowBgColor = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            popupInfo.hasBlurBg = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            popupInfo.autoFocusEditText = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            popupInfo.moveUpToKeyboard = value;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder offsetX(int value) {
            popupInfo.offsetX = value;
            return this;
        }

        public Builder offsetY(int value) {
            popupInfo.offsetY = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder isThreeDrag(boolean value) {
            popupInfo.isThreeDrag = value;
            return this;
        }

        public Builder isTouchThrough(boolean value) {
            popupInfo.isTouchThrough = value;
            return this;
        }

        public Builder isRequestFocus(boolean value) {
            popupInfo.isRequestFocus = value;
            return this;
        }

        public Builder hasNavigationBar(boolean value) {
            popupInfo.hasNavigationBar = value;
            return this;
        }

        public Builder hasStatusBarShadow(boolean value) {
            popupInfo.hasStatusBarShadow = value;
            return this;
        }

        public Builder positionByWindowCenter(boolean value) {
            popupInfo.positionByWindowCenter = value;
            return this;
        }

        public Builder animationDuration(int value) {
            popupInfo.animationDuration = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation value) {
            popupInfo.popupAnimation = value;
            return this;
        }

        public Builder popupPosition(PopupPosition value) {
            popupInfo.popupPosition = value;
            return this;
        }

        public Builder customAnimator(PopupAnimator value) {
            popupInfo.customAnimator = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.hideCancel(isHideCancel);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The style argument is ignored here, so every loading popup looks the same. In the
         * library, the given style sets the loading indicator's look.
         */
        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, Object style) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
