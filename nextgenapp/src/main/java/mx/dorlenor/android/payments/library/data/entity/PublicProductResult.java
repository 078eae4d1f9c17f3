/*
 * Gson target for the public premium product list under "products"; its shape matches
 * PremiumProductResult and it holds the same PremiumProductEntity items.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The answer listing the public premium products.
 */
public class PublicProductResult {

    /**
     * Null when the key is missing, so an absent list and an empty one can be told apart.
     */
    @SerializedName("products")
    private List<PremiumProductEntity> premiumProductEntities;

    public List<PremiumProductEntity> getPremiumProductEntities() {
        return premiumProductEntities;
    }

    public void setPremiumProductEntities(List<PremiumProductEntity> premiumProductEntities) {
        this.premiumProductEntities = premiumProductEntities;
    }
}
