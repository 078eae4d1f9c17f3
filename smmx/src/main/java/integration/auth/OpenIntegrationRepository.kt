/*
 * Forwards saving and reading of the open-integration value to its OpenIntegrationDataSource
 * unchanged; a null id is passed through to the data source as is.
 */
package integration.auth

import app.common.Optional
import io.reactivex.Completable
import io.reactivex.Single

class OpenIntegrationRepository(private val dataSource: OpenIntegrationDataSource) {

    fun getOpenIntegration(): Single<Optional<String>> {
        return dataSource.getOpenIntegration()
    }

    fun saveOpenIntegration(integrationId: String?): Completable {
        return dataSource.saveOpenIntegration(integrationId)
    }
}
