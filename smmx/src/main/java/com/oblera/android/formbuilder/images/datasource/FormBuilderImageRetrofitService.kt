/*
 * Declares the Retrofit endpoint that posts one multipart image part and emits the server's
 * UploadAdImageResponse as a Single.
 */
package com.oblera.android.formbuilder.images.datasource

import com.oblera.android.formbuilder.images.UploadAdImageResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

interface FormBuilderImageRetrofitService {

    @Multipart
    @POST("nga/api/v1.1/public/media/ad")
    fun uploadAdImage(
            @Part imageMultiPart: MultipartBody.Part
    ): Single<UploadAdImageResponse>

}
