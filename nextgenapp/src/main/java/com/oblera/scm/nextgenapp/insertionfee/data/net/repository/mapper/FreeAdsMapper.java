/*
 * Converts the network FreeAdsEntity into the domain FreeAds by mapping its contained ad entries
 * with FreeAdMapper. Only the entity-to-model direction is filled in.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.repository.mapper;

import com.oblera.scm.nextgenapp.insertionfee.data.entity.FreeAdsEntity;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;

import mx.dorlenor.core_library.mapper.Mapper;

public class FreeAdsMapper extends Mapper<FreeAds, FreeAdsEntity> {
    @Override
    public FreeAdsEntity map(FreeAds type) {
        return null;
    }

    @Override
    public FreeAds reverseMap(FreeAdsEntity freeAdsEntity) {
        FreeAdMapper freeAdMapper = new FreeAdMapper();
        // The entity's ad entries go through FreeAdMapper.reverseMap, and the result becomes the
        // single list held by FreeAds.
        return new FreeAds(freeAdMapper.reverseMap(freeAdsEntity.getFreeAds()));
    }
}
