/*
 * One style id, kept apart from StyleIds even though it is also an R.style entry.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ThemeIds {
    public static final int autoReplyBottomSheetTheme = R.style.auto_reply_bottom_sheet_theme;
}
