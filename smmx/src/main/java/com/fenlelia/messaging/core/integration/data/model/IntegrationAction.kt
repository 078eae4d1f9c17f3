/*
 * Describes an action tied to an integration, with two separate notions of equality.
 */
package com.fenlelia.messaging.core.integration.data.model

import app.resources.ComparableItem

data class IntegrationAction(
    val label: String?,
    val hRef: String?,
    val integrationName: String,
    val extraInfo: Map<String, String>?,
) : ComparableItem<IntegrationAction> {

    /**
     * True only when all four fields match, and a null other never matches.
     */
    override fun areContentsTheSame(other: IntegrationAction?): Boolean {
        return other != null &&
                other.label == label &&
                other.hRef == hRef &&
                other.integrationName == integrationName &&
                other.extraInfo == extraInfo
    }

    /**
     * Identity rests on the integration name alone, so two actions of one integration count as the
     * same item even when label or link differ.
     */
    override fun areItemsTheSame(other: IntegrationAction?): Boolean {
        return other != null && other.integrationName == integrationName
    }
}
