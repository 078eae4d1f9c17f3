package credentials

import io.reactivex.q_2

/**
 * Emits credentials for one user; contentType may be null and is passed on.
 */
interface CredentialsDataSource {
    fun getCredentials(userId: String, contentType: String?): q_2<CredentialsDTO>
}
