/*
 * Loads the report reasons, hands them to the view, and on submit sends the chosen reason with the
 * user's details and a new random report id. The send is chained into a check of whether the
 * partner is blocked by the user. On success a tracking event is sent, and the blocked result
 * picks which success dialog the view shows; any failure in the chain shows the error dialog.
 * submitReport needs the reasons and locale that onCreate loads, so a submit made before loading
 * finishes shows only a generic error.
 */
package app.report.ui

import android.os.Bundle
import app.block2.BlockStatusChecker
import app.common.SchedulerPair
import errors.ErrorInfo
import app.messaging.event.ReportUserEvent
import app.presenter.Component
import app.presenter.executeSingleWithHandlers
import app.presenter.subscribeUseCase
import app.report2.ReportReasonsRepository
import app.report2.ReportSender
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.report.data.model.ReportReason
import java.util.UUID

open class ReportUserPresenter(
    private val ui: ReportUserView,
    override val renderer: SchedulerPair,
    override val disposables: io.reactivex.disposables.CompositeDisposable,
    private val partnerId: String,
    private val itemType: String,
    private val itemId: String,
    private val getReportUserReasons: ReportReasonsRepository,
    private val submitReportUser: ReportSender,
    private val trackerManager: TrackerManager,
    private val blockingUseCase: BlockStatusChecker,
) : Component<ReportUserPresenter.ReportUserView> {

    /**
     * Set only by a successful load in onCreate, together with localeResult; submitReport checks
     * both before using them.
     */
    private lateinit var reasons: List<ReportReason>

    /**
     * A new UUID for each submit, used as the report id and also put in the tracking event.
     */
    private lateinit var reportUniqueID: String

    private lateinit var localeResult: String

    override fun onCreate(savedInstanceState: Bundle?) {
        state.showProgress()
        // A failed load shows a toast and closes the screen, so the form never appears without
        // reasons.
        executeSingleWithHandlers(getReportUserReasons.getReportReasonList(), {
            reasons = it.reasons
            localeResult = it.locale
            state.showReasons(reasons)
        }, {
                state.showGenericError(ErrorInfo())
                state.finishWithResult(false)
            })
    }

    open fun submitReport(
        selectedReasonPosition: Int,
        detailsText: String,
    ) {
        // -1 is the view's value for "nothing selected".
        if (selectedReasonPosition < 0) {
            state.showReasonsError()
        } else if (::reasons.isInitialized && ::localeResult.isInitialized) {
            state.showProgress()
            val reason = reasons[selectedReasonPosition]
            // The picked reason object from the loaded list is changed in place before sending, so
            // a second submit overwrites the same fields.
            reason.additionalText = detailsText
            reason.locale = localeResult
            reportUniqueID = UUID.randomUUID().toString()
            val reportUserItem =
                submitReportUser.sendReport(
                    reason,
                    reportedUserId = partnerId,
                    itemType = itemType,
                    itemId = itemId,
                    reportUniqueID,
                )
                    // After sending, check whether the partner is blocked
                    .flatMapObservable {
                        // The value from this blocked check is what reaches showSuccessDialog
                        // below.
                        blockingUseCase
                            .isBlockedByMe(partnerId)
                    }
            subscribeUseCase(reportUserItem, {
                val reportEvent =
                    ReportUserEvent(
                        partnerId = partnerId,
                        itemId = itemId,
                        itemType = itemType,
                        reportedUserId = reportUniqueID,
                        reasonText = reason.text,
                        reasonId = reason.id,
                        reasonLocale = reason.locale,
                        reportId = reportUniqueID,
                    )
                // The event is tracked only on success, and before the dialog is shown.
                trackerManager.trackEvent(reportEvent)
                state.showSuccessDialog(it)
            }, {
                // An error in either the send or the block check lands here.
                state.showErrorDialog()
            })
        } else {
            state.showGenericError(ErrorInfo())
        }
    }

    /**
     * The view passed in is returned as the component state, and every show call above goes
     * through it.
     */
    override val state: ReportUserView
        get() = ui

    interface ReportUserView : Component.ComponentState {

        fun showReasons(reasons: List<ReportReason>)

        fun finishWithResult(success: Boolean)

        fun showReasonsError()

        fun showErrorDialog()

        fun showSuccessDialog(isPartnerBlocked: Boolean)

        fun showProgress()
    }
}
