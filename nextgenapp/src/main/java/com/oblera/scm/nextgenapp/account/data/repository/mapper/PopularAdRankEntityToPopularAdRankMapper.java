/*
 * Turns a popular-ad rank entity into the domain PopularAdRank by copying its position and score
 * into the rank builder. The statistics mapper calls it for the rank part of each statistics
 * entity.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdRankEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdRank;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdRankEntityToPopularAdRankMapper extends Mapper<PopularAdRank, PopularAdRankEntity> {

    private static PopularAdRankEntityToPopularAdRankMapper INSTANCE;

    /**
     * Returns one shared instance, creating it on first use.
     */
    public static PopularAdRankEntityToPopularAdRankMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdRankEntityToPopularAdRankMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdRankEntity map(PopularAdRank rank) {
        // Only entity-to-model mapping exists, so this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAdRank reverseMap(PopularAdRankEntity rankEntity) {
        PopularAdRank popularAdRank = null;

        // Null input maps to null, which lets the statistics mapper pass a missing rank entity
        // straight through without failing.
        if (rankEntity != null) {
            PopularAdRank.PopularAdRankBuilder popularAdRankBuilder =
                    new PopularAdRank.PopularAdRankBuilder(rankEntity.getPosition(), rankEntity.getScore());
            popularAdRank = popularAdRankBuilder.createPopularAdRank();
        }

        return popularAdRank;
    }
}
