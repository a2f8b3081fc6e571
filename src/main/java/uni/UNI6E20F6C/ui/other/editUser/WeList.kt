package uni.UNI6E20F6C.ui.other.editUser

data class WeList(
    var url: String,
    var isAdd: Boolean = false,
    var isNetImg: Boolean = false,
    var netUrl: String = ""
) {
    // Two entries are the same image when their urls match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeList) return false
        return url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
