package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

/**
 * Attachment identified by its remote path, with an optional local file kept outside the generated
 * value fields.
 */
public abstract class Attachment {

    public static Attachment create(String remotePath, @NonNull String contentType) {
        return create(remotePath, contentType, null);
    }

    public static Attachment create(String remotePath, @NonNull String contentType, File file) {
        return builder()
                .setRemotePath(remotePath)
                .setContentType(contentType)
                .setFile(file)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Attachment.Builder();
    }

    /**
     * An attachment is equal to another one if the remote path or the file local path is the same.
     *
     * @param object the object to compare with
     * @return true if these objects as attachments are the same, otherwise false.
     */
    @Override
    public boolean equals(Object object) {
        // Remote paths are compared first; files are compared only when either path is null. Two
        // attachments with neither pair set are never equal.
        boolean result = false;

        if (Attachment.class.isInstance(object)) {
            final Attachment other = (Attachment) object;
            if (this.getRemotePath() != null && other.getRemotePath() != null) {
                // Once both paths exist, matching files do not matter: same file with different
                // paths is not equal.
                result = this.getRemotePath().equals(other.getRemotePath());
            } else if (this.getFile() != null && other.getFile() != null) {
                result = this.getFile().equals(other.getFile());
            }
        }

        return result;
    }

    @Nullable
    public abstract String getRemotePath();

    @Nullable
    public abstract String getContentType();

    /**
     * This method is package only in order to hide it from users of this library since it can be {@code null} and not set.
     * The only field that is supposed to be set by the developers is the remote path, that is the identifier to the remote resource
     * where the file is remotely stored.
     */
    abstract Builder autoBuilder();

    public Builder toBuilder() {
        // The generated builder copies only path and content type, so the file has to be set again
        // here.
        return autoBuilder()
                .setFile(file);
    }

    public boolean isUploaded() {
        // Uploaded means only that a remote path is present.
        return getRemotePath() != null;
    }

    @Nullable
    public String getLocalPath() {
        return file != null ? file.getPath() : null;
    }

    @Nullable
    private File file;

    @Nullable
    public File getFile() {
        return file;
    }

    /**
     * This data should be updated only in the case the local file is move in a different path in the device file system, and this
     * change is easy to compute. Note that the absolute path needs to be computed.
     *
     * @param file the File to set.
     */
    public void setFile(@Nullable File file) {
        this.file = file;
    }

    @Override
    public int hashCode() {
        // Equality may rest on either the remote path or the file, so no single field can be hashed.
        return 0;
    }

    /**
     * The file lives in this base builder because the generated one has no field for it.
     */
    public static abstract class Builder {
        public abstract Builder setRemotePath(String remotePath);

        public abstract Builder setContentType(String contentType);

        @Nullable
        private File file;

        public Builder setFile(@Nullable File fileLocal) {
            this.file = fileLocal;
            return this;
        }

        public Attachment build() {
            final Attachment attachment = autoBuild();
            // autoBuild ignores the file, so it must be set on the result or it would be lost.
            attachment.setFile(file);
            return attachment;
        }

        /**
         * We hide this method of the builder in order that there is no client saving the file path of the file when
         * the attachment was not uploaded to the remote storage.
         *
         * @return the attachment
         */
        abstract Attachment autoBuild();

    }
}
