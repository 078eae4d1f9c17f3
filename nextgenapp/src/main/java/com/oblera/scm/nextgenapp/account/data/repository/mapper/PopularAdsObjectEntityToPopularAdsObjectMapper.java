/*
 * Unwraps the top-level popular-ads object entity. Its inner popular-ads entity is converted by
 * PopularAdsEntityToPopularAdsMapper, and the result is wrapped in a PopularAdsObject through its
 * builder. This mapper starts the whole nested conversion of popular ads.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsObjectEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAds;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdsObjectEntityToPopularAdsObjectMapper extends Mapper<PopularAdsObject, PopularAdsObjectEntity> {

    private static PopularAdsObjectEntityToPopularAdsObjectMapper INSTANCE;

    /**
     * Creates the shared instance on demand and returns the same one after that.
     */
    public static PopularAdsObjectEntityToPopularAdsObjectMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdsObjectEntityToPopularAdsObjectMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdsObjectEntity map(PopularAdsObject popularAdsObject) {
        // Conversion back to an entity is not supported, so this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAdsObject reverseMap(PopularAdsObjectEntity popularAdsObjectEntity) {
        PopularAdsObject popularAdsObject = null;

        // A null wrapper maps to null. A wrapper with a null inner entity yields an object holding
        // null ads, since the inner mapper returns null for null.
        if (popularAdsObjectEntity != null) {
            PopularAds popularAds = PopularAdsEntityToPopularAdsMapper.getInstance().reverseMap(popularAdsObjectEntity.getPopularAdsEntity());

            PopularAdsObject.PopularAdsObjectBuilder popularAdsObjectBuilder = new PopularAdsObject.PopularAdsObjectBuilder(popularAds);
            popularAdsObject = popularAdsObjectBuilder.createPopularAdObject();
        }

        return popularAdsObject;
    }
}
