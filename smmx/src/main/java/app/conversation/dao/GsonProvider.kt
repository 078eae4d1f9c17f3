/*
 * Holds one default-configured Gson shared by the DAO's JSON column writes.
 */
package app.conversation.dao

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    val gson: Gson = GsonBuilder().create()
}
