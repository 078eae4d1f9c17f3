/*
 * Holds the shared default Gson used by StringListConverter.
 */
package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object StringGsonHolder {
    val gson: Gson = GsonBuilder().create()
}
