/*
 * Dialog fragment that shows an optional title, a message and a single button that dismisses it.
 * onCreate copies the three strings out of the arguments bundle, and onCreateDialog builds a
 * Material alert from them. The companion constants are the bundle keys that callers must use when
 * they fill in the arguments.
 */
package app.resources

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class MessageDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    private fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments survive recreation, so the strings are read again each time the
        // fragment is created.
        val args = arguments
        if (args != null) {
            title = args.getString(DIALOG_FRAGMENT_TITLE)
            message = args.getString(DIALOG_FRAGMENT_MESSAGE)
            buttonText = args.getString(DIALOG_FRAGMENT_BUTTON_TEXT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val message = message
        val buttonText = buttonText
        // If there is no activity, message or button text, the base DialogFragment dialog is
        // returned; a null title is passed through to setTitle.
        return if (activity == null || message == null || buttonText == null) {
            super.onCreateDialog(savedInstanceState)
        } else MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { dialog, which -> dismissDialog(dialog, which) }
            .create()
    }

    companion object {
        const val DIALOG_FRAGMENT_TITLE = "DIALOG_FRAGMENT_TITLE"
        const val DIALOG_FRAGMENT_MESSAGE = "DIALOG_FRAGMENT_MESSAGE"
        const val DIALOG_FRAGMENT_BUTTON_TEXT = "DIALOG_FRAGMENT_BUTTON_TEXT"
    }
}
