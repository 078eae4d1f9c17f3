/*
 * Builds a content or file Uri for a file, depending on the platform version.
 */
package app.messaging

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import helpers.UriProvider
import timber.log.Timber

class FileUriProvider : UriProvider {
    override fun getUriForFile(context: Context, authority: String, file: File): Uri {
        // Only releases above M use FileProvider, and older ones always get a plain file Uri.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                FileProvider.getUriForFile(context, authority, file)
            } catch (exception: IllegalArgumentException) {
                Timber.tag("MESSAGING_TAG").e(
                    exception,
                    "Failed to get URI for file using FileProvider"
                )
                Uri.fromFile(file)
            }
        } else {
            Uri.fromFile(file)
        }
    }
}
