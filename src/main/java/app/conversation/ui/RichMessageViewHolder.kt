/*
 * Renders a rich message card with a header and icon, sender, body, link and date. Unlike the
 * other holders, its presenter is supplied from outside through bindPresenter, which must run
 * before bindMessage or any link click, since both call getPresenter. The private primary
 * constructor is reached only through the inflating constructor. The presenter fills the views
 * through the MessageView callbacks, each of which writes one view, and bodies and links can be
 * hidden through a flag.
 */
package app.conversation.ui

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.integration3.IntegrationClickUi
import app.integration3.MessagePresenter
import app.resources.ContextUtils
import app.resources.ViewUtils
import app.viewholder.MessageItemFactory
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import g.ColorIds
import g.DimenRes
import g.IntegerRes
import g.LayoutIds
import g.ViewIds
import v0.ErrorInfo
import v0.ErrorPresenterHelper

class RichMessageViewHolder private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val integrationClickUi: IntegrationClickUi
) : BaseMessageViewHolder<Message,
    MessagePresenter>(container),
    MessagePresenter.MessageView,
    MessageItemFactory.MessageHolder<Message> {

    private val mcMessageViewHeader: TextView = container.findViewById(ViewIds.T1)
    private val textView: TextView = container.findViewById(ViewIds.X1)
    private val subtextView: TextView = container.findViewById(ViewIds.W1)
    private val linkView: TextView = container.findViewById(ViewIds.N1)
    private val dateView: TextView = container.findViewById(ViewIds.D1)
    private val linearLayout: LinearLayout = container.findViewById(ViewIds.U1)

    // region constructors

    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        integrationClickUi: IntegrationClickUi
    ) : this(
        container = layoutInflater.inflate(LayoutIds.K, parentView, false),
        glideRequestManager = glideRequestManager,
        integrationClickUi = integrationClickUi
    )

    /**
     * getPresenter is called only when the link is clicked, so the presenter can be attached after
     * construction.
     */
    init {
            linkView.setOnClickListener {
                getPresenter().openIntegrationClick(ContextUtils.getContext(this), integrationClickUi)
            }
    }

    fun bindPresenter(messagePresenterLocal: MessagePresenter) {
        setPresenter(messagePresenterLocal)
    }

    override fun bindMessage(item: Message) {
        getPresenter().bind(item)
    }

    override fun showSender(text: String) {
        textView.text = text
    }

    /**
     * Sets the content layout width from ViewUtils.calculateWidth, applied to an integer resource;
     * the text views are not touched here.
     */
    override fun clearContent() {
        val context = ContextUtils.getContext(this)
        val width = ViewUtils.calculateWidth(
            context,
            context.resources.getInteger(
                IntegerRes.e
            ))
        linearLayout.layoutParams.width = width
    }

    /**
     * When bool is false the body is GONE, so it takes no space in the layout.
     */
    override fun showBody(s: String?, bool: Boolean) {
        subtextView.text = s
        subtextView.visibility = if (bool) View.VISIBLE else View.GONE
    }

    override fun showSubject(header: String) {
        mcMessageViewHeader.text = header
    }

    override fun showTime(publishedText: String) {
        // The text is parsed as HTML, so markup in publishedText is rendered as formatting rather
        // than shown literally.
        dateView.text = Html.fromHtml(publishedText)
    }

    /**
     * Loads the given string with Glide as a bitmap, scaled to fit inside a square of the
     * dimension resource's pixel size, and uses it as the header's start icon.
     */
    override fun showDate(image: String) {
        val requestBuilder: RequestBuilder<Bitmap?> = glideRequestManager.asBitmap()
        val iconSize = container.resources.getDimensionPixelSize(
            DimenRes.j
        )
        val requestOptions = RequestOptions()
                .override(iconSize, iconSize)
                .fitCenter()

        // onResourceReady runs only on success; if the load fails, the header keeps whatever
        // drawable it had before.
        requestBuilder.load(image).apply(requestOptions).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap?>?) {
                    mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(
                        BitmapDrawable(ContextUtils.getContext(this@RichMessageViewHolder).resources, resource),
                        null,
                        null,
                        null
                    )
                    // Index 0 is the left drawable just set, which is tinted with the colour
                    // resource using SRC_ATOP so only its opaque pixels change.
                    val imageDrawable = mcMessageViewHeader.compoundDrawables[0]
                    imageDrawable?.setColorFilter(
                        ContextCompat.getColor(ContextUtils.getContext(this@RichMessageViewHolder), ColorIds.p),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            })
    }

    /**
     * The link text is set even when it is hidden, and clicks on it go to openIntegrationClick.
     */
    override fun showStatus(adId: String?, bool: Boolean) {
        linkView.text = adId
        linkView.visibility = if (bool) View.VISIBLE else View.GONE
    }

    /**
     * This holder is passed as the target that shows the error described by errorInfo, which may
     * be null.
     */
    override fun showGenericError(errorInfo: ErrorInfo?) {
        ErrorPresenterHelper.show(
            genericMessagingError = this,
            errorInfo = errorInfo
        )
    }
}
