/*
 * Builds an integration auth token request for an item from the current session, asks
 * IntegrationAuthRepository for the integration flow URL and maps the reply to IntegrationAuth.
 * The request is created inside the withSession lambda, so it is only built once a session is
 * available.
 */
package app.integration

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuth
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuthMapper
import io.reactivex.Observable
import integration.auth.IntegrationAuthRepository
import session.AuthenticatedAgent

class IntegrationAuthFetcher(private val integrationAuthRepository: IntegrationAuthRepository,
                             private val integrationAuthMapper: IntegrationAuthMapper,
                             private val authenticatedAgent: AuthenticatedAgent) {

    /**
     * Runs inside withSession, so the request always carries the current session id.
     */
    fun fetchIntegrationAuth(itemId: String,
                             itemType: String,
                             partnerId: String,
                             integrationName: String): Observable<IntegrationAuth> {
        return authenticatedAgent.withSession { hlSession ->
            val request = GetIntegrationAuthTokenRequest.create(hlSession.id, itemId, itemType, partnerId, integrationName)
            // The session id goes to the repository both as its own argument and inside the
            // request. The mapped result is then turned into an Observable to match the return
            // type.
            integrationAuthRepository.getIntegrationFlowUrl(hlSession.id, request)
                .map(integrationAuthMapper)
                .toObservable()
        }
    }

}
