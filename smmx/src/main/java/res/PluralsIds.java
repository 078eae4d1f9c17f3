/*
 * One plurals id; PluralsRes and DeleteConversationPlurals hold the other plurals ids.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class PluralsIds {
    public static final int dc__selected_title = R.plurals.dc__selected_title;
}
