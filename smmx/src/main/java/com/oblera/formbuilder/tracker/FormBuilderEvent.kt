package com.oblera.formbuilder.tracker

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap

/**
 * Events related to the Form Builder.
 */
sealed class FormBuilderEvent(
    val formId: String,
) {
    // ======== Form view events ========

    /**
     * Generated when the form is fetched
     */
    class OnFormLoad(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the form is loaded
     */
    class OnFormLoaded(
        formId: String,
        val form: Form,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the fetch of the form fails
     */
    class OnFormLoadError(
        formId: String,
        val error: Throwable,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when a page is loading.
     */
    class OnPageLoad(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when a page is loaded.
     */
    class OnPageLoaded(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when a page fails to be loaded.
     */
    class OnPageLoadError(
        formId: String,
        val error: Throwable,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the first page fetching is requested.
     */
    class OnLoadFirstPage(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the first page fetching has failed.
     */
    class OnLoadFirstPageError(
        formId: String,
        val error: Throwable,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the user request to navigate to the next page.
     */
    class OnNextPage(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the user request to navigate to the previous page.
     */
    class OnPreviousPage(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the user request to submit the form.
     */
    class OnSubmit(
        formId: String,
        val form: Form,
        val formValues: Map<String, String>,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the form respond successfully to submit.
     */
    class OnSubmitted(
        formId: String,
        val form: Form,
        val formValues: Map<String, String>,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the server has respond to submit with an error.
     */
    class OnSubmitError(
        formId: String,
        val error: Throwable,
        val formValues: Map<String, String>,
    ) : FormBuilderEvent(formId)

    // ======== Field events ========

    /**
     * Generated when the value of a field has changed (i.e. BaseField.setValue).
     */
    class OnFieldSetValue(
        formId: String,
        val field: Field,
        val value: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the value of a field has changed (i.e. BaseField.setValue).
     */
    class OnMapFieldSetValue(
        formId: String,
        val fieldId: String,
        val value: LocationMap,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the value of the field is reload.
     */
    class OnFieldReload(
        formId: String,
        val field: Field,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when a field with a value is restored.
     */
    class OnFieldRestore(
        formId: String,
        val field: Field,
        val value: String,
    ) : FormBuilderEvent(formId)

    /**
     * Takes the whole Form rather than an id, and reports form.id as formId. The shown code does
     * not say which rules triggered the update, so listeners only learn which field changed.
     */
    class OnFieldUpdateFromRules(
        form: Form,
        val field: Field,
    ) : FormBuilderEvent(form.id)

    /**
     * Like the other Form-based events, formId is read from form.id at construction. If the id
     * changes on the form later, this event keeps the earlier value. The throwable is kept as
     * given and is not wrapped.
     */
    class OnSetFieldValueError(
        form: Form,
        val field: Field,
        val throwable: Throwable,
    ) : FormBuilderEvent(form.id)

    class OnValidationError @JvmOverloads constructor(
        formId: String,
        val errors: Map<String, List<String>>,
        val cause: Throwable? = null,
    ) : FormBuilderEvent(formId)

    // ======== ImageField events ========

    /**
     * Generated when a local image is requested to be added to a ImageField.
     */
    class OnImageAdd(
        form: Form,
        val imageField: ImageField,
        val localPath: String,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when a local image is successfully added to a ImageField.
     */
    class OnImageAdded(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when a local image fails to be added to to a ImageField.
     */
    class OnImageAddError(
        form: Form,
        val imageField: ImageField,
        val localPath: String,
        val throwable: Throwable,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when a local image is requested to be uploaded.
     */
    class OnImageUpload(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when a local image is successfully uploaded from the server.
     */
    class OnImageUploaded(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when the upload of a local image fails.
     */
    class OnImageUploadError(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
        val error: Throwable,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when removal of a remote image is requested.
     */
    class OnImageRemove(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when a remote image is successfully removed from the server and from local storage.
     */
    class OnImageRemoved(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when the removal of a remote image fails
     */
    class OnImageRemoveError(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
        val error: Throwable,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when change of the image order of a remote image is requested.
     */
    class OnImageMove(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when change of the image order of a remote image is successfully on server and local storage.
     */
    class OnImageMoved(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
    ) : FormBuilderEvent(form.id)

    /**
     * Generated when the change order of a remote image on the server fails.
     */
    class OnImageMoveError(
        form: Form,
        val imageField: ImageField,
        val imageContainer: ImageContainer,
        val error: Throwable,
    ) : FormBuilderEvent(form.id)

    // ======== Save events ========

    /**
     * Generated when the user request to save the form.
     */
    class OnSave(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the form respond successfully to save.
     */
    class OnSaved(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when the server has respond to save with an error.
     */
    class OnSaveError(
        formId: String,
        val error: Throwable,
    ) : FormBuilderEvent(formId)

    // ======== Clear events ========
    class OnClear(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Pairs with OnClear. It carries only the form id, so listeners cannot tell from this event
     * which values were removed.
     */
    class OnCleared(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Ends a clear attempt that began with OnClear. The error is passed through unchanged, so
     * listeners can inspect its type.
     */
    class OnClearError(
        formId: String,
        val error: Throwable,
    ) : FormBuilderEvent(formId)

    // ======== FormBuilderActivity events ========

    /**
     * Generated when FormBuilderActivity is closed.
     */
    class OnClose(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Generated when FormBuilderActivity is opened.
     */
    class OnOpenActivity(
        formId: String,
    ) : FormBuilderEvent(formId)

    /**
     * Unlike the other events, formId comes last here, so positional callers must pass the field
     * id first, then the disabled flag, then the form id. isDisabled is reported as it was at
     * click time, so a click can be tracked even when the field would not accept input.
     */
    class OnTextFieldClicked(
        val fieldId: String,
        val isDisabled: Boolean,
        formId: String,
    ) : FormBuilderEvent(formId)
}
