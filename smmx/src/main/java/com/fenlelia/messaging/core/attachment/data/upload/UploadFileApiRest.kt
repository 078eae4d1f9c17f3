/*
 * Declares a Retrofit multipart POST whose map entries each become a part named by their key, plus
 * one part named file, and which returns the raw body as an RxJava Single.
 */
package com.fenlelia.messaging.core.attachment.data.upload

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

internal interface UploadFileApiRest {

    @Multipart
    @POST(" ")
    fun uploadFile(
        @PartMap args: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part("file") file: RequestBody
    ): Single<ResponseBody>

}
