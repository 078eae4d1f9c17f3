/*
 * Converts a stored popular-ad entity into the domain PopularAd by handing its two parts to other
 * mappers. The ad entity goes through PublishedAdEntityToPublishedAdMapper and the statistics
 * entity through PopularAdStatisticsEntityToPopularAdStatisticsMapper, and both results feed the
 * PopularAd builder. Only the entity-to-model direction works.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAd;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdStatistics;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAd;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdEntityToPopularAdMapper extends Mapper<PopularAd, PopularAdEntity> {

    private static PopularAdEntityToPopularAdMapper INSTANCE;

    /**
     * Lazily creates one shared instance on the first call and returns that same instance on every
     * later call.
     */
    public static PopularAdEntityToPopularAdMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdEntityToPopularAdMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdEntity map(PopularAd ad) {
        // Model-to-entity conversion is not supported, so any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAd reverseMap(PopularAdEntity adEntity) {
        PopularAd popularAd = null;

        // A null entity yields null rather than an error. A non-null entity whose parts are null
        // passes those nulls on, because each delegate mapper returns null for null input.
        if (adEntity != null) {
            PublishedAd ad = PublishedAdEntityToPublishedAdMapper.getInstance().reverseMap(adEntity.getAdEntity());
            PopularAdStatistics statistics = PopularAdStatisticsEntityToPopularAdStatisticsMapper.getInstance()
                    .reverseMap(adEntity.getStatisticsEntity());

            PopularAd.PopularAdBuilder popularAdBuilder = new PopularAd.PopularAdBuilder(ad, statistics);
            popularAd = popularAdBuilder.createPopularAd();
        }

        return popularAd;
    }
}
