/*
 * Drawable ids kept in one place for callers; StarDrawables holds two more drawable ids of its
 * own.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DrawableIds {
    public static final int arrow_left = R.drawable.arrow_left;
    public static final int mc__dc_ic_nav_back = R.drawable.mc__dc_ic_nav_back;
    /**
     * The four message_bubble_* entries are separate drawables, so changing one leaves the other
     * three as they are.
     */
    public static final int message_bubble_bottom = R.drawable.message_bubble_bottom;
    public static final int message_bubble_middle = R.drawable.message_bubble_middle;
    public static final int message_bubble_single = R.drawable.message_bubble_single;
    public static final int message_bubble_top = R.drawable.message_bubble_top;
}
