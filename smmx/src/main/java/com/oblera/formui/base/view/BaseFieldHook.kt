/*
 * Applies shared behaviour when a field's view is bound: a disabled field's view is dimmed to 0.2
 * alpha, and any other view is reset to full opacity.
 */
package com.oblera.formui.base.view

import android.view.View
import com.oblera.formbuilder.entities.Field

object BaseFieldHook {

    @JvmStatic
    fun onBind(
        field: Field,
        parentView: View
    ) {
        updateAlphaOnDisabledStateChange(field, parentView)
    }

    private fun updateAlphaOnDisabledStateChange(
        field: Field,
        view: View
    ) {
        if (field.isDisabled) {
            view.alpha = .2f
        } else {
            view.alpha = 1f
        }
    }
}
