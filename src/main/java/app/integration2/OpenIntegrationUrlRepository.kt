package app.integration2

import app.common.Optional
import app.integration.OpenIntegrationDataSource
import io.reactivex.q_2

class OpenIntegrationUrlRepository  constructor(
    private val openIntegrationAgent: OpenIntegrationDataSource
) {
    /**
     * Both the stream and its Optional are nullable, so callers must check both.
     */
    fun observeOpenIntegrationUrl(): q_2<Optional<String?>?>? {
        return openIntegrationAgent.fetchOpenIntegrations()
    }
}
