package uni.UNI6E20F6C.ui.main

import java.io.Serializable

/**
 * Serializable holder of codes, titles, a URL and flags, so it can travel in Intent extras;
 * booleans default to false.
 */
class OperatorBean(
    val fromCode: String?,
    val contractType: String?,
    val sn: String?,
    val title: String?,
    val url: String?,
    val contractWaitTodo: Boolean = false,
    val body: String? = "",
    val fromPush: Boolean = false,
    val taskId: String? = "",
    val fromHome: Boolean = false,
    val spaceId: String? = "",
    val messageId: String? = ""
) : Serializable
