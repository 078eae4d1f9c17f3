package com.oblera.scm.nextgenapp.shops.viewmodel;

import java.io.Serializable;

/**
 * Plain holder, Serializable so it can travel inside a parcelled list.
 */
public class ShopUspViewModel implements Serializable {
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
