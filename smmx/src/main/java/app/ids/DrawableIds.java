/*
 * Holds six drawable ids from R as static int fields, each assigned when the class initialises, so
 * other code can refer to them through this class.
 */
package app.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DrawableIds {
    public static final int attachment = R.drawable.attachment;
    public static final int attachment_error = R.drawable.attachment_error;
    public static final int broken_attachment = R.drawable.broken_attachment;
    public static final int download_attachment = R.drawable.download_attachment;
    public static final int fallback_attachment = R.drawable.fallback_attachment;
    public static final int placeholder_avatar = R.drawable.placeholder_avatar;
}
