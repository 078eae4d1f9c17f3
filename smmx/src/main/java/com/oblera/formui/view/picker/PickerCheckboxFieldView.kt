/*
 * Shows a picker field as one labelled checkbox with an error line below it. The layout is
 * inflated once at construction, and bindField then stores the field and actions and sets the
 * label, checked state and errors. Each toggle hides the error and reports the state through the
 * stored actions as the string "true" or "false".
 */
package com.oblera.formui.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.R
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class PickerCheckboxFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.formbuilder_pickerCheckboxStyle,
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private var picker: PickerField? = null
    private var fieldActions: FieldActions? = null

    private val checkbox: AppCompatCheckBox
    private val error: TextView

    override fun bindField(field: Field, actions: FieldActions) {
        // The cast throws ClassCastException if the field is not a PickerField.
        picker = field as PickerField
        fieldActions = actions
        initFieldView(field)
        BaseFieldHook.onBind(field, this)
    }

    init {
        orientation = VERTICAL
        val view = inflate(context, R.layout.formbuilder_field_picker_checkbox, this)
        checkbox = view.findViewById(R.id.checkbox)
        error = view.findViewById(R.id.error)
        checkbox.setOnCheckedChangeListener { _, isChecked -> checkValue(isChecked) }
    }

    private fun checkValue(isChecked: Boolean) {
        // Until bindField runs, picker is null, so toggles are ignored.
        picker?.let {
            error.visibility = GONE
            fieldActions?.setValueField(it, isChecked.toString())
        }
    }

    private fun initErrorText(field: Field) {
        if (field.hasErrorMessages()) {
            error.text = field.errorMessages.joinToString("\n")
            error.visibility = VISIBLE
        } else {
            error.visibility = GONE
        }
    }

    private fun initFieldView(picker: PickerField) {
        checkbox.text = picker.label
        // picker and fieldActions are already set at this point, so if the bound value differs
        // from the current state, the change listener fires and sends the value back through
        // setValueField.
        checkbox.isChecked = isChecked(picker)
        initErrorText(picker)
    }

    /**
     * Only the exact string "true" counts as checked; null and any other value, such as "TRUE",
     * leave it unchecked.
     */
    private fun isChecked(field: PickerField): Boolean = CHECKED == field.value

    companion object {
        const val CHECKED = "true"
    }
}
