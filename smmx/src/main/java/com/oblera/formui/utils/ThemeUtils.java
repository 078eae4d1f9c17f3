/*
 * Reads the accent and primary colours from the context's theme attributes.
 */
package com.oblera.formui.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

/**
 * Colours of the current theme.
 */
public class ThemeUtils {

    @ColorInt
    private static int getColor(Context context, @AttrRes int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // An attribute the theme lacks gives 0, a fully transparent colour.
        int color = array.getColor(0, 0);
        // The TypedArray must be recycled once read, which is why the colour is copied out first.
        array.recycle();
        return color;
    }

    @ColorInt
    public static int getAccentColor(Context context) {
        return getColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    @ColorInt
    public static int getPrimaryColor(Context context) {
        return getColor(context, androidx.appcompat.R.attr.colorPrimary);
    }
}
