/*
 * Shows a form field's value in an inflated contact-phone layout, acting as a form field view
 * whose bind call copies the field value into the layout's account number input.
 */
package com.oblera.android.formbuilder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.android.formbuilder.databinding.ContactPhoneViewBinding
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

internal class CustomContactPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    FieldView {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * ConstraintLayout while the binding is built.
     */
    private val binding: ContactPhoneViewBinding =
        ContactPhoneViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null field leaves the shown text unchanged, and the actions argument is ignored.
     */
    override fun bindField(field: Field?, actions: FieldActions?) {
        field?.let {
            binding.accountNumber.setText(it.value)
        }
    }
}
