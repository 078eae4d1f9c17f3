/*
 * Integer resource ids read through Resources.getInteger; what each number means is up to the code
 * that reads it.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class IntegerRes {
    public static final int mc_alert_actions_flex_direction = R.integer.mc_alert_actions_flex_direction;
    public static final int mc_alert_actions_justify_content = R.integer.mc_alert_actions_justify_content;
    /**
     * min_span_count and max_span_count are separate resources, and each can vary by
     * configuration.
     */
    public static final int max_span_count = R.integer.max_span_count;
    public static final int min_span_count = R.integer.min_span_count;
}
