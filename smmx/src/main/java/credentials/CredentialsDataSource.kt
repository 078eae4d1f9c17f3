/*
 * Contract for streaming upload credentials for a user and an optional content type.
 */
package credentials

import io.reactivex.Observable

interface CredentialsDataSource {
    fun getCredentials(userId: String, contentType: String?): Observable<CredentialsDTO>
}
