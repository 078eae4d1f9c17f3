/*
 * Builds the domain InsertionFeeProducts from a service result. Available products, required
 * products and premium packages are each delegated to their own mapper, and the results are
 * assembled into one object. The class itself is reached as a lazily created singleton.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.InsertionFeeProductResult;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;

public class InsertionFeeProductsMapper extends Mapper<InsertionFeeProducts, InsertionFeeProductResult> {

    private static InsertionFeeProductsMapper INSTANCE;

    public static InsertionFeeProductsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InsertionFeeProductsMapper();
        }
        return INSTANCE;
    }

    @Override
    public InsertionFeeProductResult map(InsertionFeeProducts dto) {
        return null;
    }

    @Override
    public InsertionFeeProducts reverseMap(InsertionFeeProductResult entity) {
        // Fresh helper mappers are created on each call because AvailableProductMapper,
        // RequiredProductMapper and PremiumPackageMapper expose no getInstance.
        AvailableProductMapper availableProductMapper = new AvailableProductMapper();
        RequiredProductMapper requiredProductMapper = new RequiredProductMapper();
        PremiumPackageMapper premiumPackageMapper = new PremiumPackageMapper();
        // Available and required products go in through the constructor. The two package fields
        // are assigned directly afterwards, from the entity's public availablePackages and
        // requiredPackages fields.
        InsertionFeeProducts insertionFeeProducts = new InsertionFeeProducts(
                availableProductMapper.reverseMap(entity.getAvailableProducts()),
                requiredProductMapper.reverseMap(entity.getRequiredProducts()));
        // Both package collections go through the same PremiumPackageMapper, which carries each
        // package's id and takes its name as the title.
        insertionFeeProducts.availablePackages = premiumPackageMapper.reverseMap(entity.availablePackages);
        insertionFeeProducts.requiredPackages = premiumPackageMapper.reverseMap(entity.requiredPackages);
        return insertionFeeProducts;
    }
}
