/*
 * Declares callbacks for user actions on form fields (text focus, submit, image click, move,
 * refresh and removal, opening another screen) and setters that push values, locations or whole
 * field sets back into the form; all behaviour is left to implementers.
 */
package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap

interface FieldActions {
    fun onTextFieldClicked(fieldId: String, focus: Boolean)
    fun onSubmit()
    fun onImageClick(imageField: ImageField, imageContainer: ImageContainer)
    fun onImageMove(imageField: ImageField, imageContainer: ImageContainer, position: Int)
    fun onRefreshImage(imageField: ImageField, imageContainer: ImageContainer)
    fun onRemoveImageClick(imageField: ImageField, imageContainer: ImageContainer)
    fun setFormImagesListener(formImagesListener: FormImagesListener)
    fun setValueField(field: Field, value: String)
    /**
     * Overload of setValueField that takes the field id instead of the Field object.
     */
    fun setValueField(fieldId: String, value: String)
    fun reloadField(field: Field)
    fun setFieldSet(fieldSetId: String, fields: List<Field>, title: String?, subtitle: String?)
    fun setFieldValue(fieldId: String, value: LocationMap)
    fun onOpenActivity(field: Field)
}
