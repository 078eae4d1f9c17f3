/*
 * Wraps OpenIntegrationRepository so the currently open integration can be read as an Optional
 * stream and a new value can be stored.
 */
package app.integration

import app.common.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import integration.auth.OpenIntegrationRepository

class OpenIntegrationDataSource(private val openIntegrationRepository: OpenIntegrationRepository) {

    fun fetchOpenIntegrations(): Observable<Optional<String>> {
        return openIntegrationRepository.getOpenIntegration().toObservable()
    }


    /**
     * Closing is done by saving the given name, which may be null. The repository's Completable is
     * returned unchanged.
     */
    fun closeIntegration(integrationName: String?): Completable {
        return openIntegrationRepository.saveOpenIntegration(integrationName)
    }
}
