/*
 * Converts a popular-ad total entity into the domain PopularAdTotal by passing its mail,
 * phone-view and view counts to the total builder. It supplies the total part for the statistics
 * mapper.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PopularAdTotalEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdTotal;

import mx.dorlenor.core_library.mapper.Mapper;

public class PopularAdTotalEntityToPopularAdTotalMapper extends Mapper<PopularAdTotal, PopularAdTotalEntity> {

    private static PopularAdTotalEntityToPopularAdTotalMapper INSTANCE;

    /**
     * Lazily creates one shared instance and then reuses it.
     */
    public static PopularAdTotalEntityToPopularAdTotalMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PopularAdTotalEntityToPopularAdTotalMapper();
        }
        return INSTANCE;
    }

    @Override
    public PopularAdTotalEntity map(PopularAdTotal total) {
        // Only entity-to-model conversion is supported, so this throws on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public PopularAdTotal reverseMap(PopularAdTotalEntity totalEntity) {
        PopularAdTotal popularAdTotal = null;

        if (totalEntity != null) {
            // The counts are passed in the order mails, phone views, views, and this order must
            // match the builder's parameters or the counts end up swapped.
            PopularAdTotal.PopularAdTotalBuilder popularAdTotalBuilder =
                    new PopularAdTotal.PopularAdTotalBuilder(totalEntity.getMails(), totalEntity.getPhoneViews(), totalEntity.getViews());
            popularAdTotal = popularAdTotalBuilder.createPopularAdTotal();
        }

        return popularAdTotal;
    }
}
