package app.integration2

import app.common.Optional
import app.integration.OpenIntegrationDataSource
import io.reactivex.Observable

class OpenIntegrationUrlRepository  constructor(
    private val openIntegrationAgent: OpenIntegrationDataSource
) {
    /**
     * The name of each integration opened, as it is opened.
     */
    fun observeOpenIntegrationUrl(): Observable<Optional<String>> {
        return openIntegrationAgent.fetchOpenIntegrations()
    }
}
