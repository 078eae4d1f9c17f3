package app.ui.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int integrationProviderContainer = R.id.integration_provider_container;
    public static final int integrationProviderIcon = R.id.integration_provider_icon;
    public static final int integrationProviderName = R.id.integration_provider_name;
}
