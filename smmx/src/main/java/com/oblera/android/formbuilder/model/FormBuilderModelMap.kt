/*
 * Converts a form's fields into flat maps for submitting an ad and for filters, and wraps image
 * bytes as a multipart upload part. For ad values, image fields count when they hold images and
 * are sent as comma-joined file names. Filter entries keep each field with a non-empty value,
 * paired with the label of its matching data item.
 */
package com.oblera.android.formbuilder.model

import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val MULTIPART_NAME = "ad_image"
private const val IMAGE_EXTENSION = ".jpg"

/**
 * The part's file name is the current time in milliseconds followed by .jpg.
 */
internal fun createImageMultiPart(byteArray: ByteArray): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        MULTIPART_NAME,
        "${System.currentTimeMillis()}$IMAGE_EXTENSION",
        byteArray.toRequestBody(MultipartBody.FORM)
    )
}

/**
 * Image fields are judged by their image list, not their value; all other fields are judged by a
 * non-empty value.
 */
private fun filterField(field: Field) =
    (field !is ImageField && field.value.isNotEmpty()) || (field is ImageField && field.images.isNotEmpty())

/**
 * Gives an empty label when no data item has the field's value.
 */
private fun findLabelFromDataItemList(field: Field) =
    field.dataItems.find { field.value == it.value }?.text.orEmpty()

/**
 * For example, images at a/b/x.jpg?r=1 and c/y.jpg give "x.jpg,y.jpg".
 */
private fun getImageFieldValue(field: ImageField) =
    field.images.joinToString(",") { getImageNameWithoutPath(it) }

// Keeps the last path segment of the image URL, without its query string
internal fun getImageNameWithoutPath(imageContainer: ImageContainer) =
    imageContainer.urlPath.split("/").last().split("?").first()

private fun mapFieldValue(field: Field) =
    field.id to if (field is ImageField) getImageFieldValue(field) else field.value

/**
 * If two fields share an id, toMap keeps the later one.
 */
internal fun toAdInsertFormValues(form: Form) =
    form.fieldsMap.values
        .filter { filterField(it) }
        .map { mapFieldValue(it) }
        .toMap()

private fun toFilterField(field: Field) =
    FilterField(field.value, findLabelFromDataItemList(field), field.type, field.display)

internal fun toFilterFieldMap(form: Form) =
    form.fieldsMap.values
        .filterNot { field -> field.value.isEmpty() }
        .map { field -> field.id to toFilterField(field) }
        .toMap()

internal const val FIELD_ID_QUERY = "q"
