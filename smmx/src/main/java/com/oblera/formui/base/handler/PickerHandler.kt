/*
 * Contract for a picker bound to one field type: it opens a picker from a fragment for a field and
 * receives activity results carrying its own request code, with the form presenter passed in.
 */
package com.oblera.formui.base.handler

import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.presenters.FormPresenter

public interface PickerHandler<T : Field> {
    public val fieldType:FieldType
    public val fieldDisplay:String
    public val requestCode:Int

    public fun onOpenPicker(fragment: Fragment, field: T)
    public fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?)
}
