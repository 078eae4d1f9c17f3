/*
 * Declares the source that, for a user id and token request, emits an IntegrationAuthDTO as a
 * single RxJava result.
 */
package integration.auth

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO
import io.reactivex.Single

interface IntegrationAuthDataSource {
    fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Single<IntegrationAuthDTO>
}
