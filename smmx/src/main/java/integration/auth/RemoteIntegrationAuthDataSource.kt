/*
 * Fetches the integration flow URL from IntegrationAuthApiRest, converts the response with the
 * mapper and exposes it as a Single.
 */
package integration.auth

import app.integration.IntegrationAuthApiResultMapper
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthApiRest
import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO
import io.reactivex.Single

class RemoteIntegrationAuthDataSource(
    private val api: IntegrationAuthApiRest,
    private val mapper: IntegrationAuthApiResultMapper
) : IntegrationAuthDataSource {

    override fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Single<IntegrationAuthDTO> =
        api.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
            .map(mapper)
            .singleOrError()
}
