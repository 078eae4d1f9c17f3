package com.oblera.android.core.extension

import com.oblera.android.core.extension.JsonObject

/**
 * Copies every entry of [jsonObject] into this one, overwriting any existing keys.
 */
fun JsonObject.merge(jsonObject: JsonObject) {
    val keys = jsonObject.keySet()
    for (k in keys) {
        val v = jsonObject.get(k)
        this.add(k, v)
    }
}
