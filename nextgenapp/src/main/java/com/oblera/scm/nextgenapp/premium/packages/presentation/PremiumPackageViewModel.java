/*
 * Display-ready fields for one premium package; a package counts as popular exactly when it
 * carries a badge.
 */
package com.oblera.scm.nextgenapp.premium.packages.presentation;

public class PremiumPackageViewModel {

    public String id;
    public String title;
    public String subtitle;
    public String description;
    public String price;
    public String oldPrice;
    public boolean isEnabled;
    public Integer popularBadge;

    public boolean isPopular() {
        return popularBadge != null;
    }
}
