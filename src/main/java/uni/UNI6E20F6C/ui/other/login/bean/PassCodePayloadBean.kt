/*
 * Pairs a pass code with a phone number, both non-null strings.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class PassCodePayloadBean(
    val passCode: String,
    val phone: String
)
