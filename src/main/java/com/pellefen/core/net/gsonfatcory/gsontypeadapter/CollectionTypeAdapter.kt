/*
 * Reads and writes JSON arrays for a collection type, delegating each element to the given
 * adapter. The typeToken chooses the concrete collection class through Gson's
 * ConstructorConstructor. A JSON null is read as an empty collection instead of null.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.InstanceCreator
import com.google.gson.TypeAdapter
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**

序列化集合处理
 */
class CollectionTypeAdapter<T, E>(
    private val elementTypeAdapter: TypeAdapter<T>,
    private val typeToken: TypeToken<E>
) :
    TypeAdapter<Collection<T>>() {
    /**
     * A null collection is written as JSON null; otherwise elements are written in the
     * collection's iteration order.
     */
    override fun write(out: JsonWriter, value: Collection<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        value.forEach {
            elementTypeAdapter.write(out, it)
        }
        out.endArray()
    }

    override fun read(jsonReader: JsonReader): Collection<T> {
        // A new ConstructorConstructor with no instance creators is built on every read. For an
        // interface such as List, Gson picks a default implementation.
        val constructor =
            ConstructorConstructor(HashMap<Type, InstanceCreator<*>>()).get(typeToken) as ObjectConstructor<out Collection<T>>
        val peek = jsonReader.peek()
        // The null token must be consumed before returning, or the reader would stay stuck on it.
        if (peek === JsonToken.NULL) {
            jsonReader.nextNull()
            return constructor.construct()
        }
        val collection = constructor.construct() as MutableCollection<T>
        jsonReader.beginArray() //消耗[
        while (jsonReader.hasNext()) {
            // Each element goes through the delegate, so element-level defaults apply, such as ""
            // for a null inside a List<String>.
            val instance: T = elementTypeAdapter.read(jsonReader)
            collection.add(instance)
        }
        jsonReader.endArray() //消耗]
        return collection
    }
}
