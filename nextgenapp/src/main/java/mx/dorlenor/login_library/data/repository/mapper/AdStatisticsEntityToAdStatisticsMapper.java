/*
 * Builds a fresh AdStatistics from one statistics entity through a single shared instance. The
 * events mapper calls it once for each of its three periods, so every period gets its own result
 * object.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.AdStatisticsEntity;
import mx.dorlenor.login_library.domain.model.AdStatistics;

/**
 * Leaf mapper for view and mail counts; map always throws.
 */
public class AdStatisticsEntityToAdStatisticsMapper extends Mapper<AdStatistics, AdStatisticsEntity> {

    /**
     * Stays null until the first getInstance call creates the shared mapper.
     */
    private static AdStatisticsEntityToAdStatisticsMapper INSTANCE;

    public static AdStatisticsEntityToAdStatisticsMapper getInstance() {
        // Creation is unsynchronized, so concurrent first calls may each build one; the mapper has
        // no instance fields, so any copy converts the same way.
        if (INSTANCE == null) {
            INSTANCE = new AdStatisticsEntityToAdStatisticsMapper();
        }
        return INSTANCE;
    }

    @Override
    public AdStatisticsEntity map(AdStatistics adStatistics) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AdStatistics reverseMap(AdStatisticsEntity adStatisticsEntity) {
        // A null entity is not checked here and fails in the helper with a NullPointerException.
        return getAdStatistics(adStatisticsEntity);
    }

    /**
     * Copies only views and mails; any other entity field is dropped.
     */
    private AdStatistics getAdStatistics(AdStatisticsEntity adStatisticsEntity) {
        final AdStatistics adStatistics =  new AdStatistics();
        adStatistics.setViews(adStatisticsEntity.getViews());
        adStatistics.setMails(adStatisticsEntity.getMails());
        return adStatistics;
    }
}
