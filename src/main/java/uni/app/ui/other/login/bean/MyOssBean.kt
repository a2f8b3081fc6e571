package uni.app.ui.other.login.bean

/**
 * adPath is the only field and must be supplied, non-null.
 */
data class MyOssBean(
    val adPath: String
)
