/*
 * Binds a partner's trust details into one list row in a passive-view arrangement. bind stores the
 * item and hands it to a presenter, which then calls the setters here to fill in, show or hide the
 * name, avatar, status, rating, stars, the count from setAmountReviews, reply time, membership
 * date, location and verified badge. Every child view is found once at construction and reused
 * across binds. A click on the card goes back to the presenter with the last bound item and the
 * row's context, and errors from the presenter leave the row as it is.
 */
package app.conversation.ui

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import errors.ErrorInfo
import app.messaging.presenter.TrustSignalsPresenter
import app.res.PluralsIds
import app.res.StringIds
import app.res.ViewIds
import app.resources.ContextUtils
import app.resources.MessagingImageResourceProvider
import app.resources.TrustSignalsSettings
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideTrustSignalsPresenter
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import java.util.Date

/**
 * Row that shows trust details about the other party; the presenter decides what is visible and
 * calls back into the setters below.
 */
class TrustSignalsViewHolder(
        container: View,
        private val uiOptions: MessagingImageResourceProvider,
        private val requestManager: RequestManager
) : BaseViewHolder<TrustSignals>(container),
    TrustSignalsPresenter.TrustSignalsView {
    /**
     * The presenter is created with this view holder as its view, so it exists before any bind
     * call.
     */
    val presenter: TrustSignalsPresenter = MessagingUiConfigurationHolder.objectLocator.provideTrustSignalsPresenter(this)
    /**
     * Replaced on each bind, so after recycling a click reports the item the row shows now.
     */
    private lateinit var trustSignals: TrustSignals
    /**
     * These lookups happen once, while the holder is built; a layout without one of these ids
     * fails here, since each result goes into a non-null property.
     */
    private val nameView: TextView = container.findViewById(ViewIds.solveTecName)
    private val avatarView: ShapeableImageView = container.findViewById(ViewIds.solveTecAvatar)
    private val statusView: TextView = container.findViewById(ViewIds.solveTecStatus)
    private val statusBulletView: ImageView = container.findViewById(ViewIds.solveTecStatusBullet)
    private val ratingView: TextView = container.findViewById(ViewIds.solveTecRating)
    private val starsView: RatingBar = container.findViewById(ViewIds.solveTecStars)
    private val reviewsView: TextView = container.findViewById(ViewIds.solveTecReviews)
    private val replyTimeView: View = container.findViewById(ViewIds.solveTecReplyTime)
    private val replyTimeTextView: TextView = container.findViewById(ViewIds.solveTecReplyTimeText)
    private val memberSinceView: View = container.findViewById(ViewIds.solveTecMemberSince)
    private val memberSinceTextView: TextView = container.findViewById(ViewIds.solveTecMemberSinceText)
    private val locationView: View = container.findViewById(ViewIds.solveTecLocation)
    private val locationTextView: TextView = container.findViewById(ViewIds.solveTecLocationText)
    private val verifiedView: ImageView = container.findViewById(ViewIds.solveTecIsVerified)
    private val containerView: ConstraintLayout = container.findViewById(ViewIds.solveTecContainer)

    init {
        // Set up once for the holder's lifetime; each click passes the clicked view, the row's
        // context and the stored item.
        containerView.setOnClickListener {
            // Relies on bind having run first; a click before bind would read the uninitialised
            // lateinit field and throw.
            presenter.renderTrustSignals(it, ContextUtils.getContext(this), trustSignals)
        }
    }

    override fun setName(name: String?, visible: Boolean) {
        with(nameView) {
            // Text is only written when visible, so a hidden name keeps whatever text it had
            // before.
            if (visible) {
                text = name
            }
            isVisible = visible
        }
    }

    /**
     * Unlike the setters that take a flag, this one derives the row's visibility from the value
     * alone.
     */
    override fun setLocation(location: String?) {
        // Visibility follows null alone, so an empty string still shows the location row.
        locationView.isVisible = location != null
        // Written even when null, so a hidden row also loses its old text.
        locationTextView.text = location
    }

    /**
     * Sets the text form of the rating; the star bar is driven separately by setRatingValue.
     */
    override fun setRating(rating: String?, visible: Boolean) {
        with(ratingView) {
            if (visible) {
                text = rating
            }
            isVisible = visible
        }
    }

    override fun setVerified(verified: Boolean) {
        verifiedView.isVisible = verified
    }

    override fun setAmountReviews(amountReviews: Int?, visible: Boolean) {
        with(reviewsView) {
            if (visible) {
                val amount = amountReviews
                // A null count leaves the previous text in place even though the view is made
                // visible.
                if (amount != null) {
                    // The amount is passed twice: once to pick the plural form, once as the format
                    // argument.
                    text = context?.resources?.getQuantityString(PluralsIds.solveTecReviews, amount, amount)
                }
            }
            isVisible = visible
        }
    }

    override fun setLoading(loading: Boolean) {
        // The whole container is shown only while loading is true and hidden when it is false.
        containerView.isVisible = loading
    }

    /**
     * Only the bullet reflects the connection; the status text is set separately by setStatus.
     */
    override fun setConnected(connected: Boolean) {
        statusBulletView.isVisible = connected
    }

    /**
     * The formatter comes in with each call rather than being held by the row.
     */
    override fun setMemberSince(date: Date?, formatter: TrustSignalsSettings) {
        memberSinceView.isVisible = date != null
        // Text is cleared to null when there is no date, so a recycled row keeps no old value.
        memberSinceTextView.text = date?.let { formatter.formatSinceYear(ContextUtils.getContext(this), date) }
    }

    override fun setStatus(status: String?, visible: Boolean) {
        with(statusView) {
            if (visible) {
                // The status argument is not used; a fixed string is shown whenever visible is
                // true.
                text = context?.getString(StringIds.solveTecStatus)
            }
            isVisible = visible
        }
    }

    override fun setReplyTime(replyTime: String?, visible: Boolean) {
        // Both the flag and a non-null value are needed for the row to appear.
        replyTimeView.isVisible = visible && replyTime != null
        // Text is written even when the row is hidden, so a call with visible true and a null
        // value both hides the row and clears it.
        replyTimeTextView.text = replyTime
    }

    /**
     * The stars sit next to the text rating from setRating, and each call may show or hide them on
     * their own.
     */
    override fun setRatingValue(ratingValue: Float?, visible: Boolean) {
        with(starsView) {
            if (visible) {
                // A null value keeps the stars at their previous rating.
                ratingValue?.let { rating = it }
            }
            isVisible = visible
        }
    }

    /**
     * The avatar view is never hidden here; visible false swaps the image for the placeholder
     * instead.
     */
    override fun setAvatar(avatarUrl: String?, visible: Boolean) {
        with(avatarView) {
            // Clears any pending load first so a late result for a recycled row cannot overwrite
            // this one.
            requestManager.clear(this)
            if (visible) {
                // Loads the image as a bitmap, with the placeholder shown until it arrives; the
                // request is tied to this view, so the clear above cancels it on the next call.
                requestManager
                        .asBitmap()
                        .load(avatarUrl)
                        .apply(
                                RequestOptions().placeholder(uiOptions.getPlaceHolderAvatar())
                        ).into(avatarView)
            } else {
                // Shows the placeholder directly instead of loading a null URL.
                setImageResource(uiOptions.getPlaceHolderAvatar())
            }
        }
    }

    override fun bind(item: TrustSignals) {
        // Stored for the click listener set up in init.
        trustSignals = item
        // The item is stored before the presenter runs, so a click handled afterwards uses it; the
        // presenter answers through the setters above.
        presenter.bindTrustSignals(item)
    }

    /** The card stays hidden when the partner's details can't be loaded. */
    override fun showGenericError(errorInfo: ErrorInfo) = Unit
}
