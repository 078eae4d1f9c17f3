/*
 * Drives the funnel as a chain of Otto bus messages. Each step's fragment posts a message, and a
 * @Subscribe handler here records what it carries in fields and swaps in the next fragment. The
 * recorded fields are the method, ads, card, invoice flag and RFC. pay then builds one
 * PaymentService from those fields and hands it to PaymentPresenter, whose answers arrive in
 * onPaySuccess or handleError. Handlers run only between onResume and onPause, so a message posted
 * while paused is not handled here.
 */
package com.oblera.scm.nextgenapp.premium.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import android.support.v4.app.FragmentTransaction;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SingleFragmentActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.CoinsConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.CoinsDetailMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.CreditCardPaymentMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.MultipleAdsMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.OXXOConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentChangeProductMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentInvoiceMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentMethodMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentThankYouMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaypalConfirmationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SMSConfirmationMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.Category;
import com.oblera.scm.nextgenapp.models.submodels.InsertAdReplyAd;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.payment.card.CardConfirmationFragment;
import com.oblera.scm.nextgenapp.premium.payment.card.CardConfirmationMultipleFragment;
import com.oblera.scm.nextgenapp.premium.payment.card.CardMethodFragment;
import com.oblera.scm.nextgenapp.premium.payment.invoice.PaymentInvoiceFragment;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.MultipleAdsSelectionFragment;
import com.oblera.scm.nextgenapp.premium.payment.oxxo.OXXOConfirmationFragment;
import com.oblera.scm.nextgenapp.premium.payment.oxxo.OXXOConfirmationMultipleFragment;
import com.oblera.scm.nextgenapp.premium.payment.paymethod.SelectPaymentMethodFragment;
import com.oblera.scm.nextgenapp.premium.payment.paypal.PaypalConfirmFragment;
import com.oblera.scm.nextgenapp.premium.payment.points.CoinsConfirmationFragment;
import com.oblera.scm.nextgenapp.premium.payment.points.CoinsDetailFragment;
import com.oblera.scm.nextgenapp.premium.payment.price.PricePresenter;
import com.oblera.scm.nextgenapp.premium.payment.sms.SMSConfirmationFragment;
import com.oblera.scm.nextgenapp.premium.payment.thankyou.PaymentThankYouFragment;
import com.oblera.scm.nextgenapp.premium.payment.thankyou.PaymentThankYouMultipleFragment;
import com.oblera.scm.nextgenapp.ui.fragments.CoinsConfirmationMultipleFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.squareup.otto.Subscribe;

import io.conekta.conektasdk.Conekta;
import io.conekta.conektasdk.Token;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump;
import mx.dorlenor.android.payments.library.domain.usecase.payments.VerifyPayPalPayment;
import mx.dorlenor.android.payments.library.view.fragments.PayPalMethodFragment;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

/**
 * The bump and insertion-fee payment funnel. Its input is the bundle under the "Ad" extra: the
 * product ("premium_product"), the ad ("ad", or "privateAd" for an ad just inserted), the
 * funnel's flags. A product with no ad starts with the choice of the ads to bump; otherwise the
 * funnel starts with the ways to pay (the bump dialog hands its product on as "method"). It is
 * PaymentPresenter's view: OXXO, SMS and coins, once confirmed, and a card, once Conekta has made it
 * a token, are paid through PayBump (for the ads chosen, with the invoice's RFC when one was asked
 * for) and end on the thank-you page, whose button ends the funnel with RESULT_OK; PayPal pays in
 * its own checkout, which the server verifies.
 */
public class PaymentActivity extends SingleFragmentActivity implements PaymentPresenter.View {

    /**
     * Compared with PaymentMethod.getType() to route the method the user selected.
     */
    private static final String METHOD_OXXO = "pay_method_oxxo";
    private static final String METHOD_SMS = "pay_method_sms";
    private static final String METHOD_CARD = "pay_method_credit";
    private static final String METHOD_PAYPAL = "pay_method_paypal";
    private static final String METHOD_COINS = "pay_method_points";

    private PaymentPresenter paymentPresenter;
    private PremiumProduct premiumProduct;
    private Ad ad;
    /**
     * Chooses the "adinsertionfee" channel and the insertion-fee parameter passed to the coins and
     * thank-you pages.
     */
    private boolean insertionFee;
    private PaymentMethod paymentMethod;
    /**
     * Held from the card form until confirmation, when Conekta tokenizes it; the invoice page may
     * come in between.
     */
    private ParcelableCard card;
    /**
     * Null until ads are chosen on the multiple-ads page; once set, routing, channel and pay all
     * take the multi-ad path.
     */
    private ArrayList<Ad> ads;
    /**
     * Set by the OXXO, PayPal and card steps; when true, pay sends rfc and PayPal gets it too.
     */
    private boolean invoiceNeeded;
    /**
     * Set only by the invoice page, and ignored unless invoiceNeeded is true.
     */
    private String rfc;

    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing "Ad" bundle reads as empty, so every value below is null or false and the
        // funnel opens on ad selection.
        Bundle args = getIntent().getBundleExtra("Ad");
        if (args == null) {
            args = new Bundle();
        }
        premiumProduct = args.getParcelable("premium_product");
        mx.dorlenor.android.payments.library.models.PaymentMethod method = args.getParcelable("method");
        // A given premium_product takes precedence over the one built from method.
        if (premiumProduct == null && method != null) {
            // The bump dialog's product, whose type names it.
            premiumProduct = new PremiumProduct();
            premiumProduct.setId(method.getType());
            premiumProduct.setType(method.getType());
            premiumProduct.setName(method.getName());
            premiumProduct.setDescription(method.getLabel());
        }
        ad = args.getParcelable("ad");
        InsertAdReplyAd privateAd = args.getParcelable("privateAd");
        if (ad == null && privateAd != null) {
            // An ad just inserted is known by its id and category alone.
            ad = new Ad();
            ad.publicId = privateAd.adId;
            ad.category = new Category();
            ad.category.code = args.getString("category");
        }
        // All of ad, premiumProduct and insertionFee are set before super.onCreate; createFragment
        // reads them to pick the first screen.
        insertionFee = args.getBoolean("insertion_fee");
        super.onCreate(savedInstanceState);
        // The same config builds both the PayBump and the PayPal verification use cases.
        BaseApiConfig config = PaymentApiConfig.getInstance(this).getApiConfig();
        paymentPresenter = new PaymentPresenter(Injection.providePayBumpUseCase(config),
                Injection.provideVerifyPayPalPaymentUseCase(config));
        paymentPresenter.setView(this);
        // Conekta must be configured before onCardConfirmed tokenizes a card.
        Conekta.setPublicKey(ConfigContainer.getConfig().getConectaApiKey());
        Conekta.setApiVersion("1.0.0");
        Conekta.collectDevice(this);
    }

    @Override
    protected Fragment createFragment() {
        Bundle args = getIntent().getBundleExtra("Ad");
        // No ad, whether passed or built from privateAd, means a product bought for ads still to
        // be chosen.
        if (ad == null) {
            return MultipleAdsSelectionFragment.newInstance(premiumProduct);
        }
        // ads is still null at this point, so the first screen's channel is "adinsertionfee" or
        // "myads".
        return SelectPaymentMethodFragment.newInstance(ad, premiumProduct, null, getChannel(), null, 0,
                insertionFee, args.getString("automart_package_name"), args.getString("professional_type"));
    }

    private String getChannel() {
        // Multi-ad wins over insertion fee: with ads chosen and insertionFee true, the channel is
        // still "myads_multi".
        return ads != null ? "myads_multi" : insertionFee ? "adinsertionfee" : "myads";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing only while resumed keeps the handlers from changing fragments while the
        // activity is in the background.
        M.getMessageBus().register(this);
    }

    @Override
    protected void onPause() {
        M.getMessageBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onPaymentMethodSelected(PaymentMethodMessage message) {
        // Kept for pay, which sends its type, and for onInvoiceData, which routes on it.
        paymentMethod = message.getPaymentMethod();
        if (METHOD_OXXO.equals(paymentMethod.getType())) {
            // Only OXXO, coins and card confirmation have multi-ad pages; SMS, card entry and
            // PayPal are given the single ad.
            changeFragment(ads != null ? OXXOConfirmationMultipleFragment.newInstance(premiumProduct, paymentMethod, null,
                    null, ads, null, null, getChannel()) : OXXOConfirmationFragment.newInstance(premiumProduct,
                    paymentMethod, ad, null, null, null, getChannel()));
        } else if (METHOD_SMS.equals(paymentMethod.getType())) {
            changeFragment(SMSConfirmationFragment.newInstance(premiumProduct, paymentMethod, ad, null, null, null,
                    getChannel()));
        } else if (METHOD_CARD.equals(paymentMethod.getType())) {
            changeFragment(CardMethodFragment.newInstance(ad, premiumProduct, null, getChannel(), null));
        } else if (METHOD_COINS.equals(paymentMethod.getType()) && ads == null) {
            // the coins page shows the product's price in coins for the ad's category
            GetPriceByCategory.RequestBody requestBody = new GetPriceByCategory.RequestBody();
            requestBody.setPremiumProductType(premiumProduct.getType());
            requestBody.setCategory(ad.category.code);
            BaseApiConfig config = PaymentApiConfig.getInstance(this).getApiConfig();
            new PricePresenter(Injection.provideGetPriceByCategoryUseCase(config), Injection.provideInsertionFeePriceUseCase(config))
                    .getPrice(requestBody, new PricePresenter.PriceCallback() {
                        @Override
                        public void getPrice(Price price) {
                            // Integer.parseInt throws NumberFormatException if the points text is
                            // not a whole number.
                            changeFragment(CoinsDetailFragment.newInstance(premiumProduct, ad, null, null,
                                    Integer.parseInt(price.getPoints()), getChannel()));
                        }
                    });
        } else if (METHOD_COINS.equals(paymentMethod.getType())) {
            // For several ads no price is looked up, and the detail page is given 0 points.
            changeFragment(CoinsDetailFragment.newInstance(premiumProduct, ad, null, null, 0, getChannel()));
        } else if (METHOD_PAYPAL.equals(paymentMethod.getType())) {
            changeFragment(PaypalConfirmFragment.newInstance(premiumProduct, paymentMethod, ad, null, null, null,
                    getChannel()));
        }
    }

    @Subscribe
    public void onAdsChosen(MultipleAdsMessage message) {
        // From here on ads is non-null, which switches every later step to the multi-ad pages and
        // the "myads_multi" channel.
        ads = message.getAds();
        changeFragment(SelectPaymentMethodFragment.newInstance(null, premiumProduct, null, getChannel(), null, 0,
                false, null, null));
    }

    @Subscribe
    public void onProductChanged(PaymentChangeProductMessage message) {
        // Only the product changes; the method and ads already chosen stay as they are.
        premiumProduct = message.getPremiumProduct();
    }

    @Subscribe
    public void onOxxoConfirmed(OXXOConfirmationMessage message) {
        // With an invoice, the flow detours through the invoice page, whose message comes back to
        // onInvoiceData and then pays.
        invoiceNeeded = message.isRfcNeeded();
        if (invoiceNeeded) {
            changeFragment(PaymentInvoiceFragment.newInstance(ad, premiumProduct, null));
        } else {
            pay(null);
        }
    }

    @Subscribe
    public void onCoinsDetailSeen(CoinsDetailMessage message) {
        // Either page posts CoinsConfirmationMessage, which pays without a card token.
        changeFragment(ads != null ? CoinsConfirmationMultipleFragment.newInstance(premiumProduct, paymentMethod, null,
                ads, null, null, null, getChannel()) : CoinsConfirmationFragment.newInstance(premiumProduct,
                paymentMethod, ad, null, null, null, getChannel(), insertionFee,
                SelectPaymentMethodFragment.INSERTION_FEE_PARAMETER));
    }

    @Subscribe
    public void onCoinsConfirmed(CoinsConfirmationMessage message) {
        // Coins and SMS need no card token, so pay gets null.
        pay(null);
    }

    @Subscribe
    public void onPaypalConfirmed(PaypalConfirmationMessage message) {
        invoiceNeeded = message.isRfcNeeded();
        if (invoiceNeeded) {
            changeFragment(PaymentInvoiceFragment.newInstance(ad, premiumProduct, null));
        } else {
            payWithPayPal();
        }
    }

    /** The invoice's data is stored; the way to pay goes on with its RFC. */
    @Subscribe
    public void onInvoiceData(PaymentInvoiceMessage message) {
        // Routes on the paymentMethod stored by onPaymentMethodSelected; every type other than
        // card and PayPal pays directly, so OXXO goes to pay(null) with this RFC.
        rfc = message.getRfc();
        if (METHOD_CARD.equals(paymentMethod.getType())) {
            confirmCard();
        } else if (METHOD_PAYPAL.equals(paymentMethod.getType())) {
            payWithPayPal();
        } else {
            pay(null);
        }
    }

    @Subscribe
    public void onSmsConfirmed(SMSConfirmationMessage message) {
        pay(null);
    }

    @Subscribe
    public void onCardEntered(CreditCardPaymentMessage message) {
        // The card is kept until onCardConfirmed tokenizes it.
        card = message.getCard();
        invoiceNeeded = message.isInvoiceNeeded();
        if (invoiceNeeded) {
            changeFragment(PaymentInvoiceFragment.newInstance(ad, premiumProduct, null));
        } else {
            confirmCard();
        }
    }

    private void confirmCard() {
        // The page's confirmation reaches onCardConfirmed, which tokenizes the stored card.
        changeFragment(ads != null ? CardConfirmationMultipleFragment.newInstance(premiumProduct, paymentMethod, null,
                null, ads, null, null, getChannel()) : CardConfirmationFragment.newInstance(premiumProduct,
                paymentMethod, ad, null, null, null, getChannel(), null));
    }

    @Subscribe
    public void onCardConfirmed(PaymentConfirmationMessage message) {
        // Relies on Conekta being configured in onCreate; the token id returned to the listener
        // becomes pay's token.
        Token token = new Token(this);
        token.onCreateTokenListener(new Token.CreateToken() {
            @Override
            public void onCreateTokenReady(JSONObject data) {
                try {
                    pay(data.getString("id"));
                } catch (JSONException e) {
                    // An answer without a token id is the card refused.
                    showError(getString(R.string.payments_credit_card_gateway_error));
                }
            }
        });
        token.create(card.getConektaCard());
    }

    /**
     * token is null for every method except card. Chosen ads take precedence and are sent as a
     * list of item ids; a single ad goes by its listId when it has one, else by its cleaned id.
     */
    private void pay(String token) {
        PaymentService paymentService = new PaymentService();
        paymentService.setServiceType(premiumProduct.getType());
        paymentService.setPaymentMethod(paymentMethod.getType());
        paymentService.setChannel(getChannel());
        if (ads != null) {
            List<Integer> listOfAds = new ArrayList<>();
            for (Ad chosen : ads) {
                // Integer.valueOf throws NumberFormatException for an item id that is not a
                // number.
                listOfAds.add(Integer.valueOf(chosen.getItemId()));
            }
            paymentService.setListOdAds(listOfAds);
        } else if (ad.listId != null) {
            paymentService.setListId(ad.listId);
        } else {
            paymentService.setAdId(ad.getCleanId());
        }
        if (token != null) {
            paymentService.setTokenId(token);
        }
        // The RFC is sent only when an invoice was asked for; otherwise any stored RFC is left
        // out.
        if (invoiceNeeded) {
            paymentService.setRfc(rfc);
        }
        PayBump.RequestBody requestBody = new PayBump.RequestBody();
        requestBody.setPaymentService(paymentService);
        // The answer comes back through onPaySuccess or handleError.
        paymentPresenter.payBump(requestBody);
    }

    /** PayPal's checkout for the product's price in the ad's category; its result comes to onActivityResult. */
    private void payWithPayPal() {
        GetPriceByCategory.RequestBody requestBody = new GetPriceByCategory.RequestBody();
        requestBody.setPremiumProductType(premiumProduct.getType());
        // The price depends on the product type and the ad's category.
        requestBody.setCategory(ad.category.code);
        new PricePresenter(Injection.provideGetPriceByCategoryUseCase(PaymentApiConfig.getInstance(this).getApiConfig()),
                null).getPrice(requestBody, new PricePresenter.PriceCallback() {
            // Integer.valueOf of the price text divided by 100.0 gives the amount, so "14900"
            // becomes 149.0; the ad goes by listId, else its cleaned id.
            @Override
            public void getPrice(Price price) {
                // price is given in cents
                PayPalMethodFragment payPal = PayPalMethodFragment.newInstance(ConfigContainer.getConfig().getPayPalClientId(),
                        ConfigContainer.getConfig().isProduction(), Integer.valueOf(price.getPrice()) / 100.0, "MXN",
                        premiumProduct.getName(), premiumProduct.getType(), ad.listId != null ? ad.listId : ad.getCleanId(),
                        M.getAccountManager().getAccount().email);
                // commitNow attaches the fragment synchronously, so setRfc and doPayment act on an
                // added fragment.
                getSupportFragmentManager().beginTransaction().add(payPal, "paypal").commitNow();
                if (invoiceNeeded) {
                    payPal.setRfc(rfc);
                }
                // The checkout's result returns to onActivityResult with PAYPALINTENT.
                payPal.doPayment();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PayPal result is verified; a cancelled checkout leaves the funnel
        // where it was.
        if (requestCode == PayPalMethodFragment.PAYPALINTENT && resultCode == RESULT_OK && data != null) {
            PaymentConfirmation confirmation = data.getParcelableExtra(
                    com.paypal.android.sdk.payments.PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            VerifyPayPalPayment.RequestBody requestBody = new VerifyPayPalPayment.RequestBody();
            requestBody.setPaypalPaymentId(confirmation.getProofOfPayment().getPaymentId());
            // A verified payment arrives in onPayPalSuccess.
            paymentPresenter.verifyPayPalPayment(requestBody);
        }
    }

    /**
     * The multi-ad thank-you page is used when ads were chosen; otherwise the single-ad page gets
     * the insertion-fee parameter, or an empty string.
     */
    @Override public void onPaySuccess(PaymentResult paymentResult) {
        if (ads != null) {
            changeFragment(PaymentThankYouMultipleFragment.newInstance(premiumProduct, null, null, ads, getChannel(),
                    null, null, paymentMethod, paymentResult));
            return;
        }
        changeFragment(PaymentThankYouFragment.newInstance(premiumProduct, ad, null, getChannel(), null, null,
                paymentMethod, insertionFee, insertionFee ? SelectPaymentMethodFragment.INSERTION_FEE_PARAMETER : "",
                paymentResult));
    }

    @Override public void onPayPalSuccess(PaypalResult paypalResult) {
        // The PayPal result is not passed on, so the thank-you page receives a null payment
        // result.
        onPaySuccess(null);
    }

    @Override public void showLoading() {
    }

    @Override public void hideLoading() {
    }

    @Override public void showError(String message) {
        Snacks.show(this, message, 0);
    }

    @Override public void handleError(Throwable throwable) {
        // Only the throwable's message reaches the user.
        showError(throwable.getMessage());
    }

    /**
     * Each step is pushed under its class name, so Back returns to the previous step;
     * commitAllowingStateLoss lets a step change even after state is saved, though that change is
     * then not restored.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(getFragmentContainerId(), fragment);
        transaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void onThankYouDone(PaymentThankYouMessage message) {
        // No data is returned, so the caller learns only that the funnel finished.
        setResult(RESULT_OK);
        finish();
    }
}
