/*
 * Turns upload credentials and a local file into a single multipart call on UploadFileApiRest and
 * reports success as UploadFileDTO(true, file). Each credential entry becomes a text part named by
 * its key, and the file becomes a part typed with the credentials' content type. The server's
 * answer itself is not read, and an error from the call reaches the subscriber unchanged.
 */
package upload

import com.fenlelia.messaging.core.attachment.data.upload.UploadFileApiRest
import credentials.CredentialsDTO
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Posts the file as a multipart form to the credentials' upload address: each credential entry is
 * a plain-text part of the same name, the file goes with the credentials' content type.
 */
internal class UploadApiDataSource(private val api: UploadFileApiRest) : UploadDataSource {

    override fun upload(credentialsDTO: CredentialsDTO, file: File): Observable<UploadFileDTO> {
        // Example: an entry with key "key" and value k1 becomes a text/plain part named key that
        // holds k1.
        val parts: Map<String, RequestBody> = credentialsDTO.credentialsDetail
            .mapValues { (_, value) -> value.toRequestBody(TEXT) }
        // An unparsable contentType gives a null MediaType, and the file part is then sent without
        // a Content-Type.
        return api.uploadFile(parts, file.asRequestBody(credentialsDTO.contentType.toMediaTypeOrNull()))
            .map { UploadFileDTO(true, file) }
            .toObservable()
    }

    private companion object {
        val TEXT = "text/plain".toMediaTypeOrNull()
    }
}
