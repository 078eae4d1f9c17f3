/*
 * Re-exports the chat bubble drawables: incoming and loading bubbles, each in four forms. The
 * forms come from two choices, plain or alternate and single or grouped. All eight fields are
 * drawable ids.
 */
package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class MessageIds {
    public static final int incomingBubble = R.drawable.incoming_bubble;
    public static final int incomingBubbleAlternate = R.drawable.incoming_bubble_alternate;
    public static final int incomingBubbleAlternateGrouped = R.drawable.incoming_bubble_alternate_grouped;
    public static final int incomingBubbleGrouped = R.drawable.incoming_bubble_grouped;
    public static final int loadingBubble = R.drawable.loading_bubble;
    public static final int loadingBubbleAlternate = R.drawable.loading_bubble_alternate;
    public static final int loadingBubbleAlternateGrouped = R.drawable.loading_bubble_alternate_grouped;
    public static final int loadingBubbleGrouped = R.drawable.loading_bubble_grouped;
}
