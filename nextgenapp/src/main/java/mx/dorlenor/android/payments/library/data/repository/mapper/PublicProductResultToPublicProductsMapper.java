/*
 * Maps a PremiumProductEntity to a PremiumProduct much as
 * PremiumProductResultToPremiumProductsMapper does. It is also a lazily created singleton whose
 * map throws.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PremiumProductEntity;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class PublicProductResultToPublicProductsMapper extends Mapper<PremiumProduct, PremiumProductEntity> {

    private static PublicProductResultToPublicProductsMapper INSTANCE;

    public static PublicProductResultToPublicProductsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PublicProductResultToPublicProductsMapper();
        }
        return INSTANCE;
    }

    @Override
    public PremiumProductEntity map(PremiumProduct dto) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the premium mapper, this copies the id unconditionally, null included. The label
     * again becomes the description.
     */
    @Override
    public PremiumProduct reverseMap(PremiumProductEntity entity) {
        PremiumProduct publicProductResult = new PremiumProduct();
        publicProductResult.setId(entity.getId());
        publicProductResult.setDescription(entity.getLabel());
        publicProductResult.setType(entity.getType());
        publicProductResult.setName(entity.getName());
        return publicProductResult;
    }


}
