package com.pellefen.core.ext

/**
 * The mmkvStore extensions in the call form `mmkvStore(value, key)`: stores [value] under [key]
 * with the extension of its type.
 */
@Suppress("UNCHECKED_CAST")
fun mmkvStore(value: Any?, key: String) {
    when (value) {
        null -> (null as String?).mmkvStore(key)
        is String -> value.mmkvStore(key)
        is Int -> value.mmkvStore(key)
        is Long -> value.mmkvStore(key)
        is Float -> value.mmkvStore(key)
        is Boolean -> value.mmkvStore(key)
        is ByteArray -> value.mmkvStore(key)
        is Set<*> -> (value as Set<String>).mmkvStore(key)
        else -> value.toString().mmkvStore(key)
    }
}
