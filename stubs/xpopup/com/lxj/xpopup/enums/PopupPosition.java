// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an attached or drawer popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Bottom
}
