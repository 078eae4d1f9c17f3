/*
 * Extracts the price and points of a RequiredProductEntity into a domain Price. The mapper is
 * served as a lazily created singleton, and only the entity-to-domain direction works.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.RequiredProductEntity;
import mx.dorlenor.android.payments.library.domain.models.Price;

public class InsertionFeePriceEntityToPriceMapper
        extends Mapper<Price, RequiredProductEntity> {

    private static InsertionFeePriceEntityToPriceMapper INSTANCE;

    /**
     * Builds the shared instance on the first call and returns that same instance afterwards.
     */
    public static InsertionFeePriceEntityToPriceMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InsertionFeePriceEntityToPriceMapper();
        }
        return INSTANCE;
    }

    /**
     * Always throws UnsupportedOperationException, so callers must only convert from entity to
     * Price.
     */
    @Override
    public RequiredProductEntity map(Price dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Price reverseMap(RequiredProductEntity entity) {
        // Only price and points are read. The entity's id, name, description and payment methods
        // are ignored here.
        Price price = new Price();
        price.setPrice(entity.getPrice());
        price.setPoints(entity.getPoints());
        return price;
    }
}
