/*
 * Converts an AvailableProductEntity into the domain AvailableProduct by handing six of the
 * entity's fields straight to the AvailableProduct constructor. Only the entity-to-domain
 * direction builds a result.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.AvailableProductEntity;
import mx.dorlenor.android.payments.library.domain.models.AvailableProduct;

public class AvailableProductMapper extends Mapper<AvailableProduct, AvailableProductEntity> {

    @Override
    public AvailableProductEntity map(AvailableProduct dto) {
        return null;
    }

    /**
     * The argument order must match the AvailableProduct constructor: id, name, description,
     * payment methods, price, points. Swapping two values of the same type would compile but would
     * put values in the wrong fields.
     */
    @Override
    public AvailableProduct reverseMap(AvailableProductEntity entity) {
        return new AvailableProduct(entity.getId(), entity.getName(), entity.getDescription(),
                entity.getPaymentMethods(), entity.getPrice(), entity.getPoints());
    }
}
