/*
 * Delegates opening an integration to the data source. openIntegration is the same call made with
 * a null URL.
 */
package app.integration2

import app.integration.OpenIntegrationDataSource

class OpenIntegrationRepository  constructor(
    private val openIntegrationAgent: OpenIntegrationDataSource
) {
    fun openIntegration(): io.reactivex.Completable = openIntegrationWithUrl(null)

    fun openIntegrationWithUrl(integrationUrl: String?): io.reactivex.Completable {
        return openIntegrationAgent.closeIntegration(integrationUrl)
    }

}
