/*
 * Runs a coin purchase as a chain of screens: a payment method picker, card entry, an optional tax
 * id screen, a confirmation screen and a thank-you screen, each swapped in by changeFragment and
 * pushed on the back stack. The screens report back through OnCoinPaymentListener, and the
 * activity keeps the chosen method, card, invoice flag and tax id in fields that are written to
 * the saved state bundle and read back after recreation. On card confirmation it gets a Conekta
 * token, builds a PaymentService request from the package and the stored choices, and passes it to
 * PayCoinsPresenter. The presenter answers through showLoading, hideLoading, onPaySuccess or
 * showError.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SingleFragmentActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.premium.coins.sell.card.CoinCardConfirmationFragment;
import com.oblera.scm.nextgenapp.premium.coins.sell.card.CoinCardMethodFragment;
import com.oblera.scm.nextgenapp.premium.coins.sell.invoice.PaymentInvoiceFragment;
import com.oblera.scm.nextgenapp.premium.coins.sell.paymethod.SelectCoinsPaymentMethodFragment;
import com.oblera.scm.nextgenapp.premium.coins.sell.thankyou.CoinsThankYouFragment;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

import io.conekta.conektasdk.Conekta;
import io.conekta.conektasdk.Token;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;
import mx.dorlenor.android.payments.library.domain.models.PointsPackage;
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCoinsActivity extends SingleFragmentActivity implements OnCoinPaymentListener,
        PayCoinsPresenter.View {

    private static final String TAG = PayCoinsActivity.class.getSimpleName();
    /**
     * Keys for the saved state bundle; LOADING records whether the progress dialog was showing so
     * it can be shown again after recreation.
     */
    private static final String CARD = "parcelableCard";
    private static final String METHOD = "paymentMethod";
    private static final String LOADING = "loading";
    private static final String INVOICE = "isInvoiceNeeded";
    private static final String RFC = "rfc";

    /**
     * Intent extra that holds a Bundle with COINS_PACKAGE and a "channel" string; onCreate reads
     * it without a null check, so the launching intent must carry it.
     */
    public static final String ARGS = "args";
    public static final String COINS_PACKAGE = "coins_package";
    /**
     * Compared with PaymentMethod.getType() in selectedPaymentMethod; only the card value leads to
     * a new screen there.
     */
    public static final String METHOD_CARD = "pay_method_credit";
    public static final String METHOD_PAYPAL = "pay_method_paypal";
    public static final String METHOD_OXXO = "pay_method_oxxo";

    /**
     * Passed unchanged to every step fragment that is created.
     */
    private String channel;
    private PayCoinsPresenter payCoinsPresenter;
    private ProgressDialog loading;

    /**
     * Filled step by step as the screens call back; createRequestBody reads all four when the
     * payment is sent.
     */
    private PaymentMethod paymentMethod;
    private ParcelableCard parcelableCard;
    private boolean isInvoiceNeeded;
    private String rfc;

    /**
     * Package being bought, taken from ARGS; it feeds the step fragments and the service type and
     * package id of the request.
     */
    private PointsPackage pointsPackage;

    /**
     * Returns an intent without the ARGS extra that onCreate expects.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PayCoinsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Values must be read before super.onCreate, which creates the first fragment
        parcelValues(getIntent().getBundleExtra(ARGS));
        super.onCreate(savedInstanceState);
        // Conekta needs its public key, API version and device data set before onCardConfirm
        // creates a Token.
        Conekta.setPublicKey(ConfigContainer.getConfig().getConectaApiKey());
        Conekta.setApiVersion("1.0.0");
        Conekta.collectDevice(this);
        // setView must come before any payBump call, because the presenter calls getView() at once
        // to show loading.
        payCoinsPresenter = new PayCoinsPresenter(
                Injection.providePayBumpUseCase(getPaymentApiConfig())
        );
        payCoinsPresenter.setView(this);
        payCoinsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());

        // Not cancelable, so it stays on screen until hideLoading or onStop dismisses it.
        loading = new ProgressDialog(this);
        loading.setIndeterminate(true);
        loading.setCancelable(false);
        loading.setTitle(getString(R.string.payment_cancel_dialog_title));
        loading.setMessage(getString(R.string.payment_cancel_dialog_text));
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(this).getApiConfig();
    }

    /**
     * pointsPackage stays null when COINS_PACKAGE is absent; Bundle.getString gives null when
     * there is no "channel" entry.
     */
    private void parcelValues(Bundle args) {
        if (args.containsKey(COINS_PACKAGE)) {
            this.pointsPackage = args.getParcelable(COINS_PACKAGE);
        }

        this.channel = args.getString("channel");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The bus registration lasts only while the activity is resumed and is paired with the
        // unregister in onPause.
        M.getMessageBus().register(this);
    }

    @Override
    protected void onPause() {
        M.getMessageBus().unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed so it does not outlive the window; its visibility is kept
        // separately under LOADING.
        if (loading.isShowing()) { loading.dismiss(); }
    }

    @Override
    protected Fragment createFragment() {
        // Builds the first screen, so it depends on parcelValues having run before super.onCreate.
        return SelectCoinsPaymentMethodFragment.newInstance(pointsPackage, channel);
    }

    @Override
    public void onBackPressed() {
        // A visible thank-you screen closes the flow with a tracking event; with an empty back
        // stack the user must confirm quitting; otherwise the back press steps back one screen.
        if(isThankYouPage()) {
            M.getMessageBus().post(
                new EventBuilder()
                        .setEventType(EventType.CLICK_THANKYOU_FINISH)
                        .build()
            );
            finish();
        } else if (this.getSupportFragmentManager().getBackStackEntryCount() == 0 ) {
            ConfirmCancel();
        } else {
            this.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button always asks for confirmation, or finishes on the thank-you screen, and
        // then still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            ConfirmCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(CARD, parcelableCard);
        outState.putParcelable(METHOD, paymentMethod);
        outState.putBoolean(INVOICE, isInvoiceNeeded);
        outState.putString(RFC, rfc);
        outState.putBoolean(LOADING, loading.isShowing());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Card, method, invoice flag and tax id are restored after recreation.
        parcelableCard = savedInstanceState.getParcelable(CARD);
        paymentMethod = savedInstanceState.getParcelable(METHOD);
        isInvoiceNeeded = savedInstanceState.getBoolean(INVOICE);
        rfc = savedInstanceState.getString(RFC);
        boolean loadingShown = savedInstanceState.getBoolean(LOADING);
        // Shows the dialog again when a payment was in progress as the state was saved.
        if (loadingShown) loading.show();
    }

    /**
     * True only when the fragment now in the container is a visible CoinsThankYouFragment.
     */
    private boolean isThankYouPage() {
        Fragment thankyou = getSupportFragmentManager()
                .findFragmentById(getFragmentContainerId());
        return thankyou != null
                && thankyou.isVisible()
                && thankyou instanceof CoinsThankYouFragment;
    }

    /**
     * Same thank-you check as onBackPressed; otherwise a yes/no dialog, where yes posts
     * CLICK_CANCEL_YES and finishes, and no posts CLICK_CANCEL_NO and stays.
     */
    private void ConfirmCancel() {
        if(isThankYouPage()) {
            M.getMessageBus().post(
                new EventBuilder()
                        .setEventType(EventType.CLICK_THANKYOU_FINISH)
                        .build()
            );
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.payment_quit)
                    .setPositiveButton(R.string.button_yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    M.getMessageBus().post(
                                            new EventBuilder()
                                                    .setEventType(EventType.CLICK_CANCEL_YES)
                                                    .build()
                                    );
                                    dialog.dismiss();
                                    PayCoinsActivity.this.finish();
                                }
                            }
                    )
                    .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            M.getMessageBus().post(
                                    new EventBuilder()
                                            .setEventType(EventType.CLICK_CANCEL_NO)
                                            .build()
                            );
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        selectedPaymentMethod();
    }

    /**
     * Only METHOD_CARD creates a screen; the PayPal and OXXO cases leave fragment as null.
     */
    private void selectedPaymentMethod() {
        Fragment fragment = null;
        switch (paymentMethod.getType()) {
            case METHOD_CARD:
                fragment = CoinCardMethodFragment.newInstance();
                break;
            case METHOD_PAYPAL:
                break;
            case METHOD_OXXO:
                break;
        }
        changeFragment(fragment);
    }

    @Override public void onCardDataInserted(boolean isInvoiceNeeded, ParcelableCard parcelableCard) {
        this.isInvoiceNeeded = isInvoiceNeeded;
        this.parcelableCard = parcelableCard;

        // With an invoice requested, the tax id screen comes first and onInvoiceUpload leads on to
        // confirmation; without one, confirmation follows directly.
        Fragment fragment = isInvoiceNeeded
                ? PaymentInvoiceFragment.newInstance()
                : CoinCardConfirmationFragment.newInstance(pointsPackage, channel, paymentMethod);
        changeFragment(fragment);
    }

    @Override public void onInvoiceUpload(String rfc) {
        // Kept so createRequestBody can add it to the request when isInvoiceNeeded is true.
        this.rfc = rfc;
        Fragment fragment = CoinCardConfirmationFragment.newInstance(
                pointsPackage, channel, paymentMethod);
        changeFragment(fragment);
    }

    @Override
    public void onCardConfirm() {
        // Tokenizing runs asynchronously; the payment request is built only after Conekta returns
        // the token data.
        Token token = new Token(this);
        token.onCreateTokenListener(new Token.CreateToken() {
            @Override
            public void onCreateTokenReady(JSONObject data) {
                try {
                    // The token id is read from the "id" field; if it is missing, a JSONException
                    // goes to showError, and its retry button runs onCardConfirm again.
                    String conektaToken = data.getString("id");
                    createRequestBody(conektaToken);
                } catch (JSONException e) {
                    showError(e);
                    Crashlytics.log(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        // Needs parcelableCard from onCardDataInserted or from the restored state.
        token.create(parcelableCard.getConektaCard());
    }

    @Override public void onPurchaseCompleted() {
        finish();
    }

    /**
     * Maps package id to service type, package id to package id and method type to payment method;
     * the token is set only when non-null and the rfc only when an invoice was requested.
     */
    private void createRequestBody(String token) {
        PaymentService paymentService = new PaymentService();
        paymentService.setServiceType(pointsPackage.getId());
        paymentService.setPackageId(pointsPackage.getPackageId());
        paymentService.setPaymentMethod(paymentMethod.getType());
        if (token != null) { paymentService.setTokenId(token); }
        if (isInvoiceNeeded) { paymentService.setRfc(rfc); }

        PayBump.RequestBody requestBody = new PayBump.RequestBody();
        requestBody.setPaymentService(paymentService);

        // The presenter shows the loading dialog and runs PayBump; the result comes back through
        // onPaySuccess or showError.
        payCoinsPresenter.payBump(requestBody);
    }

    @Override public void showLoading() {
        loading.show();
    }

    @Override public void hideLoading() { loading.dismiss(); }

    /**
     * The thank-you screen gets the same package, channel and method plus the server's
     * PaymentResult.
     */
    @Override public void onPaySuccess(PaymentResult paymentResult) {
        Fragment fragment = CoinsThankYouFragment.newInstance(
                pointsPackage, channel, paymentMethod, paymentResult);
        changeFragment(fragment);
    }

    /**
     * The back stack entry is named after the fragment's class, so a back press returns to the
     * previous step.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(getFragmentContainerId(), fragment);
        // commitAllowingStateLoss lets the change go through even after the state was saved, for
        // example when a payment answer arrives while paused, but the change can be lost if the
        // activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The dialog shows the exception message; retry runs onCardConfirm again, which gets a new
     * token and sends the whole payment again.
     */
    @Override public void showError(Throwable exception) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_bump_fail_title)
                .setMessage(exception.getMessage())
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onCardConfirm();
                    }
                }).show();
    }
}
