/*
 * A report reason in the shape Gson reads from and writes to the API.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Built in Kotlin without a locale, it takes the device default string, for example en_US.
 */
data class ReportReasonApiResult(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("locale") var locale: String = Locale.getDefault().toString(),
    @SerializedName("additional_text") var additionalText: String? = ""
)
