/*
 * Defines what an integration source exposes: an optional dialog fragment plus display fields. It
 * also gives default comparison and title logic, where items match by name.
 */
package com.fenlelia.messaging.core.integration.data.model

import androidx.fragment.app.DialogFragment
import app.resources.ComparableItem

interface IntegrationProvider: ComparableItem<IntegrationProvider> {
    val provideIntegrationFragment: DialogFragment?
    val name: String
    val iconUrl: String?
    val customClientIcon: Int?
    val isHtml: Boolean
    val displayName: String?
    val initialCtaText: String?
    val style: String?
    val presentationStyle: String?

    override fun areContentsTheSame(other: IntegrationProvider?): Boolean {
        // Style, presentation style, custom icon and fragment are not compared, so a change in
        // those alone leaves contents equal.
        return other != null &&
                other.name == name &&
                other.displayName == displayName &&
                other.iconUrl == iconUrl &&
                other.isHtml == isHtml &&
                other.initialCtaText == initialCtaText
    }

    override fun areItemsTheSame(other: IntegrationProvider?): Boolean {
        return other != null && other.name == name
    }

    // Prefers the call-to-action text and falls back to the display name.
    fun getTitle() : String {
        // Example: an empty CTA with display name "Chat" gives "Chat", and if both are null or
        // empty the result is "".
        return if (initialCtaText.isNullOrEmpty() && displayName.isNullOrEmpty()) "" else if (initialCtaText.isNullOrEmpty()) displayName!! else initialCtaText!!
    }
}
