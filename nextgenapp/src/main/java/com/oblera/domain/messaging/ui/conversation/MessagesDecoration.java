package com.oblera.domain.messaging.ui.conversation;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;

import java.util.Calendar;

/**
 * Responsible for sending grouping information to MessageRenderer and drawing group decoration.
 */
public class MessagesDecoration extends RecyclerView.ItemDecoration {

    /**
     * Decides per message whether it groups with its neighbour and passes that to the renderer;
     * also sets the top gap.
     */
    private final MessagesAdapter messagesAdapter;

    /**
     * Raw pixel offset, not converted from dp.
     */
    public static final int GROUP_PADDING = 8;

    /**
     * Same-group window also needs the same direction; the timeline window ignores direction.
     */
    public static final int MAX_SAME_GROUP_MINUTES = 2;
    public static final int MAX_SAME_TIMELINE_MINUTES = 60;

    /**
     * Reused between calls so no Calendar is allocated per item; this makes the class not
     * thread-safe.
     */
    private final Calendar previousMessageCalendar;
    private final Calendar currentMessageCalendar;

    public MessagesDecoration(MessagesAdapter messagesAdapter) {
        this.messagesAdapter = messagesAdapter;
        previousMessageCalendar = Calendar.getInstance();
        currentMessageCalendar = Calendar.getInstance();
    }

    boolean isSameGroup(DisplayMessage currentMessage, DisplayMessage previousMessage) {
        return isSame(currentMessage, previousMessage, MAX_SAME_GROUP_MINUTES, true);
    }

    boolean isSameTimeline(DisplayMessage currentMessage, DisplayMessage previousMessage) {
        return isSame(currentMessage, previousMessage, MAX_SAME_TIMELINE_MINUTES, false);
    }

    /**
     * Null messages or dates give false; the end of the window counts as same, e.g. previous 10:00
     * and current 10:02 with a 2-minute limit is true, 10:02:01 is false.
     */
    private boolean isSame(DisplayMessage currentMessage, DisplayMessage previousMessage, int maxIntervalMinutes, boolean sameDirection){
        boolean result = false;
        if (currentMessage != null
                && currentMessage.getDate() != null
                && previousMessage != null
                && previousMessage.getDate() != null
                && (!sameDirection || currentMessage.isDirectionIn() == previousMessage.isDirectionIn())) {
            //We check if the message was sent within maxIntervalMinutes of the previous message
            //We do "previous before current" because we are traversing the messages in reverse order
            previousMessageCalendar.setTime(previousMessage.getDate());
            previousMessageCalendar.add(Calendar.MINUTE, maxIntervalMinutes);
            currentMessageCalendar.setTime(currentMessage.getDate());
            if (!currentMessageCalendar.after(previousMessageCalendar)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION shows up for views being removed or not yet bound; they get no decoration.
        int currentMessagePosition = parent.getChildAdapterPosition(view);
        //We decide if two messages belong to the same group if the date of the previous msg is within two minutes of the current message
        if (currentMessagePosition != RecyclerView.NO_POSITION &&
                !messagesAdapter.isHeaderPositionAndHasHeader(currentMessagePosition) && !messagesAdapter.isFooterPositionAndHasFooter(currentMessagePosition)) {
            // Header and footer are excluded above, so only message renderers reach this cast.
            AbstractMessageRenderer abstractMessageRenderer = (AbstractMessageRenderer) parent.getChildViewHolder(view);
            DisplayMessage currentMessage = messagesAdapter.get(currentMessagePosition);

            // The oldest message has no older neighbour, so it is decorated as ungrouped and keeps
            // the default zero offset.
            if(messagesAdapter.isLastElementWithoutHeaderAndFooter(currentMessagePosition)){
                //This is the latest message and thus it needs to be at the end of the group
                abstractMessageRenderer.decorateView(false, currentMessage, false, false);
            } else {
                //The recyclerView is displayed in reverse so the index of the last message should be bigger
                DisplayMessage previousMessage = messagesAdapter.get(currentMessagePosition + 1);
                boolean isSameGroup = isSameGroup(currentMessage, previousMessage);
                boolean isSameTimeline = isSameTimeline(currentMessage, previousMessage);

                //A message starting a new group gets a default padding so that grouped messages are closer
                outRect.top = isSameGroup ? 0 : GROUP_PADDING;

                //A message marked as first that is grouped with the next one gets an extra padding
                final boolean needExtraPadding = currentMessagePosition > 0
                        && isSameGroup(messagesAdapter.get(currentMessagePosition - 1), currentMessage)
                        && currentMessage.isFirst();

                abstractMessageRenderer.decorateView(isSameGroup, currentMessage, isSameTimeline, needExtraPadding);
            }
        }
    }
}
