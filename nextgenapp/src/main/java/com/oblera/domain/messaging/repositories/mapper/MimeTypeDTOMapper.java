/*
 * Converts one MIME-type API result into its DTO as an RxJava Function, so it can be passed
 * straight to stream map operators.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import io.reactivex.functions.Function;

/**
 * Maps MimeTypeApiResult to MimeTypeDTO
 */
public class MimeTypeDTOMapper implements Function<MimeTypeApiResult, MimeTypeDTO> {

    @Override
    public MimeTypeDTO apply(MimeTypeApiResult mimeTypeApiResult) {
        // A null argument throws a NullPointerException here.
        return new MimeTypeDTO(mimeTypeApiResult.getMimeType(), mimeTypeApiResult.getExtensions());
    }
}
