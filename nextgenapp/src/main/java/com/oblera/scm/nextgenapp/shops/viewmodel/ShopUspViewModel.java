package com.oblera.scm.nextgenapp.shops.viewmodel;

/**
 * Plain holder with no Parcelable support, so it cannot be parcelled on its own or inside a
 * parcelled list.
 */
public class ShopUspViewModel {
    private String uspIcon;
    private String uspName;

    public ShopUspViewModel(String uspIcon, String uspName) {
        this.uspIcon = uspIcon;
        this.uspName = uspName;
    }

    public String getUspIcon() {
        return uspIcon;
    }

    public String getUspName() {
        return uspName;
    }
}
