/*
 * Opens a file from a message. A picture goes to an in-app preview that pages through all picture
 * files of the message, and any other type goes to an external app through ACTION_VIEW. The
 * injected uriProvider turns files into URIs under the given authority. contentTypeProvider
 * decides what counts as a picture, both for the tapped type and for each file's extension. When
 * no app can take the file, a long toast is shown instead.
 */
package app.resources

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import attachment.upload.ContentTypeProvider
import app.messaging.FileShareLauncher
import app.messaging.FileUriProvider
import app.ids.StringIds
import com.fenlelia.messaging.core.conversation.ui.PictureOpenerPreviewActivity
import java.io.File
import java.util.Date

internal class FileOpener(
    private val authority: String,
    private val uriProvider: FileUriProvider,
    private val contentTypeProvider: ContentTypeProvider
) : FileShareLauncher {

    override fun launch(
        context: Activity, files: List<File>, position: Int, mimeType: String,
        messageText: String, messageDate: Date, status: Int
    ) {
        // Pictures open in the in-app preview with all picture files; other types go to an
        // external viewer.
        if (contentTypeProvider.isImage(mimeType)) {
            val intent = Intent(context, PictureOpenerPreviewActivity::class.java)
            val pictureFiles = files.toMutableList()
            // Drops files whose extension does not map to a picture MIME type.
            pictureFiles.removeAll {
                !contentTypeProvider.isImage(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension)
                )
            }
            // The URIs are built from the filtered list, so they keep the order of files with the
            // non-picture entries left out.
            val listUri: ArrayList<Uri> =
                ArrayList(pictureFiles.map { uriProvider.getUriForFile(context, authority, it) })
            intent.putParcelableArrayListExtra(
                "PICTURE_OPENER_PREVIEW_IMAGE_LIST",
                ArrayList(listUri)
            )
            // Maps the index in files to an index in the filtered list by subtracting the
            // non-picture files before it. For example, files [a.jpg, b.pdf, c.png] with position
            // 2 gives 2 - 1 = 1, which is c.png in the picture list.
            intent.putExtra(
                "PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION",
                position - files.take(position).count { it !in pictureFiles }
            )
            intent.putExtra(
                "PICTURE_OPENER_PREVIEW_MESSAGE_TEXT",
                messageText
            )
            intent.putExtra(
                "PICTURE_OPENER_PREVIEW_MESSAGE_DATE",
                messageDate
            )
            intent.putExtra(
                "PICTURE_OPENER_PREVIEW_MESSAGE_STATUS",
                status
            )
            context.startActivity(intent)
        } else {
            val intent = Intent()
            // Grants the receiving app read access to the URI set as the intent's data.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.type = mimeType

            // The query matches on MIME type only, because no data has been set on the intent yet.
            if (context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                try {
                    intent.setDataAndType(
                        if (Uri.fromFile(files[position]).scheme == "file") {
                            uriProvider.getUriForFile(context, authority, files[position])
                        } else null,
                        mimeType
                    )
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                    // If startActivity still throws ActivityNotFoundException after the query
                    // above found a handler, the same toast as the no-handler branch is shown.
                    Toast.makeText(context, StringIds.no_app_to_open_file, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, StringIds.no_app_to_open_file, Toast.LENGTH_LONG).show()
            }
        }
    }
}
