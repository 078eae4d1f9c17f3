/*
 * Builds domain PopularAdStatistics from its entity by converting the nested rank and total
 * entities with their own singleton mappers and passing both results to the statistics builder.
 * PopularAdEntityToPopularAdMapper calls it, and it calls the rank and total mappers, so a popular
 * ad is converted in one nested pass from the top down.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdStatisticsEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdRank;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdStatistics;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdTotal;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdStatisticsEntityToPopularAdStatisticsMapper extends Mapper<PopularAdStatistics, PopularAdStatisticsEntity> {

    private static PopularAdStatisticsEntityToPopularAdStatisticsMapper INSTANCE;

    /**
     * Creates the shared instance the first time it is requested and reuses it afterwards.
     */
    public static PopularAdStatisticsEntityToPopularAdStatisticsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdStatisticsEntityToPopularAdStatisticsMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdStatisticsEntity map(PopularAdStatistics statistics) {
        // The reverse direction is not implemented, so calling it throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAdStatistics reverseMap(PopularAdStatisticsEntity statisticsEntity) {
        PopularAdStatistics popularAdStatistics = null;

        // Null input returns null. A missing rank or total entity becomes a null rank or total in
        // the result, since both sub-mappers map null to null.
        if (statisticsEntity != null) {
            PopularAdRank rank = PopularAdRankEntityToPopularAdRankMapper.getInstance().reverseMap(statisticsEntity.getRankEntity());
            PopularAdTotal total = PopularAdTotalEntityToPopularAdTotalMapper.getInstance().reverseMap(statisticsEntity.getTotalEntity());

            PopularAdStatistics.PopularAdStatisticsBuilder popularAdStatisticsBuilder =
                    new PopularAdStatistics.PopularAdStatisticsBuilder(rank, total);
            popularAdStatistics = popularAdStatisticsBuilder.createPopularAdStatistics();
        }

        return popularAdStatistics;
    }
}
