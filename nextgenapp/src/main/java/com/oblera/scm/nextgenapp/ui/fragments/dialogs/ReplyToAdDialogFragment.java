/*
 * Shows a contact form that lets the user reply to the ad passed in the arguments, prefills it
 * from the signed-in account, and posts the reply to the ad-reply endpoint. onViewCreated looks up
 * the views and wires focus listeners that clear field errors. It also wires a submit handler that
 * validates the message, email, name and the optional legal checkbox before sending. The network
 * callbacks act at once when the fragment is resumed; otherwise they park the outcome in
 * mVolleyError or disposeDialogWithSuccess, which onResume replays and then resets. Cancelling the
 * dialog cancels the pending request by TAG, and jobs-category ads get their own title, button and
 * snackbar texts.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.EmptyResponseApiModel;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.requests.AdReplyMessage;
import com.oblera.scm.nextgenapp.models.requests.AdReplyRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

public class ReplyToAdDialogFragment extends CustomDialogFragment {
	
	/**
	 * Serves both as the request id of the reply request and as the fragment tag, so the cancel
	 * listener can target the request by the same value.
	 */
	private static final String TAG = ReplyToAdDialogFragment.class.getSimpleName();
    /**
     * Chosen in onViewCreated by ad category; showErrorMessages restores it after a send attempt
     * has replaced the label with an in-progress text.
     */
    private String defaultSubmitButtonText;

    private EditText mName;
    private ErrorView mNameError;
    private EditText mEmail;
    private ErrorView mEmailError;
    private EditText mPhone;
    private ErrorView mPhoneError;
    private EditText mMessage;
    private ErrorView mMessageError;
    private Button mSubmit;
    private CheckBox mLegalCheck;
    private ErrorView mLegalCheckError;
    private View mLegalCheckWrapper;
    private CompoundButton mSendCopy;
    private TextView mAdInfo;
    private TextView mSeller;

    private Ad mAd;

    private ViewGroup mCroutonContainer;

    /**
     * Holds an error that arrived while the fragment was not resumed; onResume shows it once and
     * clears it.
     */
    private VolleyError mVolleyError;
    /**
     * Set when a success response arrives while the fragment is not resumed; onResume then
     * dismisses the dialog and resets the flag.
     */
    private boolean disposeDialogWithSuccess = false;
    
    /**
     * The ad is stored as a parcelable under P.Fragments.AD, which is the key onViewCreated reads
     * it back from.
     */
    public static ReplyToAdDialogFragment newInstance(final Ad item) {
        ReplyToAdDialogFragment f = new ReplyToAdDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(P.Fragments.AD, item);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(P.Fragments.AD, mAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays any outcome deferred by the network callbacks, so a response that arrived while
        // paused is still handled when the dialog returns.
        if( mVolleyError != null ) {
            showErrorMessages(mVolleyError);
            mVolleyError = null;
        }

        if ( disposeDialogWithSuccess ) {
            disposeDialogWithSuccess();
            disposeDialogWithSuccess = false;
        }
    }
    
    private void clearErrors() {
    	mNameError.clearErrorMessage();
    	mEmailError.clearErrorMessage();
    	mPhoneError.clearErrorMessage();
    	mMessageError.clearErrorMessage();
    	mLegalCheckError.clearErrorMessage();
    }
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Cancelling the dialog cancels any pending reply request registered under POST_AD_REPLY
        // with this fragment's TAG, matching the requestId used in doRequest.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                M.getTrafficManager().cancelRequest(ApiEndpoint.POST_AD_REPLY, TAG);
            }
        });

        // The view lookups below search getView() after these layouts are set, so the ids used
        // there must exist in these two layouts.
        setButtonView(R.layout.dialog_reply_to_ad_buttons);
        setContentView(R.layout.dialog_reply_to_ad_body);
        setTitle(getString(R.string.contact_seller_title));
        View view = getView();

        // The ad is dereferenced without checks below (category, sellerInfo, subject), so the
        // arguments must carry a complete ad.
        mAd = getArguments().getParcelable(P.Fragments.AD);

        if(ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(mAd.category.code)) {
            setTitle(getString(R.string.contact_seller_title_category_jobs));
        }

        mMessage = (EditText) view.findViewById(R.id.sender_message);
        mEmail = (EditText) view.findViewById(R.id.sender_email);
        mPhone = (EditText) view.findViewById(R.id.sender_phone);
        mName = (EditText) view.findViewById(R.id.sender_name);
        mMessageError = (ErrorView) view.findViewById(R.id.sender_message_error);
        mEmailError = (ErrorView) view.findViewById(R.id.sender_email_error);
        mPhoneError = (ErrorView) view.findViewById(R.id.sender_phone_error);
        mNameError = (ErrorView) view.findViewById(R.id.sender_name_error);
        mSubmit = (Button) view.findViewById(R.id.submit);
        mLegalCheck = (CheckBox) view.findViewById(R.id.legal_check);
        mLegalCheckError = (ErrorView) view.findViewById(R.id.legal_check_message_error);
        mSendCopy = (CompoundButton) view.findViewById(R.id.send_copy);
        mSeller = (TextView) view.findViewById(mx.dorlenor.android.R.id.seller_name);
        mAdInfo = (TextView) view.findViewById(R.id.ad_description);
        mLegalCheckWrapper = view.findViewById(R.id.legal_check_wrapper);

        // The submit check consults the same config flag, so a hidden checkbox never blocks
        // sending.
        if( !ConfigContainer.getConfig().showReplyToAdLegalCheckbox()) {
            mLegalCheckWrapper.setVisibility(View.GONE);
        }

        // Fields are prefilled only for a signed-in user with an account model; otherwise they
        // start as the layout defines them.
        Account account = null;
        if( M.getAccountManager().isSignedIn() ) {
            account = M.getAccountManager().getAccountApiModel().account;
        }

        if( account != null ) {
            mEmail.setText(account.email);
            mPhone.setText(account.phone);
            mName.setText(account.name);
        }

        // The seller name is formatted into the string resource and parsed as HTML, so markup in
        // the resource renders as styled text.
        mSeller.setText(Html.fromHtml(String.format(getString(R.string.contact_seller_seller), mAd.sellerInfo.getName())));
        String adInfo = mAd.subject;
        // Appends the price label in a coloured font tag, e.g. subject "Bike" with label "$100"
        // becomes "Bike - <font color='#…'>$100</font>" before parsing; without a price only the
        // subject shows.
        if ( mAd.listPrice != null ) {
            adInfo = adInfo + " - <font color='#" + Utils.intToHex(getResources().getColor(R.color.reply_ad_price)) + "'>" + mAd.listPrice.priceLabel + "</font>";
        }
        mAdInfo.setText(Html.fromHtml(adInfo));

        if( ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(mAd.category.code)) {
            defaultSubmitButtonText = getString(R.string.contact_seller_apply);
        } else {
            defaultSubmitButtonText = getString(R.string.contact_seller_submit);
        }
        mSubmit.setText(defaultSubmitButtonText);
        mCroutonContainer = (ViewGroup) view.findViewById(R.id.crouton_container);

        //In case user clear the text after being added an error message
        mName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!TextUtils.isEmpty(mName.getText())) mNameError.clearErrorMessage();

            }
        });
        mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!TextUtils.isEmpty(mEmail.getText())) mEmailError.clearErrorMessage();

            }
        });
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!TextUtils.isEmpty(mPhone.getText())) mPhoneError.clearErrorMessage();

            }
        });
        mMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!TextUtils.isEmpty(mMessage.getText())) mMessageError.clearErrorMessage();

            }
        });
        mLegalCheckError.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mLegalCheck.isChecked()) mLegalCheckError.clearErrorMessage();

            }
        });
        
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before validation, so every press is counted, including
                // ones that fail validation.
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SUBMIT_EMAIL).setAd(mAd).build());

                // The request is built from the current field texts; ccToSender follows the
                // send-copy switch.
                AdReplyRequest body = new AdReplyRequest();
                body.ccToSender = mSendCopy.isChecked();
                AdReplyMessage msg = new AdReplyMessage();
                body.message = msg;
                msg.email = mEmail.getText().toString();
                msg.body = mMessage.getText().toString();
                msg.phone = mPhone.getText().toString();
                msg.name = mName.getText().toString();

                // Every check runs without an early exit, so all failing fields show their
                // messages in one pass; phone is not checked and may be sent empty.
                boolean valid = true;

                if(TextUtils.isEmpty(msg.body)) {
                    mMessageError.setErrorMessage(R.string.error_enter_message);
                    valid = false;
                }

                // An empty email gets the "empty" message, a non-empty one failing
                // Utils.isValidEmail gets the "incorrect" message; only one of the two is shown.
                if(TextUtils.isEmpty(msg.email)) {
                    mEmailError.setErrorMessage(R.string.error_empty_email);
                    valid = false;
                } else if (!Utils.isValidEmail(msg.email)) {
                    mEmailError.setErrorMessage(R.string.error_incorrect_email);
                    valid = false;
                }

                if(TextUtils.isEmpty(msg.name)) {
                    mNameError.setErrorMessage(R.string.error_enter_name);
                    valid = false;
                }

                if(ConfigContainer.getConfig().showReplyToAdLegalCheckbox() && !mLegalCheck.isChecked()) {
                    mLegalCheckError.setErrorMessage(R.string.error_accept_legal_agreements);
                    valid = false;
                }

                // On invalid input an error event is posted and no request is made; the button
                // stays enabled with its default label.
                if(!valid) {
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_AD_REPLY_ERROR).setAd(mAd).build());
                    return;
                } else {
                    if(ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(mAd.category.code)) {
                        mSubmit.setText(getString(R.string.button_submitting_application));
                    } else {
                        mSubmit.setText(getString(R.string.button_sending_submission));
                    }
                    // Disabling the button blocks repeat submissions while the request is pending;
                    // showErrorMessages re-enables it, and success dismisses the dialog.
                    mSubmit.setEnabled(false);
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SEND_EMAIL_CONFIRM).setAd(mAd).build());
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_AD_REPLY_SUBMIT).setAd(mAd).build());

                    // The "Ad Reply" crash-report transaction is closed by failTransaction or
                    // endTransaction in the callbacks below.
                    CrashReport.beginTransaction("Ad Reply");
                }

                // The ad id goes in as the list_id parameter, and cancelSameRequests asks the
                // traffic manager to drop earlier requests of the same kind.
                M.getTrafficManager().doRequest(new APIRequest.Builder()
                        .requestId(TAG)
                        .endpoint(ApiEndpoint.POST_AD_REPLY)
                        .parameter("list_id", mAd.getCleanId())
                        .cancelSameRequests(true)
                        .body(body)
                        .listener(new OnNetworkResponseListener<EmptyResponseApiModel>() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {

                                CrashReport.failTransaction("Ad Reply");

                                // Errors are shown at once only while resumed; otherwise the error
                                // is stored for onResume, and a later error overwrites an earlier
                                // stored one.
                                if( ReplyToAdDialogFragment.this != null && ReplyToAdDialogFragment.this.isResumed() ) {
                                    showErrorMessages(volleyError);
                                } else {
                                    mVolleyError = volleyError;
                                }

                                M.getMessageBus().post(new EventBuilder()
                                        .setEventType(EventType.PAGE_AD_REPLY_ERROR)
                                        .setAd(mAd)
                                        .setError(volleyError)
                                        .build());

                            }

                            @Override
                            public void onResponse(EmptyResponseApiModel response) {
                                CrashReport.endTransaction("Ad Reply");

                                M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_AD_REPLY_SUCCESS).setAd(mAd).build());

                                // Success dismisses at once only while resumed; otherwise onResume
                                // performs the dismissal.
                                if( ReplyToAdDialogFragment.this != null && ReplyToAdDialogFragment.this.isResumed() ) {
                                    disposeDialogWithSuccess();
                                } else {
                                    disposeDialogWithSuccess = true;
                                }
                            }
                        }
                ).build());

            }
        });

        // The show event is posted only on first creation, not when the fragment is recreated from
        // saved state.
        if(savedInstanceState == null) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_AD_REPLY_SHOW).setAd(mAd).build());
        }
    }

    /**
     * Dismisses first and then shows a snackbar through the activity, with the text chosen by
     * whether the ad is a jobs offer.
     */
    private void disposeDialogWithSuccess() {
        dismiss();

        if(ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(mAd.category.code)){
            Snacks.show(getActivity(), R.string.message_reply_submit_application_success, 2);
        }else{
            Snacks.show(getActivity(), R.string.message_reply_sent_success, 2);
        }
    }

    /**
     * Restores the submit button, then passes the error to an ErrorDelegate that has the field
     * error views registered under the server cause names email, phone, body and name; its
     * observer shows a "does not exist" snackbar for NOT_FOUND and a generic one for any other
     * code.
     */
    private void showErrorMessages(VolleyError volleyError) {
        mSubmit.setText(defaultSubmitButtonText);
        mSubmit.setEnabled(true);

        //Error from the server
        new ErrorDelegate(getActivity())
                .onCause("email", mEmailError)
                .onCause("phone", mPhoneError)
                .onCause("body", mMessageError)
                .onCause("name", mNameError)
                .onError(new ErrorDelegate.ErrorObserver() {
                    @Override
                    public void handleError(ErrorDescription error) {
                        switch (error.code) {

                            case NOT_FOUND:
                                Snacks.show(getActivity(), R.string.message_error_does_not_exist, 0);
                                break;

                            default:
                                Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
                                break;

                        }
                    }
                }
        ).delegate(volleyError);
    }

	@Override
	public String getFragmentTag() {
		return TAG;
	}
	
}
