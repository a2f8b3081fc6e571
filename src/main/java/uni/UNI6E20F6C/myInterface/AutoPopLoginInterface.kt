/*
 * Implemented by whatever shows the popup, given its title and URL.
 */
package uni.UNI6E20F6C.myInterface

interface AutoPopLoginInterface {

    /**
     * 弹出授权
     */
    fun showPop(title: String, url: String)
}
