/*
 * Copies the mail, view and phone-view counts from a count entity into a new Total through its
 * setters. StatsEntityToStatsMapper uses it for the seven-day totals.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.CountEntity;
import com.oblera.scm.nextgenapp.account.domain.model.Total;

import mx.dorlenor.core_library.mapper.Mapper;

public class TotalEntityToTotalMapper extends Mapper<Total, CountEntity> {

    private static TotalEntityToTotalMapper INSTANCE;

    /**
     * Lazily creates one shared instance and returns it afterwards.
     */
    public static TotalEntityToTotalMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TotalEntityToTotalMapper();
        }
        return INSTANCE;
    }

    @Override
    public CountEntity map(Total adEvents) {
        // Only the entity-to-model direction is supported, so this throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Total reverseMap(CountEntity adEventsEntity) {
        // The entity must be non-null, because its getters are called without a check.
        Total total = new Total();
        total.setMails(adEventsEntity.getMails());
        total.setViews(adEventsEntity.getViews());
        total.setPhoneViews(adEventsEntity.getPhoneViews());

        return total;
    }

}
