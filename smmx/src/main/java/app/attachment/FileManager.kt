package app.attachment

import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.io.InputStream
import app.messaging.session.SessionListener

/**
 * Interface for interacting with a FileManager. The default implementation of this interface
 * uses a directory to store files (files are marked by prefix so it's safe to share the directory
 * with other files)
 */
interface FileManager : SessionListener {
    /**
     * May throw IOException directly, as well as reporting errors through the returned Single.
     */
    @Throws(IOException::class)
    fun storeFile(remotePath: String, contentType: String, data: InputStream): Single<File>

    /**
     * Returns the expected location of the file, which may not exist yet.
     */
    @Throws(IOException::class)
    fun getFile(remotePath: String, contentType: String): File?

    fun hasFile(remotePath: String, contentType: String): Boolean
}
