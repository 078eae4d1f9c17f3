/*
 * Lets the user report an ad: it loads the abuse reasons, shows them as radio buttons, checks the
 * email, message and terms box, then posts the report for the ad passed in the arguments. Both
 * network replies arrive as bus messages in the @Subscribe methods, which are registered only
 * between onResume and onPause. The loaded reasons and the chosen reason code are written in
 * onSaveState and read back through getState() in onCreateView and populateReasons, so a rebuilt
 * view skips the fetch and keeps the choice. A halting dialog covers the post, and its abort
 * button cancels the post by request tag.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.network.ReceivedReportReasonsMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.network.ReportedAdMessage;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.ReportAbuseReasonApiModel;
import com.oblera.scm.nextgenapp.models.requests.AdReport;
import com.oblera.scm.nextgenapp.models.requests.PostReportAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.AbuseReason;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.HaltingOperationDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.ApiFetcherService;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ReportAdFragment extends StatefulFragment implements HaltingOperationDialog.HaltingOperationDialogProvider {
    private static final String TAG = ReportAdFragment.class.getSimpleName();
    private static final String ABUSE_REASONS_DATA = "ABUSE_REASONS_DATA";
    private static final String SELECTED_REASON_INDEX = "SELECTED_REASON_INDEX";

    /**
     * Result code set on the activity when the reasons cannot be loaded, just before the activity
     * finishes.
     */
    public static final int FETCH_ABUSE_REASONS_FAILED = 2;

    /**
     * Serves as the request id of the post and as the tag the abort listener cancels by, so both
     * uses must stay the same value.
     */
    public static final String POST_AD_REPORT_TAG = "POST_AD_REPORT";

    private ApiFetcherService<ReceivedReportReasonsMessage> mReportReasonsFetcher = new ApiFetcherService<>(ReceivedReportReasonsMessage.class);
    private ApiFetcherService<ReportedAdMessage> mReportAbusePoster = new ApiFetcherService<>(ReportedAdMessage.class);

    private ErrorView mEmailError;
    private ErrorView mMessageError;
    private ErrorView mReasonError;


    /**
     * Null until a fetch succeeds or the saved state supplies it; onSaveState stores it as is.
     */
    private ReportAbuseReasonApiModel mAbuseReasonsData;

    private EditText mEmail;
    private EditText mMessage;
    private RadioGroup mReasonsRadioGroup;
    private ViewSwitcher mViewSwitcher;
    private View mEmailBlock;
    private Ad mAd;

    private CheckBox mCheckBoxConditions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.report_ad, container, false);
        // Arguments are set only by newInstance; a fragment built any other way has none, and this
        // line throws.
        mAd = getArguments().getParcelable(P.Fragments.AD);
        mReasonsRadioGroup = (RadioGroup) rootView.findViewById(R.id.report_abuse_reasons);
        mViewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.view_switch);
        mEmailBlock = rootView.findViewById(R.id.email_block);
        mEmail = (EditText) mEmailBlock.findViewById(R.id.email);
        mMessage = (EditText) rootView.findViewById(R.id.report_message);
        mEmailError = (ErrorView) mEmailBlock.findViewById(R.id.email_error);
        mMessageError = (ErrorView) rootView.findViewById(R.id.report_message_error);
        mReasonError = (ErrorView) rootView.findViewById(R.id.reason_error);
        mCheckBoxConditions = (CheckBox) rootView.findViewById(R.id.report_legal_check);

        // initialize mAbuseReasonsData
        mAbuseReasonsData = (ReportAbuseReasonApiModel)getState().getParcelable(ABUSE_REASONS_DATA);

        // Fetch only when nothing usable was saved; otherwise the buttons are rebuilt from the
        // saved model with no network call.
        if (mAbuseReasonsData == null || mAbuseReasonsData.abuseReasons == null) {
            fetchAbuseReasons();
        } else
            populateReasons(mAbuseReasonsData.abuseReasons);

        return rootView;
    }

    /**
     * Rebuilds the reason buttons and flips the switcher from loading to the form; called from
     * onCreateView and onReasonsFetched, and does nothing for a null list or before the view
     * exists.
     */
    private void populateReasons(List<AbuseReason> reasons) {
        if (reasons == null || mReasonsRadioGroup == null)
            return;

        // Clearing first keeps a second call from adding the same reasons twice.
        mReasonsRadioGroup.removeAllViews();

        // Despite the key name this holds a reason code, as written by onSaveState.
        String reasonIndex = getState().getString(SELECTED_REASON_INDEX);
        for (AbuseReason r : reasons) {
            RadioButton radioButton = (RadioButton) getActivity().getLayoutInflater()
                    .inflate(R.layout.radiobutton, mReasonsRadioGroup, false);
            radioButton.setText(r.label);
            // The tag carries the code that getSelectedReasonCode reads back.
            radioButton.setTag(r.code);
            mReasonsRadioGroup.addView(radioButton);

            // restore selected index
            if (r.code.equals(reasonIndex))
                mReasonsRadioGroup.check(radioButton.getId());
        }
        // Show list view (Phase loading -> final)
        if (mViewSwitcher.getDisplayedChild() == 0)
            mViewSwitcher.showNext();

        // Attached after the loop, so restoring the saved choice does not fire it; later changes
        // make the menu run onPrepareOptionsMenu again to re-check the send item.
        mReasonsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    private void fetchAbuseReasons() {
        // Tagged with TAG; the reply comes back as a ReceivedReportReasonsMessage to
        // onReasonsFetched.
        mReportReasonsFetcher.submitApiRequest(new APIRequest.Builder<>().requestId(TAG).endpoint(ApiEndpoint.REPORT_ABUSE_REASONS).cancelSameRequests(true));
    }

    /**
     * Without the terms box checked it only shows a notice. Otherwise email and message must both
     * be non-empty: an empty email with the message "spam" marks the email field and clears the
     * message error, and only with both filled is the report built and sent.
     */
    private void postAdReport() {
        if (mCheckBoxConditions.isChecked() == true) {

            if (TextUtils.isEmpty(mEmail.getText().toString()) && TextUtils.isEmpty(mMessage.getText().toString())) {
                mEmailError.setErrorMessage(R.string.error_empty_email);
                mMessageError.setErrorMessage(R.string.error_empty_message);
            } else if (TextUtils.isEmpty(mEmail.getText().toString()) && !TextUtils.isEmpty(mMessage.getText().toString())) {
                mEmailError.setErrorMessage(R.string.error_empty_email);
                mMessageError.setErrorMessage(null);
            } else if (!TextUtils.isEmpty(mEmail.getText().toString()) && TextUtils.isEmpty(mMessage.getText().toString())) {
                mMessageError.setErrorMessage(R.string.error_empty_message);
                mEmailError.setErrorMessage(null);
            } else {
                // The tracking event goes out before the request, so it is posted even if sending
                // later fails.
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_REPORT_AD_SUBMIT).setReportAdReason(getSelectedReasonCode()).setAd(mAd).build());

                // The dialog is up before the request is submitted, so its abort button can cancel
                // the post.
                showProgressDialog();
                PostReportAdRequest reportAdRequest = new PostReportAdRequest();
                reportAdRequest.report = new AdReport();
                reportAdRequest.report.reason = getSelectedReasonCode();
                reportAdRequest.report.message = mMessage.getText().toString();
                reportAdRequest.report.email = mEmail.getText().toString();
                // Always true here, as this branch is reached only with the box checked.
                reportAdRequest.report.conditions = mCheckBoxConditions.isChecked();

                // The ad id goes as the list_id parameter and the report as the body.
                mReportAbusePoster.submitApiRequest(new APIRequest.Builder<>().requestId(POST_AD_REPORT_TAG).endpoint(ApiEndpoint.POST_AD_REPORT)
                        .parameter("list_id", mAd.getCleanId()).body(reportAdRequest));
            }
        } else {
            showRequireTermsAndConditionsApproval();
        }
    }

    /**
     * Returns the tag of the checked button, or null when none is checked: getCheckedRadioButtonId
     * then gives -1, and findViewById finds no view for it.
     */
    private String getSelectedReasonCode() {
        String reasonCode = null;
        if (mReasonsRadioGroup != null) {
            View item = mReasonsRadioGroup.findViewById(mReasonsRadioGroup.getCheckedRadioButtonId());
            if (item != null && item.getTag() instanceof String)
                reasonCode = (String) item.getTag();
        }
        return reasonCode;
    }

    @Subscribe
    public void onReasonsFetched(ReceivedReportReasonsMessage msg) {
        // Any fetch error ends the screen with FETCH_ABUSE_REASONS_FAILED; a reply with no body
        // leaves the loading view showing.
        if (msg.getError() != null) {
            getActivity().setResult(FETCH_ABUSE_REASONS_FAILED);
            getActivity().finish();
        } else {
            ReportAbuseReasonApiModel abuseReasons = msg.getResponse();
            if (abuseReasons != null) {
                // Kept so onSaveState can store it and a rebuilt view needs no fetch.
                mAbuseReasonsData = abuseReasons;
                populateReasons(abuseReasons.abuseReasons);
            }
        }
    }

    @Subscribe
    public void onReportPosted(ReportedAdMessage msg) {
        // Dismissed first so the dialog closes on both success and error.
        dismissProgressDialog();
        if (msg.getError() != null) {
            // The user stays on the form with field errors or a snackbar and can send again.
            showErrorMessage(msg.getError());
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_REPORT_AD_ERROR).setAd(mAd).build());
        } else {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            // finish() does not tear the view down at once, so the checked reason can still be
            // read for this event.
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_REPORT_AD_SUBMIT).setAd(mAd).setReportAdReason(getSelectedReasonCode()).build());
        }
    }

    /**
     * Pairs the cause names report_reason, email and message with their ErrorViews; any error that
     * reaches the observer shows a generic snackbar, since the switch has only a default branch.
     */
    private void showErrorMessage(VolleyError volleyError) {
        new ErrorDelegate(getActivity())
                .onCause("report_reason", mReasonError)
                .onCause("email", mEmailError)
                .onCause("message", mMessageError)
                .onError(new ErrorDelegate.ErrorObserver() {
                    @Override
                    public void handleError(ErrorDescription errorDescription) {
                        switch (errorDescription.code) {
                            default:
                                Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
                                break;
                        }
                    }
                })
                .delegate(volleyError);
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits the @Subscribe handlers to the time
        // the fragment is resumed.
        M.getMessageBus().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveState(Bundle state) {
        // Stores the reason code, not a position, under SELECTED_REASON_INDEX.
        state.putParcelable(ABUSE_REASONS_DATA, mAbuseReasonsData);
        state.putString(SELECTED_REASON_INDEX, getSelectedReasonCode());
    }

    @Override
    public void onLoadState(Bundle state) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * The only place arguments are set; onCreateView needs the ad under P.Fragments.AD.
     */
    public static Fragment newInstance(Ad ad) {
        final ReportAdFragment reportAdFragment = new ReportAdFragment();
        final Bundle args = new Bundle();
        args.putParcelable(P.Fragments.AD, ad);
        reportAdFragment.setArguments(args);
        return reportAdFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.report_abuse, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_report_ad);
        if (item != null) {
            // Send is enabled only once a reason is checked; the radio listener set in
            // populateReasons triggers this re-check.
            item.setEnabled(getSelectedReasonCode() != null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_report_ad:
                postAdReport();
                break;
            case android.R.id.home:
                // Up navigation closes the screen without setting a result.
                getActivity().finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void showProgressDialog() {
        // Looked up by tag first, so a second send while one is pending does not stack another
        // dialog.
        HaltingOperationDialog submitDialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (submitDialog == null)  {
            submitDialog = HaltingOperationDialog.newInstance();
            submitDialog.show(getChildFragmentManager(), HaltingOperationDialog.TAG);
        }

    }

    public void dismissProgressDialog() {
        HaltingOperationDialog submitDialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (submitDialog != null)
            submitDialog.requestDismiss();
    }

    @Override
    public int getHaltingDialogTitle() {
        return R.string.button_sending_submission;
    }

    @Override
    public int getHaltingDialogMessage() {
        return R.string.button_sending_submission;
    }

    @Override
    public int getHaltingDialogButton() {
        return R.string.button_cancel;
    }

    @Override
    public int getHaltingDialogTime() {
        return 1000;
    }

    @Override
    public HaltingOperationDialog.OnAbortListener getHaltingDialogListener() {
        return new HaltingOperationDialog.OnAbortListener() {
            @Override
            public void onAbortOperation() {
                // Cancels by the same endpoint and tag that postAdReport used.
                M.getTrafficManager().cancelRequest(ApiEndpoint.POST_AD_REPORT, POST_AD_REPORT_TAG);
            }
        };
    }

    private void showRequireTermsAndConditionsApproval() {
        // Shown instead of sending when the terms box is unchecked; OK only closes it.
        final InfoDialogFragment dialog = InfoDialogFragment.newInstance(getString(R.string.dialog_approve_toc_title), getString(R.string.dialog_approve_toc), 1);
        dialog.setPositiveText(R.string.button_ok);
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

}
