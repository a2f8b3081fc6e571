/*
 * Names the two kinds of left-side bottom menu action: subscribing to a designer, or commenting.
 */
package uni.UNI6E20F6C.widget

enum class BottomMenuLeftType {
    SUBSCRIBE_TO_DESIGNER,
    COMMENT
}
