/*
 * Holds one shared default Gson, created when the object is first accessed.
 */
package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object AlertGsonHolder {
    val gson: Gson = GsonBuilder().create()
}
