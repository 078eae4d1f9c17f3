/*
 * One menu id; MenuRes and resources.MenuIds hold the other menu resource ids.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class MenuIds {
    public static final int messaging_ui_document_preview_multi_select_menu = R.menu.messaging_ui_document_preview_multi_select_menu;
}
