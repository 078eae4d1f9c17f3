/*
 * JSON payload for one remote log entry; the field names are fixed by the SerializedName
 * annotations.
 */
package remotelog

import com.google.gson.annotations.SerializedName

data class RemoteLogBody(
    @SerializedName("metadata") val metadata: Map<String, String?>,
    @SerializedName("level") val level: LogDispatcher.LogLevel,
    @SerializedName("message") val message: String,
    @SerializedName("error") val error: String?
)
