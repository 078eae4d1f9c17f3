/*
 * A text view that records a coordinate and shows it as text with its title; getPosition stays
 * null until setPosition is first called.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.oblera.scm.nextgenapp.models.submodels.Coordinate;

import java.util.Locale;

/**
 * The account's location: the place's name and its coordinates; no position until one is set.
 */
public class MapView extends AppCompatTextView {

    private Coordinate position;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(double latitude, double longitude, String title) {
        position = new Coordinate(latitude, longitude);
        // Locale.US keeps the decimal point a dot: 12.3456789 and 45.6 print as 12.34568 and
        // 45.60000. A null title leaves only the bracketed pair after a space.
        setText(String.format(Locale.US, "%s (%.5f, %.5f)", title != null ? title : "", latitude, longitude));
    }

    public Coordinate getPosition() {
        return position;
    }
}
