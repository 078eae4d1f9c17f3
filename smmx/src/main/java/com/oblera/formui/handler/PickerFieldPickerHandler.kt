/*
 * Opens FilteredListActivity for a picker field and writes the item chosen there back through the
 * presenter.
 */
package com.oblera.formui.handler

import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.view.extras.filteredlist.FilteredListActivity

/**
 * Picks the value of a FILTER picker in the searchable FilteredListActivity.
 */
class PickerFieldPickerHandler : PickerHandler<PickerField> {
    override val fieldType = FieldType.PICKER
    override val fieldDisplay = "FILTER"
    override val requestCode = REQUEST_CODE

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // Passes the whole field to FilteredListActivity.newInstance, with this handler's request
        // code.
        fragment.startActivityForResult(FilteredListActivity.newInstance(fragment.requireContext(), field), requestCode)
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        // The field id comes back in the result, so the value goes to the field named there. If
        // either the id or the selected item is missing, nothing changes.
        val fieldId = data?.getStringExtra(FilteredListActivity.FIELD_ID_KEY) ?: return
        val value = data.getStringExtra(FilteredListActivity.SELECTED_DATA_ITEM_KEY) ?: return
        presenter.setValueField(fieldId, value)
    }

    companion object {
        const val REQUEST_CODE = 7301
    }
}
