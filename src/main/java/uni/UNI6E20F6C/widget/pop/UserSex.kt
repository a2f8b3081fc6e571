/*
 * Sex options with integer codes; UNKNOWN maps to 0.
 */
package uni.UNI6E20F6C.widget.pop

enum class UserSex(val value: Int) {
    MAN(1),
    WOMAN(2),
    UNKNOWN(0)
}
