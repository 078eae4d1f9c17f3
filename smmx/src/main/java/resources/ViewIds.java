package resources;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int menuBlockUser = R.id.menu_block_user;
    public static final int menuCheckBlockStatus = R.id.menu_check_block_status;
    public static final int menuDeleteConversation = R.id.menu_delete_conversation;
    public static final int menuOpenConversationHeader = R.id.menu_open_conversation_header;
}
