/*
 * Turns an image picked from the system content picker into a local file and a display message.
 * provideIntentToOpenPicker accepts only image types. extractAttachment copies the picked URI's
 * content into a temporary file that matches its MIME type, and returns that file, or null once
 * the copy has deleted it. generateDisplayMessage builds a message from the file with empty text,
 * or returns null without a file. No permissions are requested, and AutoValue supplies the two
 * collaborators behind the abstract getters.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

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
public abstract class MessagingGalleryAttachmentProvider implements AttachmentProvider {

    private static final String TAG = MessagingGalleryAttachmentProvider.class.getSimpleName();
    private static final String MIME_TYPE = "image/*";

    @NonNull
    private final String[] requiredPermissions = new String[] {};


    public static MessagingGalleryAttachmentProvider create(TemporaryFileProvider temporaryFileProvider, @NonNull GenerateDisplayMessage generateDisplayMessage) {
        return new AutoValue_MessagingGalleryAttachmentProvider(temporaryFileProvider, generateDisplayMessage);
    }

    @Override
    public String provideOptionToDisplay(@NonNull Context context) {
        return context.getResources().getString(R.string.mc_gallery_attachment_provider_message);
    }

    @Override
    public int getRequestCode() {
        return RequestCodes.GALLERY_PICKER_ATTACHMENT_REQUEST_CODE;
    }

    @Nullable
    @Override
    public File extractAttachment(Context context, Intent data) {
        // Unlike the file provider, this method reads the data URI only after checking the intent
        // and context.
        if ((data != null) && (context != null)) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                ContentResolver cR = context.getContentResolver();

                try {
                    // The MIME type from the resolver picks the kind of temporary file, for
                    // example a JPEG image gives a file suited to image/jpeg.
                    File file = getTemporaryFileProvider().provideTemporaryFileWithMimeType(cR.getType(selectedImage));
                    // A failed copy deletes the file, so no partly written file is returned.
                    copyInputStreamToFile(cR.openInputStream(selectedImage), file);
                    return file.exists() ? file : null;
                } catch (IOException e) {
                    Log.e(TAG, "IOException", e);
                }
            }
        }
        // Null when the intent, context or data URI is missing, or when creating the file,
        // opening the stream or copying it failed.
        return null;
    }


    @Override
    public DisplayMessage generateDisplayMessage(@NonNull Intent data, File file, String conversationId, String userProfilePicture) {
        // A null file, such as the result of a failed extractAttachment, yields null instead of a
        // message.
        return file != null ? getGenerateDisplayMessage().execute("", file, conversationId, userProfilePicture): null;
    }

    @NonNull
    @Override
    public Intent provideIntentToOpenPicker(@NonNull Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(MIME_TYPE);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    @NonNull
    @Override
    public String[] getRequiredPermissions(@NonNull Context context) {
        // Returns a copy, so a caller that edits the array does not change what later calls
        // return.
        return requiredPermissions.clone();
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
     * Streams in 1024-byte chunks and writes only the bytes read, so a 3000-byte image is written
     * as 1024, 1024 and 952 bytes. If reading or writing fails, the method logs the error and
     * deletes the file, which makes extractAttachment return null. Both streams are closed only
     * when the output stream was opened, and errors from closing are logged without being
     * rethrown.
     */
    protected void copyInputStreamToFile(InputStream in, File file) {
        OutputStream out = null;

        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while((len = in.read(buf)) > 0){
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
     * Supplied by the AutoValue subclass from the create arguments.
     */
    @NonNull
    protected abstract GenerateDisplayMessage getGenerateDisplayMessage();

    @NonNull
    protected abstract TemporaryFileProvider getTemporaryFileProvider();
}
