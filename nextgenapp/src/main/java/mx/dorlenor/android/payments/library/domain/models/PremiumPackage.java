/*
 * Plain data for one premium package's display text and prices, enabled unless a caller clears
 * isEnabled.
 */
package mx.dorlenor.android.payments.library.domain.models;

public class PremiumPackage {
    public String id;
    public boolean isPopular;
    public String title;
    public String subtitle;
    public String description;
    public float price;
    public float oldPrice;
    public boolean isEnabled = true;
}
