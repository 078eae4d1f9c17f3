/*
 * Retrofit call that fetches a user's attachment content by object path.
 */
package com.fenlelia.messaging.core.attachment.data.download

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import okhttp3.ResponseBody

interface DownloadFileApiRest {

	@Streaming
	@GET("api/hal/{userId}/attachments/access")
	fun getFile(
		@Path("userId") userId: String,
		@Query("objectPath") objectPath: String
	): Observable<ResponseBody>

}
