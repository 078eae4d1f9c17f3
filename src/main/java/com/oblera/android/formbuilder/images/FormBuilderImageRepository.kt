package com.oblera.android.formbuilder.images

import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.repository.ImageRepository
import io.reactivex.rxjava3.core.z_2

class FormBuilderImageRepository(
    private val formBuilderImageDataSource: FormBuilderImageDataSource
) : ImageRepository {

    /**
     * The form is not passed on to the data source.
     */
    override fun remove(form: Form, imageContainer: ImageContainer): z_2<ImageContainer> =
        formBuilderImageDataSource.remove(imageContainer)

    /**
     * Maps the upload response to an ImageContainer built from the image path.
     */
    override fun uploadImage(form: Form, imagePath: String): z_2<ImageContainer> =
        formBuilderImageDataSource.uploadImage(imagePath).s {
            it.toImageContainer()
        }

    /**
     * index and form are not passed on, so only the container reaches the data source.
     */
    override fun move(form: Form, imageContainer: ImageContainer, index: Int): z_2<ImageContainer> =
        formBuilderImageDataSource.move(imageContainer)
}
