/*
 * Declares saving and reading one nullable open-integration string, read back as an Optional.
 */
package integration.auth

import app.common.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface OpenIntegrationDataSource {
    fun saveOpenIntegration(openIntegration: String?): Completable
    fun getOpenIntegration(): Single<Optional<String>>
}
