/*
 * Reads scalar JSON values leniently and falls back to a fixed default. The runtime type of the
 * default selects the conversion, and JSON null, unsupported types and parse failures all produce
 * the default. Writing emits every non-null value as a JSON string.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CustomTypeAdapter<T>(private val defaultValue:T) : TypeAdapter<T>() {

    override fun write(out: JsonWriter?, value: T?) {
        if (value == null) {
            out?.nullValue()
            return
        }
        // Numbers and booleans are written as strings too; for example, 5 is written as "5".
        out?.value(value.toString())
    }

    override fun read(jsonReader: JsonReader?): T {
        if (jsonReader?.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return defaultValue
        }
        // nextString accepts both string and number tokens but not booleans, so a boolean is read
        // separately and turned into "true" or "false".
        val stringValue = if (jsonReader?.peek() == JsonToken.BOOLEAN) jsonReader.nextBoolean().toString() else jsonReader?.nextString()

        var result: Any? = defaultValue
        try {
            // Example with default -1: "12" gives 12. "abc" throws NumberFormatException, which is
            // caught and gives -1. The number 3.5 arrives as "3.5", fails toInt, and gives -1.
            result = when (defaultValue) {
                is String -> {
                    stringValue
                }
                is Int -> {
                    stringValue?.toInt() ?: (defaultValue as Int)
                }
                is Long -> {
                    stringValue?.toLong() ?: (defaultValue as Long)
                }
                is Double -> {
                    stringValue?.toDouble() ?: (defaultValue as Double)
                }
                is Float -> {
                    stringValue?.toFloat() ?: (defaultValue as Float)
                }
                is Boolean -> {
                    // toBoolean is true only for "true" in any letter case, so "1" reads as false.
                    stringValue?.toBoolean() ?: (defaultValue)
                }
                else -> {
                    //不支持的格式
                    defaultValue
                }
            }
        } catch (e: Exception) {
            result = defaultValue
        }

        return result as T
    }
}
