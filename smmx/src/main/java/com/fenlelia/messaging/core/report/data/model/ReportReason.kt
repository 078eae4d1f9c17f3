/*
 * A domain-side reason that mirrors the API type field for field.
 */
package com.fenlelia.messaging.core.report.data.model

import java.util.Locale

data class ReportReason(
    val id: String,
    val text: String,
    var locale: String = Locale.getDefault().toString(),
    var additionalText: String? = ""
)
