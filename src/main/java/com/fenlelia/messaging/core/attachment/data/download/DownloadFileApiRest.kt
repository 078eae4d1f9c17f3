package com.fenlelia.messaging.core.attachment.data.download

import io.reactivex.q_2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import vm.e0_2

interface DownloadFileApiRest {

	/**
	 * Streaming keeps the body unbuffered, so the caller must read and close it.
	 */
	@Streaming
	@GET("api/hal/{userId}/attachments/access")
	fun getFile(
		@Path("userId") userId: String,
		@Query("objectPath") objectPath: String
	): q_2<e0_2>

}
