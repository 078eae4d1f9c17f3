/*
 * Uploads a file with its credentials by running RepositoryPattern over a list of
 * UploadDataSource, which gives the caller a Single result. The secondary constructor builds the
 * single-source case: one UploadApiDataSource backed by a REST client from an inline BaseApiClient
 * for the given base path.
 */
package attachment.upload

import app.common.RepositoryPattern
import com.fenlelia.messaging.core.attachment.data.upload.UploadFileApiRest
import com.fenlelia.messaging.core.common.data.base.api.BaseApiClient
import credentials.CredentialsDTO
import io.reactivex.Observable
import io.reactivex.Single
import upload.UploadApiDataSource
import upload.UploadDataSource
import upload.UploadFileDTO
import okhttp3.OkHttpClient
import java.io.File

/**
 * UploadAttachmentUseCase gets a fresh instance for each credentials uploadUrl through its
 * factory, so one repository serves one endpoint.
 */
class UploadFileRepository(
    private val dataSources: List<UploadDataSource>,
    private val repositoryPattern: RepositoryPattern
) {

    /**
     * Builds a one-source repository against pathUrl, using a plain OkHttpClient with default
     * builder settings.
     */
    constructor(
        pathUrl: String,
        repositoryPattern: RepositoryPattern
    ) : this(
        listOf(
            UploadApiDataSource(
                (object : BaseApiClient(pathUrl) {
                    override fun provideOkHttpClient(): OkHttpClient {
                        return OkHttpClient.Builder().build()
                    }
                }).build(UploadFileApiRest::class.java)
            )
        ),
        repositoryPattern
    )

    /**
     * Credentials and file are passed through unchanged to each data source.
     */
    fun uploadFile(credentialsDTO: CredentialsDTO, file: File): Single<UploadFileDTO> {
        return repositoryPattern.execute(dataSources) { dataSource ->
            uploadFileWith(credentialsDTO, file, dataSource)
        }
    }

    private fun uploadFileWith(
        credentialsDTO: CredentialsDTO,
        file: File,
        dataSource: UploadDataSource
    ): Observable<UploadFileDTO> {
        // The source's Observable is returned untouched, so its emissions and errors reach
        // RepositoryPattern as they are.
        return dataSource.upload(credentialsDTO, file)
    }
}
