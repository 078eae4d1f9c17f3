/*
 * Helpers that show dialog fragments on a given fragment manager. The message variants pack title,
 * message and button text into the arguments bundle, which MessageDialogFragment reads back in
 * onCreate.
 */
package app.resources

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun showDialog(
    childFragmentManager: FragmentManager,
    dialogFragment: DialogFragment
) {
    // The dialog's class name serves as its tag, so a lookup by tag finds the dialog shown for
    // that class.
    dialogFragment.show(childFragmentManager, dialogFragment.javaClass.name)
}

fun showMessageDialog(
    childFragmentManager: FragmentManager,
    message: String,
    buttonText: String
) {
    // Passes a null title, so the dialog is shown without a title.
    showTitledMessageDialog(childFragmentManager, message, buttonText, null)
}

fun showTitledMessageDialog(
    childFragmentManager: FragmentManager,
    message: String,
    buttonText: String,
    title: String?
) {
    val messageDialogFragment = MessageDialogFragment()
    val args = Bundle()
    args.putString(MessageDialogFragment.DIALOG_FRAGMENT_TITLE, title)
    args.putString(MessageDialogFragment.DIALOG_FRAGMENT_MESSAGE, message)
    args.putString(MessageDialogFragment.DIALOG_FRAGMENT_BUTTON_TEXT, buttonText)
    messageDialogFragment.arguments = args

    messageDialogFragment.show(childFragmentManager, MessageDialogFragment::class.java.name)
}
