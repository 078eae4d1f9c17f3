/*
 * Extracts the flow URL string from an IntegrationAuth model for callers that need the URL alone.
 */
package app.integration

import com.fenlelia.messaging.core.integration.data.model.IntegrationAuth
import mapping.Mapper2

class IntegrationAuthFlowUrlMapper: Mapper2<IntegrationAuth, String> {

    override fun apply(integrationAuth: IntegrationAuth): String {
        return integrationAuth.flowUrl
    }
}
