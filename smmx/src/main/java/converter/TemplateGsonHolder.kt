/*
 * Holds one shared default Gson, initialized on first access of the object.
 */
package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object TemplateGsonHolder {
    val gson: Gson = GsonBuilder().create()
}
