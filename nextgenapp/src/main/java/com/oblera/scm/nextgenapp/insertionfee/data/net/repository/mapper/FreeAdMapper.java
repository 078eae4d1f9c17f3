/*
 * Converts a single network FreeAdEntity into the domain FreeAd. Only the entity-to-model
 * direction (reverseMap) builds an object.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.repository.mapper;

import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdEntity;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAd;

import mx.dorlenor.core_library.mapper.Mapper;

public class FreeAdMapper extends Mapper<FreeAd, FreeAdEntity> {
    @Override
    public FreeAdEntity map(FreeAd type) {
        return null;
    }

    @Override
    public FreeAd reverseMap(FreeAdEntity freeAdEntity) {
        // Copies only the id and published time. A null entity throws NullPointerException here.
        return new FreeAd(freeAdEntity.getId(), freeAdEntity.getPublishedTime());
    }
}
