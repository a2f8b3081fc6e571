/*
 * Mutable holder of three optional strings, each defaulting to null.
 */
package uni.UNI6E20F6C.bean

data class ProjectTimeChangeInfoBean(
        var content: String? = null,
        var id: String? = null,
        var paramJson: String? = null
)
