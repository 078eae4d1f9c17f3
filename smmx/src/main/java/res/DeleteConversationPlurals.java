/*
 * Two plurals ids; Resources.getQuantityString reads each with a count and picks the form that
 * fits that count.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class DeleteConversationPlurals {
    public static final int mc_conversation_deleted = R.plurals.mc_conversation_deleted;
    public static final int mc_delete_conversation_question = R.plurals.mc_delete_conversation_question;
}
