/*
 * Gson target for one premium product: plain text fields plus two nested arrays, with
 * "payment_methods" parsed into PayMethodEntity items and "prices" into PriceEntity items, one per
 * category.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A premium product with its payment methods and its prices per category.
 */
public class PremiumProductEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;
    /**
     * The field name differs from its JSON key, so renaming the field is harmless, but changing
     * the annotation breaks parsing.
     */
    @SerializedName("payment_methods")
    private List<PayMethodEntity> payMethods;
    /**
     * Each element carries its own category, so finding the price for one category means scanning
     * this list; the list is null when the key is absent.
     */
    @SerializedName("prices")
    private List<PriceEntity> prices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PayMethodEntity> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<PayMethodEntity> payMethods) {
        this.payMethods = payMethods;
    }

    public List<PriceEntity> getPrices() {
        return prices;
    }

    public void setPrices(List<PriceEntity> prices) {
        this.prices = prices;
    }
}
