/*
 * Converts a PremiumProductEntity into a PremiumProduct. The mapper is served as a lazily created
 * shared instance, and its map always throws.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PremiumProductEntity;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class PremiumProductResultToPremiumProductsMapper extends Mapper<PremiumProduct, PremiumProductEntity> {

    private static PremiumProductResultToPremiumProductsMapper INSTANCE;

    public static PremiumProductResultToPremiumProductsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PremiumProductResultToPremiumProductsMapper();
        }
        return INSTANCE;
    }

    @Override
    public PremiumProductEntity map(PremiumProduct dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PremiumProduct reverseMap(PremiumProductEntity entity) {
        PremiumProduct premiumProduct = new PremiumProduct();
        // The entity's label becomes the product description.
        premiumProduct.setDescription(entity.getLabel());
        premiumProduct.setType(entity.getType());
        premiumProduct.setName(entity.getName());
        // The id is copied only when non-null, so a missing id leaves the value PremiumProduct
        // starts with instead of passing null to setId.
        if (entity.getId() != null) {
            premiumProduct.setId(entity.getId());
        }
        return premiumProduct;
    }
}
