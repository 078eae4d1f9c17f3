/*
 * Re-exports three dimension ids under camelCase names: custom area item spacing and the tab
 * thumbnail's padding and size.
 */
package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DimenRes {
    public static final int customAreaItemSpacing = R.dimen.custom_area_item_spacing;
    public static final int tabThumbnailPadding = R.dimen.tab_thumbnail_padding;
    public static final int tabThumbnailSize = R.dimen.tab_thumbnail_size;
}
