package uni.UNI6E20F6C.ui.main.designer

import android.view.View

/** Sets the horizontal scale, for example 1f to undo a stretch. */
fun View.viewScaleX(scale: Float) {
    scaleX = scale
}

/** Sets the vertical scale, for example 1f to undo a stretch. */
fun View.viewScaleY(scale: Float) {
    scaleY = scale
}

/** Stretches the view horizontally by a pull fraction: 0 keeps it, 1 (a full header pull) doubles it. */
fun View.viewScaleX2(percent: Float) {
    scaleX = 1 + percent
}

/** Stretches the view vertically by a pull fraction: 0 keeps it, 1 (a full header pull) doubles it. */
fun View.viewScaleY2(percent: Float) {
    scaleY = 1 + percent
}
