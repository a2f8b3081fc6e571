package uni.UNI6E20F6C.ui.other.editUser

/**
 * One uploaded work photo sent in editUserInfo's "us" list; it comes back as WeList.url.
 */
data class UpWePhoto(
    val url: String
)
