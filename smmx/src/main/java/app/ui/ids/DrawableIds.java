package app.ui.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DrawableIds {
    public static final int integrationIcon = R.drawable.integration_icon;
}
