/*
 * Two boolean resource ids; the value behind each is read at run time and can differ by resource
 * qualifier.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class BoolIds {
    public static final int openKeyboardForNewConversation = R.bool.open_keyboard_for_new_conversation;
    /**
     * resources.BoolIds holds this same id under the same field name.
     */
    public static final int showOfflineBar = R.bool.show_offline_bar;
}
