/*
 * Gson target for one coin pack in the points products answer; each JSON key maps to one field
 * through its @SerializedName, and the getters and setters only read and write those fields.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A coin pack on sale.
 */
public class PointsPackageEntity {

    /**
     * "id" is a string, while "package_id" is a separate integer key; nothing here ties the two
     * together.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    /**
     * The number fields are boxed Integers, so an absent key stays null instead of 0; a JSON value
     * with a non-zero fraction, or one beyond int range, makes Gson fail the parse.
     */
    @SerializedName("savings")
    private Integer savings;
    @SerializedName("package_id")
    private Integer packageId;
    @SerializedName("price")
    private Integer price;
    @SerializedName("points")
    private Integer points;
    /**
     * Method names as plain strings; null when the key is absent, and the getter returns the list
     * Gson built as it is.
     */
    @SerializedName("payment_methods")
    private List<String> paymentMethods;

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

    public Integer getSavings() {
        return savings;
    }

    public void setSavings(Integer savings) {
        this.savings = savings;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
