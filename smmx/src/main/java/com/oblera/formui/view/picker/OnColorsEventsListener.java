/*
 * Receives the chosen colour as a DataItem entry.
 */
package com.oblera.formui.view.picker;

import com.oblera.formbuilder.entities.DataItem;

public interface OnColorsEventsListener {

    void onColorSelected(DataItem colorItem);
}
