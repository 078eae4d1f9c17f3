/*
 * Builds a row of title, pin icon and region name in code, and keeps the chosen region and the
 * wanted region level. Every setRegion call, even with null, passes the region to the single
 * registered listener. The level is only stored and read back, and is never passed to the
 * listener.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.ui.listeners.OnRegionSelectListener;

/**
 * The form's location field: its title, a pin and the chosen region's name (the third child, which
 * takes the focus when the form points at a missing location). A region set here is handed to the
 * registered listener; how deep a region the form wants (region, municipality, ...) is kept here
 * for the region picker.
 */
public class LocationSelectorButton extends LinearLayout {

    private final TextView value;
    private OnRegionSelectListener listener;
    private RegionPathApiModel region;
    private String deepestRegionLevel;

    public LocationSelectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView title = new TextView(context);
        title.setText(R.string.label_region);
        addView(title);
        ImageView pin = new ImageView(context);
        pin.setImageResource(android.R.drawable.ic_menu_mylocation);
        addView(pin);
        value = new TextView(context);
        value.setFocusable(true);
        // Focusable in touch mode, so a requestFocus on it succeeds on a touch screen, not only
        // with a keyboard.
        value.setFocusableInTouchMode(true);
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void registerRegionSelectListener(OnRegionSelectListener listener) {
        // Only one listener is kept; registering again replaces it.
        this.listener = listener;
    }

    public void setRegion(RegionPathApiModel region) {
        this.region = region;
        // A null region clears the shown name.
        value.setText(region != null ? region.getLabel() : "");
        if (listener != null) {
            listener.setRegion(region);
        }
    }

    public void setRegion(RegionPathApiModel region, String deepestRegionLevel) {
        // The level is stored before the region is set, so by the time the listener is called,
        // getDeepestRegionLevel already returns the new level.
        this.deepestRegionLevel = deepestRegionLevel;
        setRegion(region);
    }

    public String getDeepestRegionLevel() {
        return deepestRegionLevel;
    }

    /**
     * Changes the level alone; the shown region and the listener are left as they are.
     */
    public void changeDeepestRegionLevel(String deepestRegionLevel) {
        this.deepestRegionLevel = deepestRegionLevel;
    }
}
