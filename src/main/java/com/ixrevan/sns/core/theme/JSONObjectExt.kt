/*
 * Converts org.json trees into plain Kotlin collections. toMap and toList call each other, so
 * objects become Maps and arrays become Lists at every depth. Other values, JSONObject.NULL
 * included, are kept as get returns them.
 */
package com.ixrevan.sns.core.theme

import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
private fun JSONArray.toList(): List<Any?> {
    val list = mutableListOf<Any>()
    val size = length()
    // The size check stops the do-while from reading index 0 of an empty array, which instead
    // yields an empty list.
    if (size > 0) {
        var index = 0
        do {
            var value = get(index)
            if (value is JSONArray)
                value = value.toList()
            else
                if (value is JSONObject) value = value.toMap()
            list.add(value)
        } while (++index < size)
    }
    return list
}

@Suppress("UNCHECKED_CAST")
fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = get(key)
        if (value is JSONArray)
            value = value.toList()
        else
            if (value is JSONObject) value = value.toMap()
        map[key] = value
    }
    return map
}
