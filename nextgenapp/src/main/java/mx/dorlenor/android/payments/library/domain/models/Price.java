/*
 * Plain domain model of one price line, holding money, coins and category as strings with getters
 * and setters and no parsing or checks; a caller that reads the price as cents must parse it and
 * handle non-numeric text.
 */
package mx.dorlenor.android.payments.library.domain.models;

/**
 * The price of a premium product in money (cents) and in coins.
 */
public class Price {

    private String price;
    private String points;
    private String category;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
