/*
 * UploadApiDataSource implements this by posting a multipart form; the Observable carries the
 * outcome as an UploadFileDTO.
 */
package upload

import credentials.CredentialsDTO
import io.reactivex.Observable
import java.io.File

/** Where an attachment's file is uploaded with the credentials the messaging server issued. */
interface UploadDataSource {
    fun upload(credentialsDTO: CredentialsDTO, file: File): Observable<UploadFileDTO>
}
