/*
 * Runs the report-user screen as the view half of ReportUserPresenter. It builds the presenter
 * from its arguments and binds it once the views exist. After that it only reacts to the
 * presenter's show calls, swapping between a progress bar, the reason form and modal dialogs. On
 * submit, the chosen reason position and the details text go back to the presenter. The dialog
 * flags, the blocked flag, the details text and the reason position are saved to the instance
 * state and read back after recreation, so a recreated screen shows the same dialog again instead
 * of the form.
 */
package app.report.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import errors.ErrorInfo
import app.res.LayoutIds
import base.BaseFragment
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideReportUserPresenter
import app.res.StringIds
import app.res.ViewIds
import app.resources.clearFocusAndHideSoftKeyboard
import app.resources.isTablet

class ReportUserFragment : BaseFragment(), ReportUserPresenter.ReportUserView {

    private lateinit var toolbar: Toolbar

    private lateinit var progressBar: ProgressBar

    private lateinit var reasonsDropDownTextInput: TextInputLayout

    private lateinit var reasonsDropDown: AutoCompleteTextView

    private lateinit var fieldDetailsTextInput: TextInputLayout

    private lateinit var buttonSubmit: Button

    private lateinit var formGroup: Group

    private lateinit var presenter: ReportUserPresenter

    /**
     * Set when the success dialog is shown and saved across recreation; while true, showReasons
     * keeps the form hidden.
     */
    private var successDialogVisible = false

    /**
     * Set when the error dialog is shown; it has the same effect on showReasons and is restored
     * the same way.
     */
    private var errorDialogVisible = false

    /**
     * Last value passed to showSuccessDialog, kept so that a restored dialog uses the same
     * variant.
     */
    private var isPartnerBlocked = false

    /**
     * Index into the drop-down list, which matches the presenter's reason list order; -1 means
     * nothing is picked and makes the presenter show the reason error.
     */
    private var selectedReasonPosition = -1

    private fun bindViews(view: View) {
        toolbar = view.findViewById(ViewIds.mc_inbox_toolbar)
        progressBar = view.findViewById(ViewIds.mc_report_user_progress)
        reasonsDropDownTextInput = view.findViewById(ViewIds.mc_report_user_reasons)
        reasonsDropDown = view.findViewById(ViewIds.mc_report_user_reasons_autocomplete)
        fieldDetailsTextInput = view.findViewById(ViewIds.mc_report_user_details)
        buttonSubmit = view.findViewById(ViewIds.mc_report_user_submit_button)
        formGroup = view.findViewById(ViewIds.mc_report_user_form_group)
    }

    private fun setupToolbar() {
        // The host must be an AppCompatActivity, or the cast throws. The up arrow is shown on
        // phones, and on tablets only when the host is ConversationActivity.
        activity?.let {
            val activity = it as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            if (!isTablet(context) || it is ConversationActivity) {
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun showReasons(reasons: List<ReportReason>) {
        // With a dialog already up, for example one restored after recreation, the form stays
        // hidden and only the progress bar is cleared.
        if (!successDialogVisible && !errorDialogVisible) {
            context?.let {
                // Entries are the reason texts in list order, so the picked position is also the
                // index into the presenter's list; three reasons give positions 0 to 2.
                val items =
                    reasons
                        .map { reason ->
                            reason.text
                        }
                reasonsDropDown.setAdapter(
                    ArrayAdapter<String>(
                        it,
                        android.R.layout.simple_list_item_1,
                        items,
                    ),
                )
            }
            formGroup.isVisible = true
            progressBar.isVisible = false
        } else {
            formGroup.isVisible = false
            progressBar.isVisible = false
        }
    }

    override fun finishWithResult(success: Boolean) {
        // Only a successful finish sets result code 102 and passes the PARTNER_ID argument back to
        // the caller; a failed finish sets no result here.
        if (success) activity?.setResult(
            102,
            Intent().putExtra(
                "PARTNER_ID",
                arguments?.getString(
                    "PARTNER_ID",
                ),
            ),
        )
        activity?.finish()
    }

    override fun showGenericError(errorInfo: ErrorInfo?) {
        Toast.makeText(
            context,
            StringIds.generic_error,
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun showReasonsError() {
        // Shown when submit is pressed with no reason picked; showProgress clears it again.
        reasonsDropDownTextInput.error = getString(StringIds.report_user_reason_error)
    }

    override fun showProgress() {
        // Hides the keyboard and any reason error so that a pending load or submit shows only the
        // spinner.
        activity.clearFocusAndHideSoftKeyboard()
        reasonsDropDownTextInput.error = null
        formGroup.isVisible = false
        progressBar.isVisible = true
    }

    override fun showErrorDialog() {
        activity?.let {
            // Not cancellable, so the OK button, which finishes without a result, is the only way
            // out. The flag is set only when an activity exists to show the dialog.
            MaterialAlertDialogBuilder(it)
                .setTitle(StringIds.report_user_dialog_title)
                .setMessage(StringIds.report_user_error_message)
                .setPositiveButton(
                    StringIds.dialog_ok,
                ) { _, _ -> finishWithResult(false) }
                .setCancelable(false)
                .show()
            errorDialogVisible = true
        }
    }

    override fun showSuccessDialog(isPartnerBlocked: Boolean) {
        // For a blocked partner there is a single OK that finishes without a result; otherwise the
        // positive button finishes with success (result 102) and the negative button finishes
        // without one.
        if (isPartnerBlocked) {
            activity?.let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(StringIds.report_user_dialog_title)
                    .setMessage(StringIds.report_user_success_blocked_message)
                    .setPositiveButton(
                        StringIds.dialog_ok,
                    ) { _, _ -> finishWithResult(false) }
                    .setCancelable(false)
                    .show()
                successDialogVisible = true
            }
        } else {
            activity?.let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(StringIds.report_user_dialog_title)
                    .setMessage(StringIds.report_user_success_message)
                    .setPositiveButton(
                        StringIds.report_user_positive_button,
                    ) { _, _ -> finishWithResult(true) }
                    .setNegativeButton(
                        StringIds.report_user_negative_button,
                    ) { _, _ -> finishWithResult(false) }
                    .setCancelable(false)
                    .show()
                successDialogVisible = true
            }
        }
        // Stored even when no activity was present, so it is saved along with the dialog flag.
        this.isPartnerBlocked = isPartnerBlocked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the presenter stays uninitialised; onViewCreated checks for that
        // before binding.
        arguments?.let {
            presenter =
                MessagingUiConfigurationHolder.objectLocator.provideReportUserPresenter(
                    this,
                    it.getString("PARTNER_ID"),
                    it.getString("ITEM_TYPE"),
                    it.getString("ITEM_ID"),
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutIds.report_user_fragment, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The details text is saved only when the field has an edit text; every key here must
        // match the one read in onViewStateRestored.
        fieldDetailsTextInput.editText?.text?.let {
            outState.putString(
                "InstanceStateReportDetailsTextKey",
                it.toString(),
            )
        }
        outState.putInt("InstanceStateReportReasonPositionKey", selectedReasonPosition)
        outState.putBoolean("InstanceStateSuccessDialogVisible", successDialogVisible)
        outState.putBoolean("InstanceStateErrorDialogVisible", errorDialogVisible)
        outState.putBoolean("InstanceStateIsPartnerBlockedKey", isPartnerBlocked)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupToolbar()
        // Bound once its views are there: the presenter shows its progress as it starts.
        if (::presenter.isInitialized) bindPresenter(presenter)

        reasonsDropDown.setOnItemClickListener { _, _, position, _ ->
            selectedReasonPosition = position
        }

        // Sends the current position as it is; the presenter rejects a negative one.
        buttonSubmit.setOnClickListener {
            presenter.submitReport(
                selectedReasonPosition,
                fieldDetailsTextInput.editText?.text.toString(),
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onViewCreated, so the restored values land in views that are already bound.
        if (savedInstanceState != null) {
            fieldDetailsTextInput.editText?.setText(
                savedInstanceState.getString(
                    "InstanceStateReportDetailsTextKey",
                ),
            )
            selectedReasonPosition =
                savedInstanceState.getInt(
                    "InstanceStateReportReasonPositionKey",
                )
            successDialogVisible = savedInstanceState.getBoolean("InstanceStateSuccessDialogVisible")
            errorDialogVisible = savedInstanceState.getBoolean("InstanceStateErrorDialogVisible")
            isPartnerBlocked = savedInstanceState.getBoolean("InstanceStateIsPartnerBlockedKey")
        }
        // Success wins when both flags were saved. The dialog is built again here, and showing it
        // sets its flag again.
        if (successDialogVisible) {
            showSuccessDialog(isPartnerBlocked)
        } else if (errorDialogVisible) showErrorDialog()
    }

    companion object {

        private val TAG = ReportUserFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * The bundle should hold the PARTNER_ID, ITEM_TYPE and ITEM_ID strings that onCreate
         * reads.
         */
        fun newInstance(
            bundle: Bundle?,
        ): ReportUserFragment {
            return ReportUserFragment().apply {
                arguments = bundle
            }
        }
    }
}
