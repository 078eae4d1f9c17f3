/*
 * Converts the popular-ads entity, which holds two lists of ad entities, into the domain
 * PopularAds. Each list is walked in order, and every element is converted with
 * PopularAdEntityToPopularAdMapper. The resulting least-popular and most-popular lists go to the
 * PopularAds builder together. PopularAdsObjectEntityToPopularAdsObjectMapper calls this for the
 * entity it wraps.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdEntity;
import com.oblera.scm.nextgenapp.account.data.entity.PopularAdsEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAd;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAds;

import java.util.ArrayList;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdsEntityToPopularAdsMapper extends Mapper<PopularAds, PopularAdsEntity> {

    private static PopularAdsEntityToPopularAdsMapper INSTANCE;

    /**
     * Returns the single instance, creating it on first use.
     */
    public static PopularAdsEntityToPopularAdsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdsEntityToPopularAdsMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdsEntity map(PopularAds popularAds) {
        // Model-to-entity mapping is unsupported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAds reverseMap(PopularAdsEntity popularAdsEntity) {
        PopularAds popularAds = null;

        if (popularAdsEntity != null) {
            // Because the list starts empty, a null entity list yields an empty domain list rather
            // than null. Three entities give three ads in the same order.
            ArrayList<PopularAd> leastPopularAds = new ArrayList<>();
            ArrayList<PopularAdEntity> leastPopularAdsEntity = popularAdsEntity.getLeastPopularAdEntities();

            if (leastPopularAdsEntity != null) {
                for (PopularAdEntity adEntity : leastPopularAdsEntity) {
                    // A null element in the entity list becomes a null entry here, because the
                    // per-ad mapper returns null for null input.
                    leastPopularAds.add(PopularAdEntityToPopularAdMapper.getInstance().reverseMap(adEntity));
                }
            }

            // The most-popular entities get the same handling as the least-popular list: a null
            // source list gives an empty list, and order is kept.
            ArrayList<PopularAd> mostPopularAds = new ArrayList<>();
            ArrayList<PopularAdEntity> mostPopularAdsEntity = popularAdsEntity.getMostPopularAdEntities();

            if (mostPopularAdsEntity != null) {
                for (PopularAdEntity adEntity : mostPopularAdsEntity) {
                    mostPopularAds.add(PopularAdEntityToPopularAdMapper.getInstance().reverseMap(adEntity));
                }
            }

            PopularAds.PopularAdsBuilder popularAdsBuilder =
                    new PopularAds.PopularAdsBuilder(leastPopularAds, mostPopularAds);
            popularAds = popularAdsBuilder.createPopularAds();
        }

        return popularAds;
    }
}
