package app.integration2

import app.integration.OpenIntegrationDataSource

class OpenIntegrationRepository  constructor(
    private val openIntegrationAgent: OpenIntegrationDataSource
) {
    /**
     * Passing a null URL asks the agent to close with no specific URL.
     */
    fun openIntegration(): io.reactivex.b_2 = openIntegrationWithUrl(null)

    fun openIntegrationWithUrl(integrationUrl: String?): io.reactivex.b_2 {
        return openIntegrationAgent.closeIntegration(integrationUrl)
    }

}
