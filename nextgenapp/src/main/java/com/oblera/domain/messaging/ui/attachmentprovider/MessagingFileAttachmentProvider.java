/*
 * Turns a document the user picks from the system content picker into a local file and a display
 * message. provideIntentToOpenPicker builds a picker intent that accepts any openable type.
 * extractAttachment reads the content URI from the result intent and asks the temporary file
 * provider for a file that matches the content's MIME type. It then streams the content into that
 * file through copyInputStreamToFile. generateDisplayMessage hands the file to the injected
 * action. AutoValue generates the subclass that holds both collaborators behind the abstract
 * getters.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.actions.GenerateDisplayMessage;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.utils.RequestCodes;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@AutoValue
public abstract class MessagingFileAttachmentProvider implements AttachmentProvider {

    private static final String TAG = MessagingFileAttachmentProvider.class.getSimpleName();
    private static final String MIME_TYPE = "*/*";

    public static MessagingFileAttachmentProvider create(@NonNull TemporaryFileProvider temporaryFileProvider, GenerateDisplayMessage generateDisplayMessage) {
        return new AutoValue_MessagingFileAttachmentProvider(temporaryFileProvider, generateDisplayMessage);
    }

    @Override
    public String provideOptionToDisplay(@NonNull Context context) {
        return context.getResources().getString(R.string.mc_file_attachment_provider_message);
    }

    @Override
    public int getRequestCode() {
        // The file, gallery and location providers each return a different named constant from
        // RequestCodes.
        return RequestCodes.FILE_PICKER_ATTACHMENT_REQUEST_CODE;
    }

    @Nullable
    @Override
    public File extractAttachment(Context context, Intent data) {
        if ((data != null) && (context != null) && (data.getData() != null)) {
            Uri uri = data.getData();
            ContentResolver cR = context.getContentResolver();
            try {
                // ContentResolver.getType returns null when the resolver cannot tell the type, and
                // that null goes to the provider as is.
                File file = getTemporaryFileProvider().provideTemporaryFileWithMimeType(cR.getType(uri));
                // Copy errors are logged inside copyInputStreamToFile and not rethrown; it deletes
                // the incomplete file, so a missing file means the copy failed. Only failures
                // creating the file or opening the stream land in the catch below.
                copyInputStreamToFile(cR.openInputStream(uri), file);
                if (file.exists()) {
                    return file;
                }
            } catch (IOException e) {
                Log.e(TAG, "IOException", e);
            }
        }
        // Null when there is no intent, no context, no data URI, when creating the file or
        // opening the stream threw, or when the copy failed.
        return null;
    }

    @Override
    public DisplayMessage generateDisplayMessage(@NonNull Intent data, File file, String conversationId, String userProfilePicture) {
        // The message text is empty, so the file alone carries the content.
        return getGenerateDisplayMessage().execute("", file, conversationId, userProfilePicture);
    }

    @NonNull
    @Override
    public Intent provideIntentToOpenPicker(@NonNull Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(MIME_TYPE);
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which
        // extractAttachment relies on through openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    @NonNull
    @Override
    public String[] getRequiredPermissions(@NonNull Context context) {
        // This is the only permission the file provider requests.
        return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public boolean needValidation() {
        return true;
    }

    @Override
    public AttachmentType getType() {
        return AttachmentType.PHOTOS_AND_DOCUMENTS;
    }

    /**
     * Copies in 1024-byte chunks and writes only len bytes each pass, so a 2500-byte stream is
     * written as 1024, 1024 and 452 bytes. The loop ends when read returns -1 at end of stream.
     * When reading or writing fails, the method logs the error and deletes the file, and
     * extractAttachment checks for that deleted file. When the output stream was opened, the
     * finally block closes both streams, and errors from closing are only logged.
     */
    protected void copyInputStreamToFile(InputStream in, File file) {
        OutputStream out = null;

        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "copyInputStreamToFile (...) IOException", e);
                }
            }
        }
    }

    /**
     * Implemented by the AutoValue subclass, which returns the value passed to create.
     */
    @NonNull
    protected abstract GenerateDisplayMessage getGenerateDisplayMessage();

    @NonNull
    protected abstract TemporaryFileProvider getTemporaryFileProvider();
}
