/*
 * Add, remove and upload results arrive as bare calls with no arguments; only a position change
 * carries the container and its new index.
 */
package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.entities.ImageContainer

/**
 * An image field's view, told of the outcome of image operations.
 */
interface FormImagesListener {
    fun onImageAdded()
    fun onImageRemoved()
    fun onImageUploaded()
    fun onImagePositionChanged(imageContainer: ImageContainer, position: Int)
    fun onErrorUploadingImage()
}
