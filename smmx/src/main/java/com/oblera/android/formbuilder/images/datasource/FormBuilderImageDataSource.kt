/*
 * Wraps form-builder image operations in RxJava Singles. Move and remove return the given
 * container unchanged, while upload resizes the file and then posts the bytes as a multipart part.
 */
package com.oblera.android.formbuilder.images.datasource

import com.oblera.android.formbuilder.images.UploadAdImageResponse
import com.oblera.android.formbuilder.model.createImageMultiPart
import com.oblera.formbuilder.entities.ImageContainer
import io.reactivex.rxjava3.core.Single

class FormBuilderImageDataSource(
    private val formBuilderImageRetrofitService: FormBuilderImageRetrofitService,
    private val formBuilderImageResize: FormBuilderImageResize
) {

    fun move(imageContainer: ImageContainer): Single<ImageContainer> =
        Single.fromCallable { imageContainer }

    fun remove(imageContainer: ImageContainer): Single<ImageContainer> =
        Single.fromCallable { imageContainer }

    fun uploadImage(imagePath: String): Single<UploadAdImageResponse> {
        // flatMap starts the request only after resizing succeeds, so a resize error ends the
        // Single before any upload begins.
        return formBuilderImageResize.getImageResizedBytes(imagePath).flatMap { imageByteArray ->
            formBuilderImageRetrofitService.uploadAdImage(imageMultiPart = createImageMultiPart(imageByteArray))
            }
    }

}
