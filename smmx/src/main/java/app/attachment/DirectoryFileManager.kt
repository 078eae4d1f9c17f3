package app.attachment

import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.io.InputStream
import app.messaging.support.copyStreamToFile
import attachment.upload.ContentTypeProvider

/**
 * Default implementation of FileManager. This manager uses a directory to persist files (prefixed
 * for easier detection of leftover files if possible).
 */
class DirectoryFileManager(
    private val directory: File,
    private val contentTypeProvider: ContentTypeProvider,
    /**
     * A prefix to prepend to file names when they are saved/fetched from the directory.
     */
    private val prefix: String
) : FileManager {

    /**
     * Each run of non-alphanumeric characters becomes one dash. For example, prefix "att_",
     * remotePath "a/b//c.png" and an extension of "png" give "att_a-b-c-png.png". Different paths
     * can therefore map to the same name.
     */
    private fun buildFileName(remotePath: String, contentType: String): String =
        prefix +
            remotePath.replace("[^a-zA-Z0-9]+".toRegex(), "-") + "." +
            contentTypeProvider.getExtension(contentType)

    @Throws(IOException::class)
    private fun writeFile(stream: InputStream, folder: File, fileName: String): Single<File> {
        val newFile = File(folder, fileName)
        // An existing file with the same name is removed before copying. The result of delete is
        // not checked.
        if (newFile.exists()) {
            newFile.delete()
        }
        return copyStreamToFile(stream, newFile)
    }

    /**
     * Delete the cached files stored by this file manager
     */
    fun deleteCachedFiles(): Boolean {
        // Returns true only if every prefixed file was deleted. A missing directory counts as
        // success, and files without the prefix are left alone.
        var fileDeleted = true
        if (directory.exists() && directory.isDirectory) {
            directory.list()?.forEach {
                if (it.startsWith(prefix)) {
                    fileDeleted = fileDeleted and (File(directory, it)).delete()
                }
            }
        }
        return fileDeleted
    }

    override fun closeSession() {
        // delete the cached files when the session is closed
        deleteCachedFiles()
    }

    @Throws(IOException::class)
    override fun storeFile(remotePath: String, contentType: String, data: InputStream): Single<File> {
        return writeFile(
            data,
            directory,
            buildFileName(remotePath, contentType)
        )
    }

    /**
     * Only builds the path and does not check that the file exists.
     */
    override fun getFile(remotePath: String, contentType: String): File? =
        File(directory, buildFileName(remotePath, contentType))

    /**
     * A SecurityException during the check is reported as no file.
     */
    override fun hasFile(remoteType: String, contentType: String): Boolean = try {
        File(directory, buildFileName(remoteType, contentType)).exists()
    } catch (e: SecurityException) {
        false
    }
}
