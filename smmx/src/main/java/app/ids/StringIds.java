/*
 * Holds four string ids from R as static int fields set when the class initialises; the values are
 * resource ids, not the text itself.
 */
package app.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StringIds {
    public static final int mc_ui_timedisplay_today = R.string.mc_ui_timedisplay_today;
    public static final int mc_ui_timedisplay_yesterday = R.string.mc_ui_timedisplay_yesterday;
    public static final int no_app_to_open_file = R.string.no_app_to_open_file;
    public static final int since_year = R.string.since_year;
}
