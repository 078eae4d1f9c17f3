/*
 * Copies a points package from its entity form into the domain PointsPackage, field by field. The
 * class is package-private, so classes outside this package obtain it through
 * PaymentsMapperFactory. PointsProductsEntityToPointsProductsMapper also uses it to convert each
 * package.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PointsPackageEntity;
import mx.dorlenor.android.payments.library.domain.models.PointsPackage;

class PointsPackageEntityToPointsPackageMapper extends Mapper<PointsPackage, PointsPackageEntity> {

    private static PointsPackageEntityToPointsPackageMapper INSTANCE;

    public static PointsPackageEntityToPointsPackageMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PointsPackageEntityToPointsPackageMapper();
        }
        return INSTANCE;
    }

    /**
     * Always throws UnsupportedOperationException; only entity-to-domain conversion is provided.
     */
    @Override
    public PointsPackageEntity map(PointsPackage dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PointsPackage reverseMap(PointsPackageEntity entity) {
        // All eight fields are copied, including id and packageId, which are separate values on
        // both sides.
        PointsPackage pointsPackage = new PointsPackage();
        pointsPackage.setId(entity.getId());
        pointsPackage.setLabel(entity.getLabel());
        pointsPackage.setName(entity.getName());
        pointsPackage.setPackageId(entity.getPackageId());
        pointsPackage.setPaymentMethods(entity.getPaymentMethods());
        pointsPackage.setPoints(entity.getPoints());
        pointsPackage.setPrice(entity.getPrice());
        pointsPackage.setSavings(entity.getSavings());
        return pointsPackage;
    }
}
