/*
 * One method takes a context, an authority and a file, and returns the uri built for them.
 */
package helpers

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Gives the uri another app can open a local file by.
 */
interface UriProvider {
    fun getUriForFile(context: Context, authority: String, file: File): Uri
}
