/*
 * Coordinates image changes on a form's image field. Each action updates imagesView first, then
 * starts an imagesUseCases stream whose success or error callback sends a FormTracker event and
 * notifies imagesView again. Streams are observed on observeScheduler and, except for adding,
 * subscribed on subscribeScheduler. Every subscription is held in one CompositeDisposable until
 * onStop. Adding an image chains an upload when the returned container has no URL yet.
 */
package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import com.oblera.formbuilder.usecases.ImagesUseCases
import com.oblera.formbuilder.views.FormImagesViewInterface
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The presenter for the form in charge of handling the images logic.
 * @param imagesUseCases The UseCases that the presenter will use to interact with the back-end
 */
class ImageFieldPresenterHelper internal constructor(
    private val imagesUseCases: ImagesUseCases?,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) {
    /**
     * Holds every subscription started here; once onStop disposes it, RxJava disposes any
     * subscription added later straight away, so no new work runs after onStop.
     */
    private val disposables = CompositeDisposable()

    /**
     * Must be assigned before any method that touches the view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagesView: FormImagesViewInterface

    fun onImageClick(form: Form, imageField: ImageField, imageContainer: ImageContainer) {
        moveImage(form, imageField, imageContainer, 0)
    }

    fun onImageMove(
        form: Form,
        imageField: ImageField,
        imageContainer: ImageContainer,
        newPosition: Int
    ) {
        moveImage(form, imageField, imageContainer, newPosition)
    }

    /*
     * Called when the user picks a set of photos from the system, either
     * by camera shooting or picking them from the gallery.
     *
     * We should make sure that any removed image from the original set is removed from
     * the server side and vice versa, any image added to the original set should be
     * uploaded and added there.
     */
    fun onNewImageSelection(form: Form, imagePaths: List<String>) {
        // Throws before any work starts; the other flows reach imagesUseCases through !! and fail
        // with NullPointerException instead.
        assertThatImagesUseCaseIsPresent()

        // Identify the images to delete based on the image paths selected to upload
        val imageField = getImageField(form)

        // Launch the delete operation for each deleted image
        getImagesToRemove(imagePaths, imageField).forEach { removeImage(form, it, imageField) }

        // Identify the new images to upload based on the new image paths
        val actualImages = imageField.images.map { it.localPath }
        // The selection is applied as a diff. Example: current local paths a, b and a blank one,
        // picked paths b and c, so a is removed, c is added, b is kept and the blank one is left
        // alone. Removals start before additions, and a path picked twice is added twice.
        imagePaths
            .filterNot { it in actualImages }
            .forEach { addImage(form, imageField, it) }
    }

    /**
     * Reruns the upload flow for an existing container, which sets its status back to uploading
     * first.
     */
    fun onRefreshImage(form: Form, imageField: ImageField, imageContainer: ImageContainer) {
        uploadImage(form, imageField, imageContainer)
    }

    fun onRemoveImageClick(form: Form, imageField: ImageField, container: ImageContainer) {
        removeImage(form, container, imageField)
    }

    fun onStop() {
        disposables.dispose()
    }

    fun setFormImagesListener(formImagesListener: FormImagesListener) {
        imagesView.setImagesListener(formImagesListener)
    }

    /*
     * Private methods
     */

    private fun addImage(form: Form, imageField: ImageField, localImagePath: String) {

        // Tracking and the view update happen before the use case runs, so the pending image shows
        // at once.
        FormTracker.send(FormBuilderEvent.OnImageAdd(form, imageField, localImagePath))
        imagesView.onAddImage(imageField, localImagePath)

        // Only observeOn is applied here, unlike move, remove and upload; callbacks still run on
        // observeScheduler.
        val addImageObservable = imagesUseCases!!.addImage(form, imageField, localImagePath)
            .observeOn(observeScheduler)

        val disposable = addImageObservable
            .subscribe(
                { imageContainerResult -> onAddImageSuccess(form, imageField, imageContainerResult) },
                { onAddImageError(form, imageField, localImagePath, it) }
            )

        disposables.add(disposable)
    }

    private fun assertThatImagesUseCaseIsPresent() {
        if (imagesUseCases == null) {
            throw IllegalStateException("imagesUseCases is null onNewImageSelection")
        }
    }

    /**
     * Takes the first ImageField among all the form's fields and throws IllegalStateException when
     * there is none, so any later image field is never used by onNewImageSelection.
     */
    private fun getImageField(form: Form): ImageField = form.allFields.filterIsInstance<ImageField>().firstOrNull()
        ?: throw IllegalStateException("No ImageField found")

    /**
     * Containers with a blank localPath are never selected, so removal only targets images whose
     * local path is missing from the new selection.
     */
    private fun getImagesToRemove(
        imagePaths: List<String>,
        imageField: ImageField
    ) = imageField.images
        .filterNot { it.localPath.isBlank() }
        .filterNot { it.localPath in imagePaths }

    private fun moveImage(
        form: Form,
        imageField: ImageField,
        imageContainer: ImageContainer,
        newPosition: Int
    ) {
        FormTracker.send(FormBuilderEvent.OnImageMove(form, imageField, imageContainer))
        // The view is told about the new position before the use case confirms it; onMoveError
        // receives the same newPosition.
        imagesView.onChangeImagePosition(imageField, imageContainer, newPosition)
        val removeImageObservable = imagesUseCases!!.move(form, imageField, imageContainer, newPosition)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

        // The value emitted by move is passed on as the ImageContainer, while the position given
        // to the view is the requested newPosition, not one returned by the use case.
        val disposable = removeImageObservable
            .subscribe(
                { resultPosition ->
                    onMoveImageSuccess(
                        form,
                        imageField,
                        resultPosition,
                        newPosition
                    )
                },
                { onMoveError(form, imageField, imageContainer, it, newPosition) }
            )

        disposables.add(disposable)
    }

    private fun onAddImageError(
        form: Form,
        imageField: ImageField,
        localImagePath: String,
        it: Throwable
    ) {
        FormTracker.send(FormBuilderEvent.OnImageAddError(form, imageField, localImagePath, it))
        imagesView.onErrorAddingImage(it, imageField, localImagePath)
    }

    private fun onAddImageSuccess(form: Form, imageField: ImageField, imageContainer: ImageContainer) {
        FormTracker.send(FormBuilderEvent.OnImageAdded(form, imageField, imageContainer))
        imagesView.onImageAdded(imageField, imageContainer)

        // Only a container whose urlPath is null or empty is uploaded, so add and upload then run
        // as two chained steps.
        if (imageContainer.urlPath.isNullOrEmpty())
            uploadImage(form, imageField, imageContainer)
    }

    private fun onMoveError(
        form: Form,
        imageField: ImageField,
        imageContainer: ImageContainer,
        it: Throwable,
        newPosition: Int
    ) {
        FormTracker.send(FormBuilderEvent.OnImageMoveError(form, imageField, imageContainer, it))
        imagesView.onErrorChangingImagePosition(
            it,
            imageField,
            imageContainer,
            newPosition
        )
    }

    private fun onMoveImageSuccess(
        form: Form,
        imageField: ImageField,
        imageContainer: ImageContainer,
        position: Int
    ) {
        FormTracker.send(FormBuilderEvent.OnImageMoved(form, imageField, imageContainer))
        imagesView.onImagePositionChanged(imageField, imageContainer, position)
    }

    private fun onRemoveImageError(
        form: Form,
        imageField: ImageField,
        imageContainer: ImageContainer,
        error: Throwable
    ) {
        FormTracker.send(FormBuilderEvent.OnImageRemoveError(form, imageField, imageContainer, error))
        imagesView.onErrorDeletingImage(error, imageField, imageContainer)
    }

    private fun onRemoveImageSuccess(form: Form, imageField: ImageField, imageContainer: ImageContainer) {
        FormTracker.send(FormBuilderEvent.OnImageRemoved(form, imageField, imageContainer))
        imagesView.onImageDeleted(imageField, imageContainer)
    }

    private fun removeImage(form: Form, imageContainer: ImageContainer, imageField: ImageField) {
        // The removing status is set before the view is notified. On success the view gets the
        // container emitted by the use case, on error the original one.
        imageContainer.setRemovingStatus()
        imagesView.onDeleteImage(imageField, imageContainer)

        val removeImageObservable = imagesUseCases!!.remove(form, imageField, imageContainer)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

        val disposable = removeImageObservable
            .subscribe(
                { onRemoveImageSuccess(form, imageField, it) },
                { onRemoveImageError(form, imageField, imageContainer, it) }
            )

        disposables.add(disposable)
    }

    private fun uploadImage(form: Form, imageField: ImageField, imageContainer: ImageContainer) {
        FormTracker.send(FormBuilderEvent.OnImageUpload(form, imageField, imageContainer))
        // Uploading status is set before the view update. On success the view gets the returned
        // container, on error the one passed in.
        imageContainer.setUploadingStatus()
        imagesView.onUploadImage(imageField, imageContainer)

        val uploadImageObservable = imagesUseCases!!.uploadImage(form, imageField, imageContainer)
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)

        val disposable = uploadImageObservable
            .subscribe(
                { imageContainerResult ->
                    FormTracker.send(FormBuilderEvent.OnImageUploaded(form, imageField, imageContainerResult))
                    imagesView.onImageUploaded(imageField, imageContainerResult)
                },
                {
                    FormTracker.send(FormBuilderEvent.OnImageUploadError(form, imageField, imageContainer, it))
                    imagesView.onErrorUploadingImage(it, imageField, imageContainer)
                }
            )

        disposables.add(disposable)
    }
}
