/*
 * Converts a JsonConvertible to text by calling toString on what forJsonPut returns.
 */
package json

import app.core.JsonConvertible

object JsonSerializer {

    @JvmStatic
    fun toJsonString(jsonConvertible: JsonConvertible): String {
        val jsonString: String = jsonConvertible.forJsonPut().toString()
        return jsonString
    }
}
