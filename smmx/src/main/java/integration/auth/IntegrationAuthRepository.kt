/*
 * Passes integration flow-URL requests straight to its IntegrationAuthDataSource, adding no
 * caching, mapping or error handling, so the returned Single behaves exactly as the data source's
 * does.
 */
package integration.auth

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO
import io.reactivex.Single

class IntegrationAuthRepository(private val dataSource: IntegrationAuthDataSource) {

    fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Single<IntegrationAuthDTO> {

        return dataSource.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
    }
}
