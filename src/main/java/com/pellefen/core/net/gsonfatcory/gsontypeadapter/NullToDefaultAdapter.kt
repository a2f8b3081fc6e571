/*
 * A JsonDeserializer that returns the default when the element is null and otherwise converts it
 * with the JsonElement accessor matching the default's type. Accessor failures are not caught here
 * and propagate to the caller.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**

默认值替换

 */
class NullToDefaultAdapter<T>(private val defaultValue: T) : JsonDeserializer<T> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T {

        // A missing element skips conversion entirely and yields defaultValue.
        return json?.let {
            var result: Any? = null
            when (defaultValue) {
                is String -> {
                    // asString also renders numbers and booleans, so 7 becomes "7".
                    result = it.asString
                    if (result == null) {
                        result = defaultValue
                    }
                }
                is Boolean -> {
                    result = it.asBoolean
                }
                is Float -> {
                    result = it.asFloat
                }
                is Double -> {
                    result = it.asDouble
                }
                is Long -> {
                    result = it.asLong
                }
                is Int -> {
                    result = it.asInt
                }
                else -> {
                    // Any other type is deserialized as plain Object, so the result is Gson's
                    // generic form, such as a map, list or double, rather than T's own class.
                    result = context?.deserialize<Any>(it, Any::class.java)
                    if (result == null) {
                        result = defaultValue
                    }
                }
            }

            // A null result from any branch falls back to defaultValue.
            if (result != null) {
                result as T
            } else {
                defaultValue
            }
        } ?: defaultValue

    }
}
