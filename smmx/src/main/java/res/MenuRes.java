/*
 * Two menu ids, inflated into a Menu and kept apart from MenuIds.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class MenuRes {
    public static final int inboxItem = R.menu.inbox_item;
    public static final int mc_message_options = R.menu.mc_message_options;
}
