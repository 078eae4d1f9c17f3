/*
 * Finds a context in whatever it is given and shows the error's message as a short toast.
 */
package errors

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

/** Shows an error to the user from a screen or a list row: a short toast with its text. */
object ErrorPresenterHelper {

    fun show(genericMessagingError: Any, errorInfo: ErrorInfo?) {
        // Only a Context, or a ViewHolder through its item view, yields a context; anything else
        // returns without showing.
        val context: Context = when (genericMessagingError) {
            is Context -> genericMessagingError
            is RecyclerView.ViewHolder -> genericMessagingError.itemView.context
            else -> return
        }
        // A null ErrorInfo falls back to the default generic message.
        Toast.makeText(context, (errorInfo ?: ErrorInfo()).messageRes, Toast.LENGTH_SHORT).show()
    }
}
