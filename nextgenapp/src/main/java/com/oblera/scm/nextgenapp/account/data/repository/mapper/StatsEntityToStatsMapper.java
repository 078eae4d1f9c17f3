/*
 * Turns a stats entity into Stats values held as text. It reads the seven-day stats inside the
 * ad-events entity, converts the count part with TotalEntityToTotalMapper and the change part with
 * ChangeEntityToChangeMapper. Totals are stored as plain strings and changes as strings with a
 * percent sign.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.StatsEntity;
import com.oblera.scm.nextgenapp.account.domain.model.Change;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;
import com.oblera.scm.nextgenapp.account.domain.model.Total;

import mx.dorlenor.core_library.mapper.Mapper;

public class StatsEntityToStatsMapper extends Mapper<Stats, StatsEntity> {

    private static StatsEntityToStatsMapper INSTANCE;

    /**
     * The private constructor leaves getInstance as the only way to obtain this mapper from
     * outside the class.
     */
    private StatsEntityToStatsMapper() {}
    public static StatsEntityToStatsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StatsEntityToStatsMapper();
        }
        return INSTANCE;
    }

    @Override
    public StatsEntity map(Stats ad) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Stats reverseMap(StatsEntity statsEntity) {
        Stats stats = new Stats();
        // There are no null checks here. The entity, its ad events, its seven-day stats and its
        // count entity must all be non-null, or a NullPointerException is thrown.
        Total total = TotalEntityToTotalMapper.getInstance().reverseMap(statsEntity.getAdEventsEntity().getStatsSevenDaysEntity().getCountEntity());
        // Totals become text through String.valueOf, so a mail count of 12 is stored as "12".
        stats.setTotalMails(String.valueOf(total.getMails()));
        stats.setTotalViews(String.valueOf(total.getViews()));
        stats.setTotalPhoneViews(String.valueOf(total.getPhoneViews()));

        Change change = ChangeEntityToChangeMapper.getInstance().reverseMap(statsEntity.getAdEventsEntity().getStatsSevenDaysEntity().getChangeEntity());
        // Each change value gets a percent sign appended, so a change of "5" becomes "5%". The
        // change values must be non-null for concat to run.
        stats.setChangeMails(change.getMails().concat("%"));
        stats.setChangeViews(change.getViews().concat("%"));
        stats.setChangePhoneViews(change.getPhoneViews().concat("%"));

        return stats;
    }

}
