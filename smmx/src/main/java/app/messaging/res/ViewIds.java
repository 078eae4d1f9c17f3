/*
 * Re-exports view ids from R: menu items for auto-reply and for marking all or selected
 * conversations read, the conversation container and the inbox's tablet view.
 */
package app.messaging.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int mc_auto_reply_menu_item = R.id.mc_auto_reply_menu_item;
    public static final int mc_conversation_container = R.id.mc_conversation_container;
    public static final int mc_inbox_tablet_view = R.id.mc_inbox_tablet_view;
    public static final int mc_mark_all_as_read_menu_item = R.id.mc_mark_all_as_read_menu_item;
    public static final int mc_mark_selected_as_read_menu_item = R.id.mc_mark_selected_as_read_menu_item;
}
