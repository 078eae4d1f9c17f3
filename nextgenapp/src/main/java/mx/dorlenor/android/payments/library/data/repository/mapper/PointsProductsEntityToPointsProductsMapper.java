/*
 * Wraps the packages of a points products result into a PointsProducts. The packages are converted
 * through PointsPackageEntityToPointsPackageMapper. Only that direction works, and the class is
 * served as a lazily created singleton.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PointsProductsResult;
import mx.dorlenor.android.payments.library.domain.models.PointsProducts;

public class PointsProductsEntityToPointsProductsMapper extends Mapper<PointsProducts, PointsProductsResult> {

    private static PointsProductsEntityToPointsProductsMapper INSTANCE;

    public static PointsProductsEntityToPointsProductsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PointsProductsEntityToPointsProductsMapper();
        }
        return INSTANCE;
    }

    @Override
    public PointsProductsResult map(PointsProducts dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PointsProducts reverseMap(PointsProductsResult entity) {
        PointsProducts pointsProducts = new PointsProducts();
        // A new package mapper is built on each call instead of using its getInstance. The
        // converted result of getPackages() becomes the products.
        PointsPackageEntityToPointsPackageMapper packageMapper = new PointsPackageEntityToPointsPackageMapper();
        pointsProducts.setProducts(packageMapper.reverseMap(entity.getPackages()));
        return pointsProducts;

    }
}
