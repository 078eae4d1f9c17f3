package app.integration2

import app.common.Optional
import app.integration.OpenIntegrationDataSource
import io.reactivex.Observable

class OpenIntegrationUrlRepository  constructor(
    private val openIntegrationAgent: OpenIntegrationDataSource
) {
    /**
     * Both the stream and its Optional are nullable, so callers must check both.
     */
    fun observeOpenIntegrationUrl(): Observable<Optional<String?>?>? {
        return openIntegrationAgent.fetchOpenIntegrations()
    }
}
