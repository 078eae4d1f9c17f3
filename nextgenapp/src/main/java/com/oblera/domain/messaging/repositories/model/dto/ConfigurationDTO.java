/*
 * Holds the accepted mime types and file extensions, image and document flags, and a time-to-live
 * freshness window. The constructor reads the creation time once from the TimeProvider, and
 * isFresh compares later readings of that same provider against it.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.DataSourceDTO;
import com.oblera.crossdomain.time.TimeProvider;

import java.util.List;

public class ConfigurationDTO implements DataSourceDTO {
    @NonNull
    private final List<MimeTypeDTO> mimeTypes;
    @NonNull
    private final List<String> extensions;
    private final boolean hasImages;
    private final boolean hasDocuments;
    private final TimeProvider timeProvider;
    private final long creationTime;
    private final long timeToLive;

    public ConfigurationDTO(@NonNull List<MimeTypeDTO> mimeTypes,
                            @NonNull List<String> extensions,
                            boolean hasImages,
                            boolean hasDocuments,
                            TimeProvider timeProvider,
                            long timeToLive) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
        this.hasImages = hasImages;
        this.hasDocuments = hasDocuments;
        this.timeProvider = timeProvider;
        // The time-to-live window is counted from construction, so building the DTO later shifts
        // its expiry later too.
        this.creationTime = timeProvider.getTime();
        this.timeToLive = timeToLive;
    }

    @NonNull
    public List<MimeTypeDTO> getMimeTypes() {
        return mimeTypes;
    }

    public boolean hasImages() {
        return hasImages;
    }

    public boolean hasDocuments() {
        return hasDocuments;
    }

    @Override
    public boolean isFresh() {
        // Fresh only while the elapsed time stays strictly below timeToLive. With creationTime
        // 1000 and timeToLive 500, a reading of 1499 is fresh and 1500 is stale; a timeToLive of
        // zero or less is never fresh. Units are whatever TimeProvider.getTime returns.
        return timeProvider.getTime() - creationTime < timeToLive;
    }

    @NonNull
    public List<String> getExtensions() {
        return extensions;
    }
}
