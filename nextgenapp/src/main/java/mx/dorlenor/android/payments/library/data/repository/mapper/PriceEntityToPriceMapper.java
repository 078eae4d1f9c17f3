/*
 * Copies the price, points and category of a PriceEntity into a new Price; reverseMap is the
 * working direction, and callers share one instance through getInstance.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PriceEntity;
import mx.dorlenor.android.payments.library.domain.models.Price;

/**
 * Converts a PriceEntity into a Price model, including its category.
 */
public class PriceEntityToPriceMapper extends Mapper<Price, PriceEntity> {

    private static PriceEntityToPriceMapper INSTANCE;

    public static PriceEntityToPriceMapper getInstance() {
        // Built lazily on the first call and reused afterwards, so every getInstance caller gets
        // the same mapper.
        if (INSTANCE == null) {
            INSTANCE = new PriceEntityToPriceMapper();
        }
        return INSTANCE;
    }

    @Override
    public PriceEntity map(Price dto) {
        // Only entity-to-model conversion is supported, so calling map always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Price reverseMap(PriceEntity entity) {
        // Each call builds a new Price, so results from separate calls share no object.
        Price price = new Price();
        price.setPrice(entity.getPrice());
        price.setPoints(entity.getPoints());
        price.setCategory(entity.getCategory());
        return price;
    }
}
