/*
 * Decides which trust signals of a conversation partner the view shows, and reports what was
 * shown. bindTrustSignals takes the first request from the relay and loads its conversation and
 * partner from the database. It then asks the provider for the settings that apply to them. For
 * each signal it passes the value and a visibility flag that needs both the setting and a usable
 * value, then tracks one TrustSignalsShownEvent. renderTrustSignals skips the settings and draws
 * an item through the provider directly.
 */
package app.messaging.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import app.common.SchedulerPair
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestRelay
import io.reactivex.disposables.CompositeDisposable
import app.messaging.PartnerConversationWrapper
import app.messaging.event.TrustSignalsShownEvent
import app.messaging.rx.SingleExecutor
import app.messaging.session.PartnerRepository
import app.messaging.support.parseDate
import app.messaging.support.isNotNull
import app.presenter.Component
import app.presenter.runRequest
import app.resources.TrustSignalsProvider
import app.resources.TrustSignalsSettings
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import java.math.RoundingMode
import java.util.Date

/**
 * Presenter deciding which trust signals are visible, combining the remote settings for the
 * conversation with the partner's signal values.
 */
class TrustSignalsPresenter(
    override val state: TrustSignalsView,
    private val trustSignalsProvider: TrustSignalsProvider,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val loadConversationFromDatabase: ConversationModelSource,
    private val loadPartnerFromDatabase: PartnerRepository,
    private val trackerManager: TrackerManager,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable,
) : Component<TrustSignalsPresenter.TrustSignalsView> {

    /**
     * Resolves the current request to its conversation and partner, loads the settings for them,
     * then updates every view field and tracks what was shown.
     */
    fun bindTrustSignals(trustSignals: TrustSignals) {
        // Only a present conversation and a present partner reach the settings request. The
        // settings are looked up by the conversation's item, category and owner data, its server
        // id and the partner's server id.
        val trustSignalsRequest = conversationRequestPublisher.firstOptionalRequest()
            .flatMap { request ->
                loadConversationFromDatabase.loadConversation(request.get())
                    .filter { it.isPresent() }
                    .flatMapSingle { conversationModelOptional ->
                        conversationModelOptional.orNull()?.let { conversationModel ->
                            loadPartnerFromDatabase.getPartnerSingle(conversationModelOptional.get().partnerId)
                                .filter { it.isPresent() }
                                .flatMapSingle { partnerModelOptional ->
                                    partnerModelOptional.orNull()?.let { partnerModel ->
                                        trustSignalsProvider.loadTrustSignalsConfig(
                                            itemId = conversationModel.itemId,
                                            itemType = conversationModel.itemType,
                                            conversationId = conversationModel.conversationServerId,
                                            partnerId = partnerModel.userServerId,
                                            categoryIds = conversationModel.itemCategoryIds,
                                            ownerId = conversationModel.itemOwnerId,
                                            ownerType = conversationModel.itemOwnerType,
                                        ).map { trustSignalsConfig ->
                                            Pair(
                                                trustSignalsConfig,
                                                PartnerConversationWrapper(
                                                    partnerModel,
                                                    conversationModel
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
            }
        // The result pairs the loaded settings with the partner and conversation used to request
        // them, so tracking reports the same ids the settings were loaded for.
        runRequest(
            SingleExecutor.forSingleWithSuccess(trustSignalsRequest) { (rules, wrapper) ->

                    val rulesSafe = rules.orNull()
                    // Loading is set to whether settings are present; when they are absent no
                    // field below is updated and nothing is tracked.
                    state.setLoading(rulesSafe.isNotNull())
                    // From here on every *Shown flag needs both its settings flag and a value that
                    // is not null or, for strings, not empty.
                    rulesSafe?.let { settings ->

                    val nameShown = settings.isNameEnabled && !trustSignals.name.isNullOrEmpty()
                    // The name is passed even when hidden; a null or empty name stays hidden even
                    // with the setting on.
                    state.setName(trustSignals.name, nameShown)

                    val avatarShown =
                        settings.isAvatarEnabled && !trustSignals.avatarUrl.isNullOrEmpty()
                    state.setAvatar(trustSignals.avatarUrl, avatarShown)

                    // Status is shown only when it is "connected" (any case), so other status
                    // values never become visible.
                    val statusShown = settings.isStatusEnabled &&
                            !trustSignals.status.isNullOrEmpty() &&
                            "connected".equals(trustSignals.status, ignoreCase = true)
                    // With the status setting on, a status of "Connected" gives true, while "away"
                    // gives false and setStatus still receives "away".
                    state.setStatus(trustSignals.status, statusShown)

                    // Uses the same "connected" check as status but its own settings flag, so the
                    // two can be toggled independently.
                    val connectedShown = settings.isConnectedEnabled &&
                            !trustSignals.status.isNullOrEmpty() &&
                            "connected".equals(trustSignals.status, ignoreCase = true)
                    // setConnected receives only the flag, never the status text.
                    state.setConnected(connectedShown)

                    // Average scaled to five points, rounded to one decimal
                    val ratingValue =
                        trustSignals.ratingAverage?.let {
                            (it * 5).toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble()
                        }
                    // Visibility follows the raw average, not the rounded value; a null average
                    // gives the text "null", but it is hidden then.
                    val ratingShown = settings.isRatingEnabled && trustSignals.ratingAverage.isNotNull()
                    // Example: an average of 0.876 becomes 4.38 after scaling, rounded to 4.4, so
                    // the text is "4.4".
                    state.setRating(ratingValue.toString(), ratingShown)

                    // The star widget gets the same rounded five-point value as a Float.
                    val ratingValueShown =
                        settings.isRatingStarsEnabled && trustSignals.ratingAverage.isNotNull()
                    // ratingValue is null exactly when the average is null, so the stars receive
                    // null only while hidden.
                    state.setRatingValue(ratingValue?.toFloat(), ratingValueShown)

                    val amountReviewsShown =
                        settings.isAmountReviewsEnabled && trustSignals.amountReviews.isNotNull()
                    // A review count of 0 is not null, so it counts as shown when the setting is
                    // on.
                    state.setAmountReviews(trustSignals.amountReviews, amountReviewsShown)
                    val replyTimeShown = settings.isReplyTimeEnabled && !trustSignals.replyTime.isNullOrEmpty()
                    // An empty reply time string stays hidden just like a null one.
                    state.setReplyTime(trustSignals.replyTime, replyTimeShown)

                    val isVerified = settings.isVerifiedEnabled && (trustSignals.isVerified == true)
                    // A null isVerified counts as not verified.
                    state.setVerified(isVerified)

                    // The date is parsed only when the setting allows it, so a disabled setting
                    // always passes null.
                    val memberSince =
                        trustSignals.memberSince?.let { memberSince ->
                            if (settings.isMemberSinceEnabled) parseDate(memberSince)
                            else null
                        }
                    // The view receives the provider's full settings here instead of the ones
                    // loaded for this conversation.
                    state.setMemberSince(
                        memberSince = memberSince,
                        settings = trustSignalsProvider.dateFormatter
                    )

                    // Blank locations are treated as absent and passed as null.
                    val location =
                        trustSignals.location?.let { location ->
                            if (settings.isLocationEnabled && location.isNotBlank()) location
                            else null
                        }
                    // setLocation takes no flag, so a null location is the only way to hide it.
                    state.setLocation(location)

                    // Optional values are tracked only when shown, otherwise null, so the event
                    // reflects what the user saw.
                    trackTrustSignals(
                        conversationId = wrapper.conversation.conversationServerId,
                        itemId = wrapper.conversation.itemId,
                        itemType = wrapper.conversation.itemType,
                        partnerId = wrapper.partner.userServerId,
                        onlinePresenceShown = statusShown,
                        replyTime = if (replyTimeShown) trustSignals.replyTime else null,
                        ratingAverage = if (ratingShown) trustSignals.ratingAverage else null,
                        amountReviews = if (amountReviewsShown) trustSignals.amountReviews else null,
                        profilePictureShown = avatarShown,
                    )
                }
            })
    }

    /**
     * Rendering is delegated entirely to the provider; a null view renders nothing.
     */
    fun renderTrustSignals(view: View?, context: Context, trustSignals: TrustSignals) {
        // Unlike bindTrustSignals, this ignores the loaded settings and hands the item to the
        // provider as given.
        trustSignalsProvider.bindTrustSignals(
            itemView = view ?: return,
            context = context,
            item = trustSignals
        )
    }

    /**
     * Sends one TrustSignalsShownEvent with the given visibility flags and values.
     */
    private fun trackTrustSignals(
        conversationId: String?,
        itemId: String?,
        itemType: String?,
        partnerId: String?,
        onlinePresenceShown: Boolean?,
        replyTime: String?,
        ratingAverage: Double?,
        amountReviews: Int?,
        profilePictureShown: Boolean?
    ) {
        // The status field is always sent with the fixed value 6.
        trackerManager.trackEvent(
            event = TrustSignalsShownEvent(
                conversationId = conversationId,
                itemId = itemId,
                itemType = itemType,
                partnerId = partnerId,
                status = 6,
                onlinePresenceShown = onlinePresenceShown,
                replyTime = replyTime,
                ratingAverage = ratingAverage,
                amountReviews = amountReviews,
                profilePictureShown = profilePictureShown
            )
        )
    }

    /**
     * Each setter takes its value plus whether it should be visible; setVerified and setConnected
     * take only the visibility.
     */
    interface TrustSignalsView : Component.ComponentState {
        fun setName(name: String?, isVisible: Boolean)
        fun setAvatar(avatarUrl: String?, isVisible: Boolean)
        fun setStatus(status: String?, isVisible: Boolean)
        fun setReplyTime(replyTime: String?, isVisible: Boolean)
        fun setRating(rating: String?, isVisible: Boolean)
        fun setRatingValue(rating: Float?, isVisible: Boolean)
        fun setAmountReviews(amountReviews: Int?, isVisible: Boolean)
        /**
         * The flag already combines the setting with the signal's isVerified value.
         */
        fun setVerified(isVisible: Boolean)
        fun setMemberSince(memberSince: Date?, settings: TrustSignalsSettings)
        fun setLocation(location: String?)
        fun setConnected(isVisible: Boolean)
        /**
         * Called with true when settings loaded and false when they are absent, before any other
         * setter runs.
         */
        fun setLoading(isLoading: Boolean)
    }
}
