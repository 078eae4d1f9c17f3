/*
 * Bitmap drawable that switches between two multiply color filters to show a selected state. While
 * unselected it uses white, which leaves the bitmap's colors as they are; while selected it uses a
 * tint the caller supplies.
 */
package com.oblera.scm.nextgenapp.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

public class BrandIcon
        extends BitmapDrawable {

    private static final ColorFilter DEFAULT_COLOR_FILTER = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
    private ColorFilter selectedColorFilter;
    private boolean selected;

    public BrandIcon(Resources resources, Bitmap bitmap, int selectedColor) {
        super(resources, bitmap);
        selectedColorFilter = new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
        selected = false;
        setColorFilter(DEFAULT_COLOR_FILTER);
    }

    /**
     * Only replaces the stored filter; an icon that is already selected keeps its old tint until
     * setSelected is called again.
     */
    public void setSelectedColor(int color) {
        selectedColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void toggleSelected() {
        setSelected(!selected);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        setColorFilter(selected ? selectedColorFilter : DEFAULT_COLOR_FILTER);
    }

    public boolean isSelected() {
        return selected;
    }


}
