/*
 * Builds MessagingIntegrationProvider values from configuration integrations, attaching an icon
 * looked up by name through the resolver.
 */
package app.integration2

import app.messaging.provider.MessagingIntegrationProvider
import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class IconIntegrationProviderGenerator(
    private val getIconForIntegration: IntegrationIconResolver
) : IntegrationProviderGenerator {

    /**
     * A new provider gets no fragment class, and its icon is looked up by the integration's own
     * name. When no icon config matches, the resolver's null is passed through unchanged.
     */
    override fun createIntegrationProvider(integration: Integration): IntegrationProvider {
        return MessagingIntegrationProvider(
            integration.iconUrl,
            getIconForIntegration.getIconResIdByName(integration.name),
            integration.name,
            integration.displayName,
            integration.isHtml,
            integration.initialCtaText,
            integration.style,
            integration.presentationStyle
        )
    }

    /**
     * Keeps only the existing provider's name and fragment class. URL, display name, HTML flag,
     * CTA text and both styles come from the new integration, and the icon is looked up again by
     * the kept name. The fragment is carried over as its class, so a null fragment gives a null
     * class.
     */
    override fun updateIntegrationProvider(
        integrationProvider: IntegrationProvider,
        integration: Integration
    ): IntegrationProvider {
        return MessagingIntegrationProvider(
            integration.iconUrl,
            getIconForIntegration.getIconResIdByName(integrationProvider.name),
            integrationProvider.name,
            integration.displayName,
            integration.isHtml,
            integration.initialCtaText,
            integration.style,
            integration.presentationStyle,
            integrationProvider.provideIntegrationFragment?.javaClass
        )
    }

}
