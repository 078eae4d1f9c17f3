/*
 * Holds one integration's display data; the secondary constructor lets callers pass nullable
 * values and still get the non-null primary fields.
 */
package com.fenlelia.messaging.core.integration.data.model

class Integration(
    val name: String,
    val iconUrl: String,
    val isHtml: Boolean,
    val displayName: String,
    val initialCtaText: String?,
    val style: String?,
    val presentationStyle: String,
) {
    /**
     * A null name, icon URL or display name becomes an empty string, and a null isHtml becomes
     * false, while CTA text and style stay nullable.
     */
    constructor(
        name: String?,
        iconUrl: String?,
        isHtml: Boolean?,
        displayName: String?,
        initialCtaText: String?,
        style: String?,
        presentationStyleMobile: String,
    ) : this(
        name ?: "",
        iconUrl ?: "",
        isHtml ?: false,
        displayName ?: "",
        initialCtaText,
        style,
        presentationStyleMobile,
    )
}
