/*
 * Fetches credentials from the REST API and turns each emitted response into a CredentialsDTO,
 * with one CredentialsMapper instance passed straight to map.
 */
package credentials

import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsApiRest
import io.reactivex.Observable

class CredentialsRepositoryImpl(
    private val credentialsApiRest: CredentialsApiRest
) : CredentialsDataSource {

    private val credentialsDTOMapper = CredentialsMapper()

    override fun getCredentials(
        userId: String,
        contentType: String?
    ): Observable<CredentialsDTO> =
        credentialsApiRest.getCredentials(userId, contentType)
            .map(credentialsDTOMapper)
}
