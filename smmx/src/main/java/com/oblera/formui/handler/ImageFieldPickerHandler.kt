/*
 * Opens the system content picker for images and turns what comes back into the new path list for
 * the form's image field.
 */
package com.oblera.formui.handler

import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.utils.getPaths

/**
 * Picks the images of an image field with the system's picker. The images picked join those the
 * field already holds (up to its limit), since the presenter takes the whole new selection.
 */
class ImageFieldPickerHandler : PickerHandler<ImageField> {
    override val fieldType = FieldType.IMAGES
    override val fieldDisplay = ""
    override val requestCode = REQUEST_CODE

    override fun onOpenPicker(fragment: Fragment, field: ImageField) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, field.maxImages != 1)
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        val clipData = data?.clipData
        // A multiple pick comes in clipData and a single one only in data; no data gives an empty
        // list.
        val picked = if (clipData != null) List(clipData.itemCount) { clipData.getItemAt(it).uri } else listOfNotNull(data?.data)
        // Takes the form's first image field; with no form or no such field, the result is
        // ignored.
        val field = presenter.form?.allFields?.filterIsInstance<ImageField>()?.firstOrNull() ?: return
        val local = field.images.map { it.localPath }.filter { it.isNotBlank() }
        val paths = (local + getPaths(picked)).distinct()
        // These are the slots left after remote images. With maxImages 4 and 3 images held, 1 of
        // them local, room is 2, which keeps the local path and the first new pick.
        val room = field.maxImages - (field.images.size - local.size)
        presenter.onNewImageSelection(if (field.hasImagesLimit()) paths.take(room) else paths)
    }

    companion object {
        const val REQUEST_CODE = 7302
    }
}
