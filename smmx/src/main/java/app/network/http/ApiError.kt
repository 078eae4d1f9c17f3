/*
 * Gson model of an error body. The JSON key detail maps to message, and every field may be null.
 */
package app.network.http

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("title") var title: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("detail") var message: String?,
    @SerializedName("traceId") var traceId: String?
)
