/*
 * Converts the image-service configuration from the API into a ConfigurationDTO. Every document
 * and image MIME type is mapped, and all their file extensions are flattened into one list. Each
 * category is flagged enabled when its list is non-empty. The time provider and time-to-live are
 * handed unchanged to the DTO.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult;
import com.oblera.domain.messaging.repositories.model.api.ImageServiceConfiguration;
import com.oblera.domain.messaging.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationDTOMapper implements Function<ConfigurationApiResult, ConfigurationDTO> {

    private final MimeTypeDTOMapper mimeTypeDTOMapper;
    private final TimeProvider timeProvider;
    private final long timeToLive;

    public ConfigurationDTOMapper(MimeTypeDTOMapper mimeTypeDTOMapper, TimeProvider timeProvider, long timeToLive) {
        this.mimeTypeDTOMapper = mimeTypeDTOMapper;
        this.timeProvider = timeProvider;
        this.timeToLive = timeToLive;
    }

    @Override
    public ConfigurationDTO apply(ConfigurationApiResult configApiResult) {
        ImageServiceConfiguration serviceConfig = configApiResult.getImageServiceConfiguration();

        // Neither list is null-checked, so both must be present in the API result or the loops
        // throw NullPointerException.
        List<MimeTypeApiResult> documents = serviceConfig.getDocuments();
        List<MimeTypeApiResult> images = serviceConfig.getImages();

        List<MimeTypeDTO> mimeTypes = new ArrayList<>();
        List<String> extensions = new ArrayList<>();
        // Documents are added before images, so mimeTypes and extensions keep that order. For
        // example, 2 document types with 3 extensions in total and 1 image type with 2 give 3 MIME
        // types and 5 extensions.
        for (MimeTypeApiResult mimeType : documents) {
            mimeTypes.add(mimeTypeDTOMapper.apply(mimeType));

            addExtensions(extensions, mimeType);
        }
        for (MimeTypeApiResult mimeType : images) {
            mimeTypes.add(mimeTypeDTOMapper.apply(mimeType));

            addExtensions(extensions, mimeType);
        }

        // The enabled flags depend only on whether any types exist, not on whether those types
        // carry extensions.
        boolean imagesEnabled = !images.isEmpty();
        boolean documentsEnabled = !documents.isEmpty();

        return new ConfigurationDTO(mimeTypes, extensions, imagesEnabled, documentsEnabled, timeProvider, timeToLive);
    }

    private void addExtensions(List<String> extensions, MimeTypeApiResult mimeType) {
        List<String> extensionsForMimeType = mimeType.getExtensions();
        // A MIME type with a null or empty extension list adds nothing, and duplicates across
        // types are kept.
        if (extensionsForMimeType != null && !extensionsForMimeType.isEmpty()) {
            extensions.addAll(extensionsForMimeType);
        }
    }

}
