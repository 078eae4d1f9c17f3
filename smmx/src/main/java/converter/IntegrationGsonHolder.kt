/*
 * Holds the shared default Gson used by IntegrationContextListConverter.
 */
package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object IntegrationGsonHolder {
    val gson: Gson = GsonBuilder().create()
}
