package app.ui.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StyleIds {
    public static final int integrationActionStyle = R.style.integration_action_style;
    public static final int integrationProviderStyle = R.style.integration_provider_style;
}
