/*
 * Adds each top-level entry of the argument here, replacing existing keys.
 */
package com.oblera.android.core.extension

import com.google.gson.JsonObject

fun JsonObject.merge(jsonObject: JsonObject) {
    val keys = jsonObject.keySet()
    for (k in keys) {
        val v = jsonObject.get(k)
        this.add(k, v)
    }
}
