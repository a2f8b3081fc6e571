/*
 * Wraps one non-null pageUrl string and overrides the generated toString.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class PageUrlBean(
    val pageUrl: String
){
    /**
     * Puts single quotes around the value, which the data-class default does not.
     */
    override fun toString(): String {
        return "PageUrlBean(pageUrl='$pageUrl')"
    }
}
