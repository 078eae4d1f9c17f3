package com.fenlelia.messaging.core.integration.data.datasource.dto

import cg.c

/**
 * JSON names differ for several fields; unannotated fields use their property names directly.
 */
internal class IntegrationApiResult(
    val name: String?,
    @c("icons_url")
    val iconUrl: String?,
    @c("html")
    val isHtml: Boolean?,
    @c("display_name")
    val displayName: String?,
    @c("initial_cta_text")
    val initialCtaText: String?,
    val style: String?,
    val presentationStyleMobile: String?
)
