/*
 * Wraps an optional integration action or provider as a list item and compares items through
 * whichever part the other item carries.
 */
package app.adapter

import app.messaging.support.isNotNull
import app.resources.ComparableItem
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

data class IntegrationItem(
    val integrationAction: IntegrationAction? = null,
    val integrationProvider: IntegrationProvider? = null,
) : ComparableItem<IntegrationItem> {
    val hasIntegrationAction: Boolean
        get() = integrationAction.isNotNull()
    val hasIntegrationProvider: Boolean
        get() = integrationProvider.isNotNull()

    /**
     * The other item's action decides the result if it has one, otherwise its provider decides.
     * Two items with neither part compare as false.
     */
    override fun areContentsTheSame(other: IntegrationItem?): Boolean {
        return other?.let {
            it.integrationAction?.areContentsTheSame(this.integrationAction)
                ?: it.integrationProvider?.areContentsTheSame(this.integrationProvider)
        } ?: false
    }

    /**
     * The same fallback applies here: action first, then provider, and false when the other item
     * is null or empty.
     */
    override fun areItemsTheSame(other: IntegrationItem?): Boolean {
        return other?.let {
            it.integrationAction?.areItemsTheSame(this.integrationAction)
                ?: it.integrationProvider?.areItemsTheSame(this.integrationProvider)
        } ?: false
    }
}
