/*
 * Holds three style ids from R as static int fields; they identify styles to apply, not style
 * objects.
 */
package app.ids;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StyleIds {
    public static final int message_alert_bubble = R.style.message_alert_bubble;
    public static final int message_alert_footer = R.style.message_alert_footer;
    public static final int message_alert_title = R.style.message_alert_title;
}
