/*
 * Holds the product lists for an insertion fee. Available and required products sit behind getters
 * and setters, and two public lists of premium packages are read and written by callers directly.
 */
package mx.dorlenor.android.payments.library.domain.models;

import java.util.ArrayList;
import java.util.List;

public class InsertionFeeProducts {
    private List<AvailableProduct> availableProducts;
    private List<RequiredProduct> requiredProducts;
    /**
     * Neither constructor assigns this list or availablePackages, so both stay null until a caller
     * sets them.
     */
    public List<PremiumPackage> requiredPackages;
    public List<PremiumPackage> availablePackages;

    public InsertionFeeProducts() {
        availableProducts = new ArrayList<>();
        requiredProducts = new ArrayList<>();
    }

    /**
     * Stores the given lists as they are, so passing null leaves the matching getter returning
     * null.
     */
    public InsertionFeeProducts(List<AvailableProduct> availableProducts, List<RequiredProduct> requiredProducts) {
        this.availableProducts = availableProducts;
        this.requiredProducts = requiredProducts;
    }

    public List<AvailableProduct> getAvailableProducts() {
        return availableProducts;
    }

    public void setAvailableProducts(List<AvailableProduct> availableProducts) {
        this.availableProducts = availableProducts;
    }

    public List<RequiredProduct> getRequiredProducts() {
        return requiredProducts;
    }

    public void setRequiredProducts(List<RequiredProduct> requiredProducts) {
        this.requiredProducts = requiredProducts;
    }
}
