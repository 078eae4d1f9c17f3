/*
 * Re-exports R's selection toolbar title color id under this class's name, for code referring to
 * ColorIds.
 */
package app.messaging.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ColorIds {
    public static final int mc_selection_toolbar_title_color = R.color.mc_selection_toolbar_title_color;
}
