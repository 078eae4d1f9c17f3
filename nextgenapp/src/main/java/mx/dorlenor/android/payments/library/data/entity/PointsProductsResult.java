/*
 * Gson target for the coin-packs answer: the array under "packages" becomes a list of
 * PointsPackageEntity items in JSON order.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The coin packs on sale.
 */
public class PointsProductsResult {

    /**
     * Null, not empty, when the answer lacks the key.
     */
    @SerializedName("packages")
    private List<PointsPackageEntity> packages;

    public List<PointsPackageEntity> getPackages() {
        return packages;
    }

    public void setPackages(List<PointsPackageEntity> packages) {
        this.packages = packages;
    }
}
