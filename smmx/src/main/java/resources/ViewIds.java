/*
 * Eight R.id values: four inboxItem* ids and four menu* ids. R.id is a single id space shared by
 * views and menu items, while resources.MenuIds holds a menu resource id, which is an R.menu
 * entry.
 */
package resources;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int inboxItemAvatar = R.id.inbox_item_avatar;
    public static final int inboxItemDate = R.id.inbox_item_date;
    public static final int inboxItemMessage = R.id.inbox_item_message;
    public static final int inboxItemName = R.id.inbox_item_name;
    public static final int menuBlockUser = R.id.menu_block_user;
    public static final int menuCheckBlockStatus = R.id.menu_check_block_status;
    public static final int menuDeleteConversation = R.id.menu_delete_conversation;
    public static final int menuOpenConversationHeader = R.id.menu_open_conversation_header;
}
