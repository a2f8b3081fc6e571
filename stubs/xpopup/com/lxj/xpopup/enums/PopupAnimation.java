// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the show/dismiss animation names the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    FromRight
}
