/*
 * Renders a chat message that carries attachments as a grid inside a message bubble, and passes
 * user input to a message presenter. The constructor gets the presenter from the factory with this
 * holder as its Ui, and binds the attachment adapter's click callbacks to it. On each bind the
 * holder derives a column count from the number of attachments. It switches the constraints and
 * the grid layout manager only when that count changes, then submits the mapped attachment items,
 * sets the click listeners again and finally hands the message to the presenter. Subclasses extend
 * the empty error-view hooks and the click setup.
 */
package app.conversation.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AttachmentAdapter
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.AttachmentItemMapper
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessagePresenterFactory
import app.messaging.presenter.MessageWithFilePresenter
import app.resources.SpacingItemDecoration
import app.resources.MessagingImageResourceProvider
import app.resources.context
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.bumptech.glide.RequestManager
import kotlin.math.max
import kotlin.math.min
import res.IntegerRes
import res.DimenRes
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import res.ViewIds

open class AttachmentMessageViewHolder :
    MessageViewHolder<MessageWithAttachment>,
    MessageWithFilePresenter.Ui {

    private val contentLayout: ConstraintLayout = itemView.findViewById(ViewIds.rowMessageContent)
    private val containerLayout: ConstraintLayout = itemView.findViewById(ViewIds.mc_message_container)
    private val attachmentList: RecyclerView = itemView.findViewById(ViewIds.message_attachment_list)
    /**
     * Both span resources are read once per holder, and bind caps the column count at the smaller
     * of the two.
     */
    private val maxSpanCount: Int = itemView.resources.getInteger(IntegerRes.max_span_count)
    private val minSpanCount: Int = itemView.resources.getInteger(IntegerRes.min_span_count)

    /**
     * Column count last applied; it is null until the first bind, so the first bind always
     * configures the layout and the layout manager.
     */
    private var spanCount: Int? = null
    /**
     * These snapshots of the container and content constraints are taken the first time either
     * layout helper runs, before any width change. This lets a one-column message restore that
     * state after a recycled holder has shown a grid.
     */
    private var singleColumnContainerSet: ConstraintSet? = null
    private var singleColumnContentSet: ConstraintSet? = null

    /**
     * Assigned in the constructor after the presenter, and set on the list by bind only while the
     * list has no adapter.
     */
    private val attachmentAdapter: AttachmentAdapter

    constructor(
        itemView: View,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages
    ) : super(
        itemView,
        DrawableIds.message_bubble_top,
        DrawableIds.message_bubble_middle,
        DrawableIds.message_bubble_bottom,
        DrawableIds.message_bubble_single,
        glideRequestManager,
        messagingImageResourceProvider
    ) {
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this, presenterFactory, previousMessages)
        // The adapter binds to the presenter, so it is created once the presenter is set
        attachmentAdapter = AttachmentAdapter(
            getUiOptions(),
            glideRequestManager,
            messagePresenter::onAttachmentClicked,
            messagePresenter::onMessageLongClicked
        )
    }

    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    ) : this(
        layoutInflater.inflate(LayoutIds.attachment_message_view_in, parentView, false),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages
    )

    /**
     * Looked up from the application context on every access rather than cached; it yields null
     * when the context chain or the system service returns null.
     */
    override val connectivityManager: ConnectivityManager?
        get() {
            return itemView.context
                ?.applicationContext
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        }

    override fun showMessageText(text: String) {
        getMessageContentView().text = text
        // An empty message text hides the text view instead of leaving an empty gap.
        getMessageContentView().visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun hideErrorView() {
        // do nothing by default
    }

    override fun showErrorView() {
        // do nothing by default
    }

    override fun onUnavailable() {
        Toast.makeText(itemView.context, StringIds.attachment_unavailable, Toast.LENGTH_SHORT).show()
    }

    override fun getBubbleView(): ConstraintLayout {
        return containerLayout
    }

    /**
     * Removes the first item decoration, the spacing decoration that applySpanLayout adds, and
     * restores the stored constraints. If no grid layout ran before, the snapshot is taken here,
     * so applying it changes nothing.
     */
    private fun applySingleLayout() {
        if (attachmentList.itemDecorationCount > 0) {
            attachmentList.removeItemDecorationAt(0)
        }
        // Keep the original constraints so the single-column layout can be restored
        if (singleColumnContainerSet == null && singleColumnContentSet == null) {
            singleColumnContainerSet = ConstraintSet().apply {
                clone(containerLayout)
            }
            singleColumnContentSet = ConstraintSet().apply {
                clone(contentLayout)
            }
        }
        singleColumnContainerSet?.applyTo(containerLayout)
        singleColumnContentSet?.applyTo(contentLayout)
    }

    /**
     * Spacing is added only when the list has no decoration yet, so repeated calls do not stack
     * decorations. The snapshot is taken before the width changes below. Then the list's default
     * width inside the container and the container's default width inside the content are both set
     * to 1.
     */
    private fun applySpanLayout(spanCount: Int) {
        if (attachmentList.itemDecorationCount == 0) {
            val spacing = itemView.resources.getDimensionPixelSize(DimenRes.attachment_spacing)
            val itemDecoration = SpacingItemDecoration(spanCount, spacing, true)
            attachmentList.addItemDecoration(itemDecoration)
        }
        if (singleColumnContainerSet == null && singleColumnContentSet == null) {
            singleColumnContainerSet = ConstraintSet().apply {
                clone(containerLayout)
            }
            singleColumnContentSet = ConstraintSet().apply {
                clone(contentLayout)
            }
        }
        ConstraintSet().apply {
            clone(containerLayout)
            constrainDefaultWidth(attachmentList.id, 1)
            applyTo(containerLayout)
        }
        ConstraintSet().apply {
            clone(contentLayout)
            constrainDefaultWidth(containerLayout.id, 1)
            applyTo(contentLayout)
        }
    }

    override fun bind(message: MessageWithAttachment) {
        super.bind(message)

        if (attachmentList.adapter == null) {
            attachmentList.adapter = attachmentAdapter
        }

        val attachments = message.attachments ?: ArrayList<Attachment>()
        // Example: 5 attachments with a max of 4 and a min of 2 give min(5, min(4, 2)) = 2
        // columns. One attachment gives 1, and a null or empty list gives 0, which the next line
        // raises to 1.
        var  spanSize = min(attachments.size, min(maxSpanCount, minSpanCount))
        spanSize = max(spanSize, 1)
        // A recycled holder whose count is unchanged keeps its layout manager and constraints. Any
        // change rebuilds both, and a count of 1 restores the one-column constraints.
        if (spanCount == null || spanSize != spanCount) {
            spanCount = spanSize
            if (spanSize == 1) {
                applySingleLayout()
            } else {
                applySpanLayout(spanSize)
            }

            val layoutManager = GridLayoutManager(context, spanSize)
            attachmentList.layoutManager = layoutManager
        }

        // The mapper receives the attachments, the max span resource, whether the message has
        // non-empty text, its direction and its grouping flag. submitList replaces the adapter's
        // items with those for this message.
        attachmentAdapter.submitList(
            AttachmentItemMapper.buildAttachmentItems(
                attachments,
                maxSpanCount,
                !message.text.isNullOrEmpty(),
                message.isDirectionIn,
                message.isSameGroup
            )
        )

        // Listeners are set again on every bind, and bindMessage runs only after the list and the
        // listeners are set up.
        setClickListeners()

        messagePresenter.bindMessage(message)
    }

    /**
     * Open so that subclasses can add listeners; overrides should call super to keep the text
     * click and long-click handling.
     */
    protected open fun setClickListeners() {
        getMessageContentView().setOnClickListener(::onMessageClick)
        getMessageContentView().setOnLongClickListener(::onMessageLongClick)
    }

    private fun onMessageClick(v: View) {
        messagePresenter.onMessageClicked()
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver a normal click for
     * the same gesture.
     */
    private fun onMessageLongClick(view: View): Boolean {
        messagePresenter.onMessageLongClicked(getMessageContentView())

        return true
    }
}
