/*
 * Gson model of the insertion fee answer: two product lists behind accessors and two package lists
 * as public fields read directly. Any list whose key is absent stays null, not empty.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The products an ad may add and must pay when it is published.
 */
public class InsertionFeeProductResult {

    @SerializedName("available_products")
    private List<AvailableProductEntity> availableProducts;
    @SerializedName("required_products")
    private List<RequiredProductEntity> requiredProducts;
    /**
     * Both package lists hold the same element type and differ only by the key they are read from.
     */
    @SerializedName("available_packages")
    public List<PremiumPackageEntity> availablePackages;
    @SerializedName("required_packages")
    public List<PremiumPackageEntity> requiredPackages;

    public List<AvailableProductEntity> getAvailableProducts() {
        return availableProducts;
    }

    public void setAvailableProducts(List<AvailableProductEntity> availableProducts) {
        this.availableProducts = availableProducts;
    }

    public List<RequiredProductEntity> getRequiredProducts() {
        return requiredProducts;
    }

    public void setRequiredProducts(List<RequiredProductEntity> requiredProducts) {
        this.requiredProducts = requiredProducts;
    }
}
