/*
 * Dimension resource ids for layout code; an id holds no pixels until
 * Resources.getDimensionPixelSize or getDimension turns it into pixels for the device's density.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DimenRes {
    /**
     * Field naming is mixed: the camelCase fields map to snake_case resources, and the others keep
     * the resource's name as it stands.
     */
    public static final int attachmentPreviewThumbnailPadding = R.dimen.attachment_preview_thumbnail_padding;
    public static final int attachmentPreviewThumbnailSize = R.dimen.attachment_preview_thumbnail_size;
    /**
     * attachment_corner_radius and attachment_corner_radius_min are separate resources, so each
     * can be set per configuration on its own.
     */
    public static final int attachment_corner_radius = R.dimen.attachment_corner_radius;
    public static final int attachment_corner_radius_min = R.dimen.attachment_corner_radius_min;
    public static final int attachment_grid_size = R.dimen.attachment_grid_size;
    public static final int attachment_single_height = R.dimen.attachment_single_height;
    public static final int attachment_spacing = R.dimen.attachment_spacing;
    public static final int badgeSize = R.dimen.badge_size;
    public static final int mapCornerRadius = R.dimen.map_corner_radius;
    public static final int mc_alert_icon_size = R.dimen.mc_alert_icon_size;
    public static final int mc_app_bar_elevation = R.dimen.mc_app_bar_elevation;
    public static final int mc_conversation_area_padding = R.dimen.mc_conversation_area_padding;
    public static final int mc_conversation_list_padding = R.dimen.mc_conversation_list_padding;
    public static final int preview_thumbnail_size = R.dimen.preview_thumbnail_size;
    /**
     * StarDrawables holds the drawables that go with starSize and starSpacing.
     */
    public static final int starSize = R.dimen.star_size;
    public static final int starSpacing = R.dimen.star_spacing;
}
