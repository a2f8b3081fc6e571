/*
 * Wraps a single non-null adPath string.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class MyOssBean(
    val adPath: String
)
