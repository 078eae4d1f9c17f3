/*
 * Gson target for one category's price; money and coins arrive as strings, so any arithmetic first
 * needs a parse that may fail.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The price of a premium product in money (cents) and in coins, for one category.
 */
public class PriceEntity {

    /**
     * Cents kept as text, so "1500" stands for 15.00; no number check happens here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("points")
    private String points;
    /**
     * Picks which element of a product's price list applies.
     */
    @SerializedName("category")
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
