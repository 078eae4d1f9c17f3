package com.fenlelia.messaging.core.report.data.datasource.dto

import cg.c
import java.util.Locale

/**
 * The locale default is taken when the object is created, so it follows the device locale at that
 * moment.
 */
data class ReportReasonApiResult(
    @c("id") val id: String,
    @c("text") val text: String,
    @c("locale") var locale: String = Locale.getDefault().toString(),
    @c("additional_text") var additionalText: String? = ""
)
