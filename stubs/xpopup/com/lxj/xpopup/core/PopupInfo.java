// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options one popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0;
    public boolean isViewMode = false;
    /** 0: leave the bar as it is, 1: light, -1: dark. */
    public int isLightStatusBar = 0;
    public int isLightNavigationBar = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int popupWidth = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public PopupAnimator customAnimator;
    /**
     * No stub class reads this value. Show and dismiss finish on the next frame, whereas XPopup
     * waits this many milliseconds for its animations.
     */
    public int animationDuration = 300;
    public XPopupCallback xPopupCallback;
    public boolean isTouchThrough = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isThreeDrag = false;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean positionByWindowCenter = false;
    public boolean hasBlurBg = false;
}
