package app.resources

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows a dialog fragment tagged with its class name. */
object FragmentDialogs {
    fun show(fragmentManager: FragmentManager, dialogFragment: DialogFragment) {
        dialogFragment.show(fragmentManager, dialogFragment.javaClass.name)
    }
}
