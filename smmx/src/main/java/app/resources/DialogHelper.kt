package app.resources

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Message dialogs that survive a configuration change: a message, an OK button and maybe a cancel one. */
object DialogHelper {

    fun showMessageDialog(fragmentManager: FragmentManager, message: String, positive: String) =
        showMessageDialogWithCancel(fragmentManager, message, positive, null)

    fun showMessageDialogWithCancel(fragmentManager: FragmentManager, message: String, positive: String, negative: String?) =
        MessageDialogFragment().apply { arguments = bundleOf("message" to message, "positive" to positive, "negative" to negative) }
            .show(fragmentManager, MessageDialogFragment::class.java.name)

    class MessageDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = requireArguments()
            return MaterialAlertDialogBuilder(requireContext())
                .setMessage(arguments.getString("message"))
                .setPositiveButton(arguments.getString("positive"), null)
                .setNegativeButton(arguments.getString("negative"), null)
                .create()
        }
    }
}
