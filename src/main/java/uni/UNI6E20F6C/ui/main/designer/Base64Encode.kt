package uni.UNI6E20F6C.ui.main.designer

import android.util.Base64

/** The string's UTF-8 bytes in Base64, with the given android.util.Base64 flags. */
fun String.base64Encode(flags: Int): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), flags)
