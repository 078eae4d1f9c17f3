/*
 * Exposes an item's id, name, price and main image as strings.
 */
package com.oblera.domain.messaging;

public interface ItemDataUi {
    String getItemId();

    String getItemName();

    String getItemPrice();

    String getItemMainImage();
}
