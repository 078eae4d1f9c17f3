/*
 * Re-exports five layout ids. The first three use camelCase names and the last two keep R's
 * snake_case names, so callers must use each field's exact spelling.
 */
package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class LayoutIds {
    public static final int attachmentMessageViewIn = R.layout.attachment_message_view_in;
    public static final int loadingIndicator = R.layout.loading_indicator;
    public static final int pictureOpenerPreviewActivity = R.layout.picture_opener_preview_activity;
    public static final int report_user_fragment = R.layout.report_user_fragment;
    public static final int schedule_type_item = R.layout.schedule_type_item;
}
