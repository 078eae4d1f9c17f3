/*
 * Domain model of a product an ad must pay for; it is set once through the constructor and then
 * only read, and it has the same six fields as RequiredProductEntity.
 */
package mx.dorlenor.android.payments.library.domain.models;

import java.util.List;

/**
 * A product an ad must pay to be published.
 */
public class RequiredProduct {

    private String id;
    private String name;
    private String description;
    private List<String> paymentMethods;
    private String price;
    private String points;

    public RequiredProduct(String id, String name, String description, List<String> paymentMethods, String price, String points) {
        this.id = id;
        this.name = name;
        this.description = description;
        // Stored as passed, so the list is shared with the caller and changes to it show through
        // getPaymentMethods.
        this.paymentMethods = paymentMethods;
        // Price and coins keep their string form and are not parsed.
        this.price = price;
        this.points = points;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public String getPrice() {
        return price;
    }

    public String getPoints() {
        return points;
    }
}
