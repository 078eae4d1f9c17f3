/*
 * Builds the domain AdEvents from its entity by running each of three statistics windows through
 * the same statistics mapper singleton: last 24 hours, last 7 days and total. Only reverseMap is
 * implemented, and map throws UnsupportedOperationException.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.entity.AdEventsEntity;
import mx.dorlenor.login_library.domain.model.AdEvents;
import mx.dorlenor.login_library.domain.model.AdStatistics;

public class AdEventsEntityToAdEventsMapper extends Mapper<AdEvents, AdEventsEntity> {

    private static AdEventsEntityToAdEventsMapper INSTANCE;

    public static AdEventsEntityToAdEventsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdEventsEntityToAdEventsMapper();
        }
        return INSTANCE;
    }

    @Override
    public AdEventsEntity map(AdEvents adEvents) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AdEvents reverseMap(AdEventsEntity adEventsEntity) {
        return getAdEvents(adEventsEntity);
    }

    private AdEvents getAdEvents(AdEventsEntity adEventsEntity) {
        final AdEvents adEvents = new AdEvents();
        // The three windows are read from the entity's last_24_hours, last_7_days and total
        // fields. They are mapped one by one through the same singleton before any setter runs,
        // and each result is then stored in the matching AdEvents field.
        final AdStatistics last24Hours = AdStatisticsEntityToAdStatisticsMapper.getInstance().reverseMap(adEventsEntity.getLast_24_hours());
        final AdStatistics last7Hours = AdStatisticsEntityToAdStatisticsMapper.getInstance().reverseMap(adEventsEntity.getLast_7_days());
        final AdStatistics total = AdStatisticsEntityToAdStatisticsMapper.getInstance().reverseMap(adEventsEntity.getTotal());
        adEvents.setLast24Hours(last24Hours);
        adEvents.setLast7Days(last7Hours);
        adEvents.setTotal(total);
        return adEvents;
    }
}
