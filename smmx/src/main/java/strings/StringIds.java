/*
 * Two auto_reply string ids; res.StringIds holds the other autoReply* strings under the same class
 * name, so an import must name the right package.
 */
package strings;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StringIds {
    public static final int auto_reply_disabled = R.string.auto_reply_disabled;
    public static final int auto_reply_time_range = R.string.auto_reply_time_range;
}
