/*
 * Shows a labelled pair of dropdowns for picking a from/to range out of a RangeField's data items,
 * and writes the choice back through FieldActions. bindField stores the field and actions, fills
 * both spinners from one list headed by a placeholder, restores the stored "from,to" value and
 * shows error messages. One shared selection listener keeps the from position no greater than the
 * to position, then builds the new value and reports it only when it differs.
 */
package com.oblera.android.formbuilder.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.oblera.android.core.extension.empty
import com.oblera.android.formbuilder.R
import com.oblera.android.formbuilder.databinding.LayoutCustomRangeFieldBinding
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.RangeField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class CustomRangeField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
)  : FrameLayout(context, attrs, defStyleAttr), FieldView {


    /**
     * Set only by bindField when it receives a RangeField; the view-setup steps in bindField read
     * it right away.
     */
    private lateinit var rangeField: RangeField
    /**
     * Set only by bindField when actions are non-null; a selection reaches setValueField through
     * this field.
     */
    private lateinit var fieldActions: FieldActions

    private val binding = LayoutCustomRangeFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both spinners share this listener, so it uses the parent spinner's identity to tell them
     * apart.
     */
    private var itemSelectedListener = provideOnItemSelectedListener()

    private fun provideOnItemSelectedListener(): AdapterView.OnItemSelectedListener {

        return object : AdapterView.OnItemSelectedListener {
            /**
             * The spinners are reconciled first, so the value built afterwards reflects the
             * corrected positions. Calling setSelection on the other spinner can fire this
             * listener again for that spinner.
             */
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val spinner = parent as Spinner
                checkDropdownValues(spinner)
                setValue()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    init {
        setBackgroundColor( ContextCompat.getColor(context, R.color.formbuilder_field_card_background))
    }

    override fun bindField(field: Field?, fieldActions: FieldActions?) {
        if (field is RangeField) rangeField = field
        fieldActions?.let {
            this.fieldActions = fieldActions
        }
        initFieldView()
        checkExceptions()
        field?.let { BaseFieldHook.onBind(it, this) }
    }

    /**
     * The placeholder's value is empty, so it never counts as a valid stored selection.
     */
    private fun hasValidSelectedValue(rangeValue: String): Boolean {
        with(rangeValue){
            return isNotEmpty() && getDataItemForValue(this)!=null
        }
    }

    /**
     * Positions index the same list as the adapter, so position 0 is the placeholder. A position
     * past the end yields an empty value.
     */
    private fun getRangeValueForPosition(position: Int): String {
        return if (getFieldDataItems().size > position) {
            getFieldDataItems()[position].value
        } else String.empty()
    }

    private fun configureSpinner(spinner: Spinner){
        spinner.adapter = providerAdapter(context)
        spinner.onItemSelectedListener = itemSelectedListener
    }

    /**
     * Spinner positions match getFieldDataItems indices because the adapter is built from that
     * list.
     */
    private fun providerAdapter(context: Context): ArrayAdapter<DataItem> {
        val arrayAdapter = ArrayAdapter<DataItem>(
            context, R.layout.layout_custom_range_field_item, getFieldDataItems())
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return arrayAdapter
    }

    /**
     * Only the first matching branch runs. For example, from moved to 3 while to sits at 1 sets to
     * to 3. From moved to the placeholder at 0 also resets to to 0.
     */
    private fun checkDropdownValues(spinner: Spinner) {
        when {
            spinner == binding.dropDownFrom && isItemPositionZero() -> {
                binding.dropDownTo.setSelection(binding.dropDownFrom.selectedItemPosition)
            }
            spinner == binding.dropDownFrom && isFromBiggerThanTo() -> {
                binding.dropDownTo.setSelection(binding.dropDownFrom.selectedItemPosition)
            }
            spinner == binding.dropDownTo && isToSmallerThanFrom() -> {
                binding.dropDownFrom.setSelection(binding.dropDownTo.selectedItemPosition)
            }
            // This tests the "to" spinner's own position, because isItemPositionZero only reads
            // dropDownFrom.
            spinner == binding.dropDownTo && binding.dropDownTo.selectedItemPosition == 0 -> {
                binding.dropDownFrom.setSelection(binding.dropDownTo.selectedItemPosition)
            }
        }
    }

    private fun initFieldView() {

        binding.labelText.text = rangeField.label

        configureSpinner(binding.dropDownFrom)
        configureSpinner(binding.dropDownTo)

        setSelectionDropDown()
    }

    private fun isToSmallerThanFrom(): Boolean {
        return binding.dropDownTo.selectedItemPosition < binding.dropDownFrom.selectedItemPosition
    }

    /**
     * A stored "5,10" selects the items whose values are "5" and "10". An empty value splits to a
     * single empty string, which fails validation, so both spinners go to 0.
     */
    private fun setSelectionDropDown() {
        val fieldRangeValues = rangeField.value.split(RANGE_VALUES_SEPARATOR).toTypedArray()
        fieldRangeValues.let {
            if (it.isNotEmpty() && hasValidSelectedValue(it[0])) {
                getDataItemForValue(it[0])?.let { itemFrom ->
                    binding.dropDownFrom.setSelection(getDataListPosition(itemFrom))
                }
            } else {
                binding.dropDownFrom.setSelection(0)
            }

            if (it.size > 1 && hasValidSelectedValue(it[1])) {
                getDataItemForValue(it[1])?.let { itemTo ->
                    binding.dropDownTo.setSelection(getDataListPosition(itemTo))
                }
            } else {
                binding.dropDownTo.setSelection(0)
            }
        }
    }

    private fun checkExceptions() {
        showExceptions(rangeField.errorMessages ?: emptyList())
    }

    private fun getDataListPosition(item: DataItem): Int {
        // Matching uses DataItem equality. An item that is not found falls back to the placeholder
        // position.
        return getFieldDataItems().indexOfFirst { item == it }.takeIf { it >= 0 } ?: 0
    }

    /**
     * The list is rebuilt on every call, with the placeholder first and the field's items after
     * it.
     */
    private fun getFieldDataItems(): List<DataItem> {
        val currentDataItems = rangeField.dataItems
        val updatedDataItems = mutableListOf<DataItem>()
        // A null or empty hint both fall back to the " - " label.
        val defaultItemNameDescription = rangeField.hint?.let {
            return@let if (it.isNotEmpty()) {
                rangeField.hint
            } else DEFAULT_VALUE_SEPARATOR
        } ?: run {
            DEFAULT_VALUE_SEPARATOR
        }

        // Leading placeholder entry with an empty value, showing the hint
        updatedDataItems.add(DataItem(
            String.empty(), defaultItemNameDescription, String.empty()))

        updatedDataItems.addAll(currentDataItems)

        return updatedDataItems
    }

    private fun isFromBiggerThanTo(): Boolean {
        return binding.dropDownFrom.selectedItemPosition > binding.dropDownTo.selectedItemPosition
    }

    private fun isItemPositionZero(): Boolean{
         return binding.dropDownFrom.selectedItemPosition == 0
    }

    private fun getDataItemForValue(value: String): DataItem? {
        val fieldDataItems = getFieldDataItems()
        for (dataItems in fieldDataItems) {
            if (dataItems.value == value) return dataItems
        }
        return null
    }

    /**
     * When both sides are the placeholder the field is cleared. If only from is the placeholder,
     * picking a to item of value "10" gives ",10".
     */
    private fun setValue() {
        val valueFrom = getRangeValueForPosition(binding.dropDownFrom.selectedItemPosition)
        val valueTo = getRangeValueForPosition(binding.dropDownTo.selectedItemPosition)
        if (valueFrom.isEmpty() && valueTo.isEmpty()){
            setValue(String.empty())
        }else{
            val newValue = "$valueFrom$RANGE_VALUES_SEPARATOR$valueTo"
            setValue(newValue)
        }
    }

    private fun setValue(value: String) {
        // Skipping unchanged values avoids a redundant setValueField, for example when the
        // restored selection fires the listener again.
        if (value != rangeField.value )
            fieldActions.setValueField(
                rangeField,
                value
            )
    }

    private fun showExceptions(errorMessages: List<String>) {
        if (errorMessages.isNotEmpty()) {
            // Each message goes on its own line.
            binding.errorsText.text = errorMessages.joinToString("\n")
            binding.errorsText.visibility = View.VISIBLE
        } else {
            binding.errorsText.visibility = View.GONE
        }
    }

    companion object {
        /**
         * This string separates the from and to values, both when splitting the stored value and
         * when composing a new one.
         */
        private const val RANGE_VALUES_SEPARATOR = ","
        private const val DEFAULT_VALUE_SEPARATOR = " - "
    }
}
