/*
 * Re-exports two plural ids for conversation deletion: the confirmation text and the
 * deleted-conversations text. Both are plural resources, so the caller picks the wording by a
 * count of conversations.
 */
package app.messaging.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class PluralsIds {
    public static final int mc_delete_conversation_confirmation_plural = R.plurals.mc_delete_conversation_confirmation_plural;
    public static final int mc_deleted_conversation_plural = R.plurals.mc_deleted_conversation_plural;
}
