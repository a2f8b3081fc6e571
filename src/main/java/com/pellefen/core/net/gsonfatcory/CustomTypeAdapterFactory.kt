/*
 * Gson factory that gives String, Int, Float, Double and Boolean raw types a CustomTypeAdapter
 * holding a fixed fallback, and gives collection types a CollectionTypeAdapter wrapping the
 * element adapter that Gson resolves. For any other type it returns null, so Gson moves on to its
 * next factory.
 */
package com.pellefen.core.net.gsonfatcory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.CollectionTypeAdapter
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.CustomTypeAdapter

/**

默认值类型转换工厂, 默认替换类型
 */
class CustomTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        var typeAdapter : TypeAdapter<*>? = null
        val rawType = type?.rawType
        // rawType 是 Class，这里与 Class 比较
        when (rawType as Any?) {
            String::class.java -> {
                // Each scalar branch returns at once with its fallback: "" for String, -1 for Int,
                // 0.0f, 0.0 and false.
                return CustomTypeAdapter("") as TypeAdapter<T>
            }
            Int::class.java -> {
                return CustomTypeAdapter(-1) as TypeAdapter<T>
            }
            Float::class.java -> {
                return CustomTypeAdapter(0.0f) as TypeAdapter<T>
            }
            Double::class.java -> {
                return CustomTypeAdapter(0.0) as TypeAdapter<T>
            }
            Boolean::class.java -> {
                return CustomTypeAdapter(false) as TypeAdapter<T>
            }
        }
        // Any raw type that implements java.util.Collection matches here, including List, Set and
        // their implementations.
        if (MutableCollection::class.java.isAssignableFrom(rawType!!)) {
            // For List<Student>, the element type is Student, and gson.getAdapter resolves its
            // adapter. For List<String>, that adapter is this factory's own CustomTypeAdapter(""),
            // so null elements also get defaults.
            val t = type!!.type
            //拿到元素类型，如List<Student>拿到Student类型
            val elementType = `$Gson$Types`.getCollectionElementType(t, rawType)
            //然后通过它拿到TypeAdapter
            val delegete = gson!!.getAdapter(TypeToken.get(elementType!!)) as TypeAdapter<Any?>
            typeAdapter = CollectionTypeAdapter(delegete, type)
        }
        // Stays null when no branch matched, which tells Gson to use another factory.
        return typeAdapter as TypeAdapter<T>?
    }
}
