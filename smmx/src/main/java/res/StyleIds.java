/*
 * Two style ids, for calls that take a style or theme resource; ThemeIds and CornerRes hold more
 * R.style entries.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StyleIds {
    public static final int Theme_MessagingUI_Dialog_FullScreen = R.style.theme_messaging_ui_dialog_full_screen;
    public static final int attachmentPreviewDialog = R.style.attachment_preview_dialog;
}
