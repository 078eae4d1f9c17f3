/*
 * Shows a loading bubble by passing the four loading-bubble style ids, together with the Glide
 * manager and image provider, straight to the shared message view holder base class.
 */
package app.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.LayoutIds
import app.res.MessageIds
import app.resources.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestManager

open class LoadingIndicatorViewHolder(
        rootView: View,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider
) : MessageViewHolder<Message>(
        rootView,
        MessageIds.loadingBubble,
        MessageIds.loadingBubbleGrouped,
        MessageIds.loadingBubbleAlternate,
        MessageIds.loadingBubbleAlternateGrouped,
        glideRequestManager,
        messagingImageResourceProvider) {

    /**
     * Inflates the loading layout with attachToRoot false, so the parent supplies layout params
     * but the view is not added to it here.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parentView: ViewGroup,
            glideRequestManager: RequestManager,
            messagingImageResourceProvider: MessagingImageResourceProvider
    ) : this(
            layoutInflater.inflate(LayoutIds.loadingIndicator, parentView, false),
            glideRequestManager,
            messagingImageResourceProvider)
}
