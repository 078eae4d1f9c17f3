/*
 * Binds a system message row's views to a SystemMessagePresenter. The holder implements the
 * presenter's view interface, forwards bound messages to the presenter, and routes taps on the
 * link view to handleClick with the injected click UI. Every show call restyles its view from
 * SystemMessageResources by subType, so a recycled holder takes on the new message kind. The
 * header image is loaded as a square bitmap and attached as the header's left compound drawable,
 * tinted per subType. bind(presenter) has to run before bind(item) or any link tap, because both
 * use messagePresenter.
 */
package systemmessage

import systemmessage.R
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.conversation.ui.BaseMessageViewHolder
import app.resources.dpToPx
import app.resources.context
import app.viewholder.MessageItemFactory
import errors.ErrorInfo
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SystemMessageViewHolder private constructor(
        private val containerView: View,
        private val glideRequestManager: RequestManager,
        resourceProvider: SystemMessageResources,
        private val systemMessageClickUi: SystemMessageClickUi
) : BaseMessageViewHolder<Message, SystemMessagePresenter>(containerView),
        SystemMessagePresenter.SystemMessageView,
        MessageItemFactory.MessageHolder<Message> {

    private val messageLayout: LinearLayout = containerView.findViewById(R.id.mc_system_message_linear_layout)

    private val headerView: TextView = containerView.findViewById(R.id.mc_system_message_view_header)
    private val textView: TextView = containerView.findViewById(R.id.mc_system_message_view_text)
    private val subtextView: TextView = containerView.findViewById(R.id.mc_system_message_view_subtext)
    private val linkView: TextView = containerView.findViewById(R.id.mc_system_message_link)
    private val dateView: TextView = containerView.findViewById(R.id.mc_system_message_date)

    private val resourceProvider = resourceProvider

    /**
     * Holds the pending or finished Glide target for the header image so the next load can clear
     * it first.
     */
    private var headerImageTarget: CustomTarget<Bitmap>? = null

    init {
        // messagePresenter is read at tap time, so whichever presenter bind(presenter) last
        // assigned handles the click.
        linkView.setOnClickListener {
            messagePresenter.handleClick(context, systemMessageClickUi)
        }
    }

    /**
     * Inflates the row layout without attaching it to parentView.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parentView: ViewGroup,
            glideRequestManager: RequestManager,
            messagingSystemMessageResourceProvider: SystemMessageResources,
            systemMessageClickUi: SystemMessageClickUi
    ) : this(layoutInflater.inflate(R.layout.mc_system_message, parentView, false),
            glideRequestManager,
            messagingSystemMessageResourceProvider,
            systemMessageClickUi)

    fun bind(messagePresenterLocal: SystemMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    /**
     * Delegates to the presenter, which calls back into the show methods below.
     */
    override fun bind(item: Message) {
        messagePresenter.bind(item)
    }

    /**
     * Text and visibility are set first, then the subtype's text appearance, which changes style
     * but not the text.
     */
    override fun showHeader(header: String?, isVisible: Boolean, subtype: String) {
        headerView.text = header
        headerView.isVisible = isVisible

        TextViewCompat.setTextAppearance(headerView, resourceProvider.getHeaderStyle(subtype))
    }

    /**
     * link holds the label string the presenter passes; the background drawable also comes from
     * the subtype.
     */
    override fun showLink(link: String?, isVisible: Boolean, subtype: String) {
        linkView.text = link
        linkView.isVisible = isVisible

        TextViewCompat.setTextAppearance(linkView, resourceProvider.getLinkStyle(subtype))
        linkView.setBackgroundResource(resourceProvider.getLinkBackground(subtype))
    }

    override fun showText(text: String?, subtype: String) {
        textView.text = text

        TextViewCompat.setTextAppearance(textView, resourceProvider.getTextStyle(subtype))
    }

    override fun showDate(publishedText: String) {
        // The formatted date is parsed as HTML, so markup in it renders as styling instead of
        // literal tags.
        dateView.text = Html.fromHtml(publishedText)
    }

    override fun loadHeaderImage(image: String?, subtype: String) {
        val glideRequestBuilder: RequestBuilder<Bitmap> = glideRequestManager.asBitmap()
        // The request size is a square of this dimension in pixels; fitCenter scales the bitmap to
        // fit inside it, keeping the aspect ratio.
        val targetSize = containerView.resources.getDimensionPixelSize(R.dimen.mc_system_message_image_size)
        val requestOptions: RequestOptions = RequestOptions()
                .override(targetSize, targetSize)
                .fitCenter()

        // Clearing the previous target cancels an older load, so a recycled row cannot receive
        // another message's image; onLoadCleared then removes the old drawable.
        headerImageTarget?.let { glideRequestManager.clear(it) }
        headerImageTarget = null
        // A null, empty or whitespace-only image skips loading and just removes any drawable.
        if (!image.isNullOrBlank()) {
            headerImageTarget = glideRequestBuilder.load(image)
                    .apply(requestOptions)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The bitmap becomes the header's left drawable at its intrinsic size;
                            // top, right and bottom stay empty.
                            headerView.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(context.resources, resource),
                                    null,
                                    null,
                                    null)

                            // To make sure we set a tint color to the drawable.
                            // Check whether there is a drawable at position 0 because the drawable might be null.
                            val drawableStartPosition = 0
                            val compoundDrawables: Array<Drawable> = headerView.compoundDrawables
                            if (compoundDrawables[drawableStartPosition] != null) {
                                // SRC_ATOP paints the subtype tint over the bitmap's opaque pixels
                                // while keeping its transparency, so the icon takes one color.
                                compoundDrawables[drawableStartPosition].colorFilter =
                                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                                ContextCompat.getColor(context, resourceProvider.getHeaderTintColor(subtype)),
                                                BlendModeCompat.SRC_ATOP)
                            }
                        }

                        // The drawable set on the header is removed when Glide clears the
                        // request.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            headerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    })
        } else {
            headerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun applyBackground(subtype: String) {
        messageLayout.setBackgroundResource(resourceProvider.getLayoutBackground(subtype))
        // The width comes from an integer resource converted by dpToPx and is applied on every
        // bind, along with the background.
        messageLayout.layoutParams.width = dpToPx(context, context.resources.getInteger(R.integer.mc_system_message_width).toFloat())
    }

    /**
     * Errors are ignored by this holder.
     */
    override fun showGenericError(errorInfo: ErrorInfo) = Unit

    override fun showSubtext(subText: String?, isVisible: Boolean, subtype: String) {
        subtextView.text = subText
        subtextView.isVisible = isVisible

        // This follows the same pattern as showHeader: visibility comes from the presenter, style
        // from subType.
        TextViewCompat.setTextAppearance(subtextView, resourceProvider.getSubtextStyle(subtype))
    }
}
