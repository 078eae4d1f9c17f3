/*
 * Turns a PremiumPackageEntity into a PremiumPackage by copying the id and taking the name as the
 * title. The public fields are read and written directly.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PremiumPackageEntity;
import mx.dorlenor.android.payments.library.domain.models.PremiumPackage;

public class PremiumPackageMapper extends Mapper<PremiumPackage, PremiumPackageEntity> {

    @Override
    public PremiumPackageEntity map(PremiumPackage dto) {
        return null;
    }

    /**
     * Has no getInstance, so callers such as InsertionFeeProductsMapper create it with new.
     */
    @Override
    public PremiumPackage reverseMap(PremiumPackageEntity entity) {
        PremiumPackage premiumPackage = new PremiumPackage();
        premiumPackage.id = entity.id;
        premiumPackage.title = entity.name;
        return premiumPackage;
    }
}
