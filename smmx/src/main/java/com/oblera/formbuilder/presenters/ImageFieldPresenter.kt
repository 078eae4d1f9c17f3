/*
 * Lets a view be attached and receive paths of newly picked images.
 */
package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.views.FormImagesViewInterface

interface ImageFieldPresenter {
    fun setImagesView(view: FormImagesViewInterface)
    fun onNewImageSelection(imagePaths: List<String>)
}
