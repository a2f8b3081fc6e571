package uni.UNI6E20F6C.myInterface

/**
 * Hands back the text a footer or popup offers for input.
 */
interface OkInputPopInterface {

    fun onOk(noMessage: String?)
}
