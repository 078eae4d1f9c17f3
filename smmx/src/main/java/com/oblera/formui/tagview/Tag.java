/*
 * A mutable holder for one tag. Equality and hash use only text, so text must be non-null, and two
 * tags with the same text match in list lookups.
 */
package com.oblera.formui.tagview;

import android.graphics.drawable.Drawable;

/**
 * One tag of a tag selector or a TagsView. Tags are equal when their texts are.
 */
public class Tag {
    private static final float DEFAULT_TEXT_SIZE = 14f;

    public String text;
    public String image = "";
    public Drawable deleteIcon;
    public float tagTextSize = DEFAULT_TEXT_SIZE;
    public boolean isSelected;

    public Tag(String text, String image) {
        this.text = text;
        // A null image is stored as "", which is also what the other constructor leaves it as.
        this.image = image != null ? image : "";
    }

    public Tag(String text, Drawable deleteIcon) {
        this.text = text;
        this.deleteIcon = deleteIcon;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && text.equals(((Tag) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
