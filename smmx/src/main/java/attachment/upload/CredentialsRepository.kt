/*
 * Fetches upload credentials for a user and content type by giving RepositoryPattern.execute the
 * list of data sources and a per-source fetch, which it turns into one Single result.
 */
package attachment.upload

import app.common.RepositoryPattern
import credentials.CredentialsDTO
import credentials.CredentialsDataSource
import io.reactivex.Observable
import io.reactivex.Single

class CredentialsRepository(
    private val dataSources: List<CredentialsDataSource>
) {

    private val repositoryPattern = RepositoryPattern()

    /**
     * Wraps a single data source in a one-element list.
     */
    constructor(dataSources: CredentialsDataSource) : this(
        listOf(dataSources)
    )

    fun getCredentials(userId: String, attachmentContentType: String?): Single<CredentialsDTO> {
        return repositoryPattern.execute(dataSources) { dataSource ->
            fetchCredentials(
                userId = userId,
                contentType = attachmentContentType, dataSource = dataSource
            )
        }
    }

    private fun fetchCredentials(
        userId: String, contentType: String?, dataSource: CredentialsDataSource
    ): Observable<CredentialsDTO> {
        // The content type is passed through unchanged, null included.
        return dataSource.getCredentials(userId, contentType)
    }
}
