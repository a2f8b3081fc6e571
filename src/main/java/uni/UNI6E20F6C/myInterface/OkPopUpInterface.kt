/*
 * Two abstract navigation callbacks; implementers must provide both.
 */
package uni.UNI6E20F6C.myInterface

interface OkPopUpInterface {
    fun gotoArticle()

    fun gotoWorks()
}
