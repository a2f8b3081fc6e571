package uni.UNI6E20F6C.widget.myInterface

/**
 * Result of a single-choice popup: the chosen label, its value and its numeric id
 * ("", "", 0L when the choice is cleared).
 */
fun interface SelectKeyValueResult {

    fun backCall(key: String, value: String, id: Long)
}
