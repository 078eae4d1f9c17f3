/*
 * Builds a RequiredProduct from a RequiredProductEntity by passing six fields to its constructor,
 * in the same order that AvailableProductMapper uses.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.android.payments.library.data.entity.RequiredProductEntity;
import mx.dorlenor.android.payments.library.domain.models.RequiredProduct;

public class RequiredProductMapper
        extends mx.dorlenor.core_library.mapper.Mapper<RequiredProduct, RequiredProductEntity> {

    @Override
    public RequiredProductEntity map(RequiredProduct dto) {
        return null;
    }

    /**
     * No shared instance exists, so callers such as InsertionFeeProductsMapper create this mapper
     * with new. The argument order is id, name, description, payment methods, price, points.
     */
    @Override
    public RequiredProduct reverseMap(RequiredProductEntity entity) {
        return new RequiredProduct(entity.getId(), entity.getName(), entity.getDescription(),
                entity.getPaymentMethods(), entity.getPrice(), entity.getPoints());
    }
}
