/*
 * Holds the shared default Gson that AttachmentListConverter uses for serialization.
 */
package converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object AttachmentGsonHolder {
    val gson: Gson = GsonBuilder().create()
}
