/*
 * Fetches integration auth data for an item, partner and integration name. It then turns each
 * emitted value into a nullable string, passing the flow URL mapper directly to map as the mapping
 * function.
 */
package app.integration2

import app.integration.IntegrationAuthFetcher
import app.integration.IntegrationAuthFlowUrlMapper
import io.reactivex.Observable

class DisplayIntegrationAuthRepository constructor(
    private val integrationAuthAgent: IntegrationAuthFetcher,
    private val displayIntegrationAuthMapper: IntegrationAuthFlowUrlMapper
) {
    fun getDisplayIntegrationAuth(
        itemId: String,
        itemType: String,
        partnerId: String,
        integrationName: String
    ): Observable<String?> {
        return integrationAuthAgent.fetchIntegrationAuth(
            itemId,
            itemType,
            partnerId,
            integrationName
        )
            .map(displayIntegrationAuthMapper)
    }
}
