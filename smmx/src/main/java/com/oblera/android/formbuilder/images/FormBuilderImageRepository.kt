/*
 * Adapts the image data source to ImageRepository. Removing and moving return the data source's
 * Single as is, while uploading maps the upload response into an ImageContainer.
 */
package com.oblera.android.formbuilder.images

import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.repository.ImageRepository
import io.reactivex.rxjava3.core.Single

class FormBuilderImageRepository(
    private val formBuilderImageDataSource: FormBuilderImageDataSource
) : ImageRepository {

    override fun remove(form: Form, imageContainer: ImageContainer): Single<ImageContainer> =
        formBuilderImageDataSource.remove(imageContainer)

    /**
     * The path goes to the data source; if the upload fails, map passes the error through
     * unchanged.
     */
    override fun uploadImage(form: Form, imagePath: String): Single<ImageContainer> =
        formBuilderImageDataSource.uploadImage(imagePath).map {
            it.toImageContainer()
        }

    override fun move(form: Form, imageContainer: ImageContainer, index: Int): Single<ImageContainer> =
        formBuilderImageDataSource.move(imageContainer)
}
