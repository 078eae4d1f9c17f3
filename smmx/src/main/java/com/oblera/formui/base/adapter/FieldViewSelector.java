/*
 * Returns a layout resource id for a field, and accepts further selectors to register as
 * delegates.
 */
package com.oblera.formui.base.adapter;

import androidx.annotation.LayoutRes;

import com.oblera.formbuilder.entities.Field;

/**
 * Picks the layout that shows a field.
 */
public interface FieldViewSelector {

    @LayoutRes
    int get(Field field);

    void addFieldViewSelectorDelegate(FieldViewSelector fieldViewSelector);
}
