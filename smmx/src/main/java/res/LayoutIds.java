package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R.layout entry of the resource it names, in smmx's res/.
 */
public final class LayoutIds {
    public static final int conversationForm = R.layout.conversation_form;
    public static final int conversationSettings = R.layout.conversation_settings;
    public static final int imageItem = R.layout.image_item;
    public static final int switchItem = R.layout.switch_item;

    private LayoutIds() {
    }
}
