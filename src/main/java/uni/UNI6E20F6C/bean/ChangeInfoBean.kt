/*
 * Mutable holder of three optional strings, all null until assigned.
 */
package uni.UNI6E20F6C.bean

data class ChangeInfoBean(
    var content: String? = null,
    var cusName: String? = null,
    var modify: String? = null,
)
