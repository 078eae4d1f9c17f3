/*
 * Gson target for one product in the insertion fee answer; unlike PremiumProductEntity, it holds
 * payment methods as plain strings and one price and one coin price, with no per-category list.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A product an ad must pay to be published (insertion fee answer).
 */
public class RequiredProductEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Method names as the answer sends them; null when the key is absent.
     */
    @SerializedName("payment_methods")
    private List<String> paymentMethods;
    /**
     * Kept as strings, as in PriceEntity, so they must be parsed before any sum or comparison; a
     * non-numeric value fails only at that parse.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("points")
    private String points;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
