/*
 * Gson model for an integration's display data; SerializedName maps the snake_case JSON keys, and
 * every field is nullable.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationApiResult(
    val name: String?,
    @SerializedName("icons_url")
    val iconUrl: String?,
    @SerializedName("html")
    val isHtml: Boolean?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("initial_cta_text")
    val initialCtaText: String?,
    val style: String?,
    val presentationStyleMobile: String?
)
