package errors

import androidx.annotation.StringRes
import res.StringIds

/** An error as the user is told about it: the text to show. */
data class ErrorInfo(@StringRes val messageRes: Int = StringIds.genericError)
