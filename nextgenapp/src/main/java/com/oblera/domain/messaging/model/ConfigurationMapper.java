/*
 * Converts a ConfigurationDTO into a Configuration, usable as an RxJava Function in a map step.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the cached or fetched configuration into the one the UI reads.
 */
public class ConfigurationMapper implements Function<ConfigurationDTO, Configuration> {

    @Override
    public Configuration apply(ConfigurationDTO configurationDTO) {
        // Flattens each MimeTypeDTO to its mime type string and keeps the DTO order. A null mime
        // type list makes the for-each throw NullPointerException.
        List<String> mimeTypes = new ArrayList<>();
        for (MimeTypeDTO mimeType : configurationDTO.getMimeTypes()) {
            mimeTypes.add(mimeType.getMimeType());
        }
        // Passes the extensions list through by reference; only the mime types are rebuilt into a
        // new list.
        return new Configuration(mimeTypes, configurationDTO.getExtensions(),
                configurationDTO.hasImages(), configurationDTO.hasDocuments());
    }
}
