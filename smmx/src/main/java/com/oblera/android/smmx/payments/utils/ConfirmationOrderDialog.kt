/*
 * Keeps one confirmation-order dialog fragment in a process-wide field, so that repeated show
 * calls while it is visible do nothing and any caller can dismiss it. hideProgressDialog dismisses
 * it allowing state loss and clears the reference, so the next showDialog creates a fresh
 * fragment.
 */
package com.oblera.android.smmx.payments.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.payments.fragment.ConfirmationOrderDialogFragment
import timber.log.Timber

object ConfirmationOrderDialog {
    private var loaderProgressDialog: ConfirmationOrderDialogFragment? = null

    fun showDialog(fragmentManager: FragmentManager, paymentMethod: String) {
        // Only the held fragment is checked, so an earlier dialog that was never hidden still
        // blocks a new one.
        if (loaderProgressDialog?.isShowing.orDefault()) return
        val args = Bundle().apply {
            putString("confirmation_order_pay_method_type", paymentMethod)
        }
        loaderProgressDialog = ConfirmationOrderDialogFragment.newInstance(args)
        loaderProgressDialog?.let {
            try {
                // show throws IllegalStateException after onSaveInstanceState; it is only logged,
                // and the field still holds the fragment that was never shown.
                it.show(fragmentManager, null)
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

    fun hideProgressDialog() {
        try {
            loaderProgressDialog?.dismissAllowingStateLoss()
            loaderProgressDialog = null
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }
}
