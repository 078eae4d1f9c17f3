package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

import java.io.File;

/**
 * An attachment on the server (its path and content type) with its local file once fetched.
 */
@AutoValue
public abstract class AttachmentDTO implements DataSourceDTO {

    public abstract String getRemotePath();

    public abstract String getContentType();

    @Nullable
    public abstract File getFile();

    @Override
    public abstract boolean isFresh();

    public static AttachmentDTO create(String remotePath, String contentType) {
        return create(remotePath, contentType, null);
    }

    public static AttachmentDTO create(String remotePath, String contentType, @Nullable File file) {
        return create(remotePath, contentType, file, true);
    }

    /**
     * A kept copy is not fresh when a download is forced, so the server is asked again.
     */
    public static AttachmentDTO create(String remotePath, String contentType, @Nullable File file, boolean fresh) {
        return new AutoValue_AttachmentDTO(remotePath, contentType, file, fresh);
    }
}
