/*
 * Single callback that hands the confirmed text to its implementer.
 */
package uni.UNI6E20F6C.myInterface

interface EditPopInterface {

    fun onOk(txt: String)
}
