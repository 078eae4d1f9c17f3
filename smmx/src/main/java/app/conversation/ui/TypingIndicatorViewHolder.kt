/*
 * Binds the footer row that shows the partner typing: it loops an animated drawable, shows the
 * partner avatar and forwards taps to the click listener. The holder is itself the AvatarView for
 * a presenter made by the supplied mapper. bind asks that presenter to load the avatar, and the
 * presenter answers through showAvatar or showGenericError.
 */
package app.conversation.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import app.adapter.MessageClickListener
import mapping.Mapper2
import errors.ErrorInfo
import app.messaging.presenter.PartnerAvatarPresenter
import app.messaging.presenter.PartnerAvatarPresenter.AvatarView
import app.res.ViewIds
import app.resources.MessagingImageResourceProvider
import app.viewholder.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import model.ConversationFooterModel

class TypingIndicatorViewHolder(
        private val rootView: View,
        private val uiOptions: MessagingImageResourceProvider,
        private val requestManager: RequestManager,
        private val messageClickListener: MessageClickListener,
        presenterFactory: Mapper2<AvatarView, PartnerAvatarPresenter>) :
        BaseViewHolder<ConversationFooterModel>(rootView), AvatarView {
    private val avatarView: ImageView = rootView.findViewById(ViewIds.typingViewAvatar)
    /**
     * Initialised after avatarView, so a call into showAvatar made while the presenter is being
     * created already finds the image view.
     */
    val presenter: PartnerAvatarPresenter = presenterFactory.apply(this)

    /**
     * Loads url as a bitmap into the avatar, with the placeholder resource shown while the request
     * runs.
     */
    private fun loadPlaceholder(placeholder: Int, url: String?) {
        val requestOptions = RequestOptions()
                .placeholder(placeholder)

        requestManager
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(avatarView)
    }

    override fun showAvatar(avatarUrl: String?) {
        // Clearing first cancels any pending Glide request on this view, so an earlier load cannot
        // land over the new avatar.
        requestManager.clear(avatarView)
        // Null, empty and blank URLs skip Glide and set the placeholder resource directly.
        if (avatarUrl.isNullOrBlank()) {
            avatarView.setImageResource(uiOptions.getPlaceHolderAvatar())
        } else {
            loadPlaceholder(uiOptions.getPlaceHolderAvatar(), avatarUrl)
        }
    }

    init {
        // Animatable2 and its end callback exist only from API 24, so on older versions the
        // animation is not started here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val image = rootView.findViewById<View>(ViewIds.typingViewAnimation) as ImageView
            val animation = image.drawable as Animatable2
            animation.start()
            // Restart the typing animation each time it ends
            animation.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    rootView.post { animation.start() }
                }
            })
        }
    }

    override fun bind(item: ConversationFooterModel) {
        // The listener is replaced on every bind.
        rootView.setOnClickListener {
            messageClickListener.onTypingIndicatorClick()
        }
        presenter.loadPartnerAvatar(item)
    }

    override fun showGenericError(errorInfo: ErrorInfo) {
        // The avatar keeps its placeholder when the partner can't be loaded.
    }
}
