/*
 * Shows a confirmation dialog about leaving an integration and reports the choice to the parent
 * fragment. onAttach binds the parent as the listener, so the dialog must be added as a child of a
 * fragment that implements IntegrationDismissListener. The positive button calls
 * onContinueRequested; the negative button dismisses the dialog, then calls
 * onIntegrationDismissed.
 */
package app.integration3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import res.StringIds

class MessagingIntegrationDismissConfirmationDialogFragment : DialogFragment() {

    interface IntegrationDismissListener {
        fun onContinueRequested()
        fun onIntegrationDismissed()
    }

    /**
     * Set in onAttach and read only by the button handlers, which can only run after attach.
     */
    private lateinit var integrationWebViewFragment: IntegrationDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent that does not implement the listener makes attaching fail with a
            // ClassCastException.
            integrationWebViewFragment = parentFragment as IntegrationDismissListener
        } catch (e: ClassCastException) {
            // The fragment doesn't implement the interface, throw exception
            throw ClassCastException("Calling fragment must implement IntegrationDismissListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity, falls back to the base DialogFragment dialog, which has no
        // title, message or buttons.
        return activity?.let { activity ->
            MaterialAlertDialogBuilder(activity)
                .setTitle(getString(StringIds.dismissDialogTitle))
                .setMessage(getString(StringIds.dismissDialogMessage))
                .setPositiveButton(getString(StringIds.dismissDialogPositive)) { dialog, id -> onPositiveClick(dialog, id) }
                .setNegativeButton(getString(StringIds.dismissDialogNegative)) { dialog, id -> onNegativeClick(dialog, id) }
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun onPositiveClick(dialog: DialogInterface, id: Int) {
        integrationWebViewFragment.onContinueRequested()
    }

    private fun onNegativeClick(dialog: DialogInterface, id: Int) {
        dismiss()
        integrationWebViewFragment.onIntegrationDismissed()
    }
}
