/*
 * One layout id, conversation_item, a different resource from the conversation_item_layout in
 * res.LayoutIds.
 */
package resources;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class LayoutIds {
    public static final int conversationItem = R.layout.conversation_item;
}
