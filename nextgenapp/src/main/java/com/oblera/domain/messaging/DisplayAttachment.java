/*
 * Keeps the display state of one attachment. Instances come only from create, which passes its
 * four values unchecked to the private constructor. The remote path and the content type stay
 * fixed. The file and the status can be changed in place, so every holder of the same instance
 * sees the update.
 */
package com.oblera.domain.messaging;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.AttachmentStatus;

import java.io.File;

/**
 * The attachment of a shown message: where it is on the server, its content type, its local file
 * once there is one, and what the bubble shows of it (an AttachmentStatus).
 */
public class DisplayAttachment {

    @Nullable private final String remotePath;
    @Nullable private final String contentType;
    /**
     * This field is not final: setFile may replace it or clear it to null later, and that changes
     * what hasFile reports.
     */
    @Nullable private File file;
    @AttachmentStatus private int status;

    private DisplayAttachment(@Nullable String remotePath, @Nullable String contentType, @Nullable File file,
                              @AttachmentStatus int status) {
        this.remotePath = remotePath;
        this.contentType = contentType;
        this.file = file;
        this.status = status;
    }

    public static DisplayAttachment create(@Nullable String remotePath, @Nullable String contentType,
                                           @Nullable File file, @AttachmentStatus int status) {
        return new DisplayAttachment(remotePath, contentType, file, status);
    }

    @Nullable
    public String getRemotePath() {
        return remotePath;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public File getFile() {
        return file;
    }

    public void setFile(@Nullable File file) {
        this.file = file;
    }

    /**
     * Returns true exactly when a file is set. The status is not consulted.
     */
    public boolean hasFile() {
        return file != null;
    }

    @AttachmentStatus
    public int getStatus() {
        return status;
    }

    public void setStatus(@AttachmentStatus int status) {
        this.status = status;
    }
}
