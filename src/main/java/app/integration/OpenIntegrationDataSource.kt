package app.integration

import app.common.Optional
import io.reactivex.b_2
import io.reactivex.q_2
import integration.auth.OpenIntegrationRepository

class OpenIntegrationDataSource(private val openIntegrationRepository: OpenIntegrationRepository) {

    /**
     * Returns the repository's stream unchanged; the Optional is empty when no integration is
     * open.
     */
    fun fetchOpenIntegrations(): q_2<Optional<String>> {
        return openIntegrationRepository.openIntegration
    }


    /**
     * The name is passed straight to saveOpenIntegration, and null is allowed.
     */
    fun closeIntegration(integrationName: String?): b_2 {
        return openIntegrationRepository.saveOpenIntegration(integrationName)
    }
}
