/*
 * Colour scheme for DotIndicatorView, chosen by the showColor attribute's value.
 */
package uni.UNI6E20F6C.widget

enum class DotType {
    BLACK,
    WHITE
}
