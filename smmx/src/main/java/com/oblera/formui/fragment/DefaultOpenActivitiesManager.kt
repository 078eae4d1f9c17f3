/*
 * Routes picker launches and activity results through a set of picker handlers. The set starts
 * with the image and picker handlers and can be extended through addPickerHandler. Opening a
 * picker looks up a handler by the field's type, while a result looks one up by request code. Each
 * handler therefore needs a distinct request code, or a result goes to whichever matching handler
 * the set yields first.
 */
package com.oblera.formui.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.base.handler.handlerByRequestCode
import com.oblera.formui.base.handler.handlerByType
import com.oblera.formui.handler.ImageFieldPickerHandler
import com.oblera.formui.handler.PickerFieldPickerHandler

class DefaultOpenActivitiesManager : OpenActivitiesManager {

    private val pickerHandlers: MutableSet<PickerHandler<out Field>> = mutableSetOf<PickerHandler<out Field>>().apply {
        add(ImageFieldPickerHandler())
        add(PickerFieldPickerHandler())
    }

    override fun onActivityResult(
        presenter: FormPresenter,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A result code other than RESULT_OK is dropped before any handler is looked up.
        if (Activity.RESULT_OK == resultCode) {
            pickerHandlers.handlerByRequestCode<Field>(requestCode)?.onActivityResult(presenter, requestCode, resultCode, data)

        }
    }

    fun <T : Field> addPickerHandler(pickerHandler: PickerHandler<T>) =
        pickerHandlers.add(pickerHandler)

    override fun onOpenActivity(fragment: Fragment, field: Field) {
        pickerHandlers.handlerByType<Field>(field.type)?.onOpenPicker(fragment, field)
    }
}
