/*
 * Acts as the view for three presenters and as the host of the thank-you fragment, chaining them
 * in order. onCreate asks for the payment methods and a tap creates the order for the chosen one.
 * A method with an extra-data activity goes through the card form and ConfirmationPresenter before
 * paying; any other method pays at once. PayPal's result comes back to onActivityResult for
 * verification. A paid order hides the list and adds ThankYouFragment, which calls onViewReady to
 * get its own presenter.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.payments.di.Injection;
import com.oblera.scm.nextgenapp.payments.domain.PurchaseOrderResponseBody;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.PaymentMethod;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.payments.presentation.model.PurchaseOrderViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.SmsViewModelMapper;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mx.dorlenor.android.payments.library.view.fragments.PayPalMethodFragment;

/**
 * The purchase of a product ("PRODUCT_ID") for the ads given ("ADS", none for coin packs) on a
 * channel ("CHANNEL_ID"): the ways to pay, the purchase order for the way chosen, the card data
 * when the way asks for it, the payment, then the thank-you page.
 */
public class PaymentMethodsActivity extends AppCompatActivity implements PaymentMethodsPresenter.View,
        ConfirmationPresenter.View, PayPresenter.View, BaseFragmentContainer<ThankYouPresenter.View> {

    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String ADS = "ADS";
    /**
     * onActivityResult tells the card form apart from PayPal by request code alone, so this must
     * differ from PayPalMethodFragment.PAYPALINTENT.
     */
    private static final int EXTRA_DATA_REQUEST = 1;

    private PaymentMethodsPresenter paymentMethodsPresenter;
    private ConfirmationPresenter confirmationPresenter;
    private PayPresenter payPresenter;
    private ListView list;
    /**
     * Replaced by each showPaymentMethods; list positions index straight into it, so it must stay
     * in the same order as the titles.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    private ArrayList<Ad> ads;
    private String productId;
    private int channelId;

    /**
     * Wraps the single ad in an ArrayList so the ADS extra always has the type onCreate casts to.
     */
    public static Intent newIntent(Context context, String productId, int channelId, Ad ad) {
        ArrayList<Ad> ads = new ArrayList<>();
        ads.add(ad);
        return new Intent(context, PaymentMethodsActivity.class)
                .putExtra(PRODUCT_ID, productId)
                .putExtra(CHANNEL_ID, channelId)
                .putExtra(ADS, ads);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getStringExtra(PRODUCT_ID);
        // A missing channel extra reads as 1.
        channelId = getIntent().getIntExtra(CHANNEL_ID, 1);
        // none for a coin pack
        ads = (ArrayList<Ad>) getIntent().getSerializableExtra(ADS);
        FrameLayout container = new FrameLayout(this);
        // showPaid adds the thank-you fragment into R.id.fragment_container, so the frame needs
        // this id.
        container.setId(R.id.fragment_container);
        list = new ListView(this);
        container.addView(list);
        setContentView(container);
        setTitle(R.string.payment_method_title);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes paymentMethods, which showPaymentMethods filled in title order.
                paymentMethodsPresenter.selectPaymentMethod(paymentMethods.get(position));
            }
        });

        // Account data is read once and handed to each presenter's injection; email is null when
        // there is no account.
        String accountId = M.getAccountManager().getAccountId();
        String accessToken = M.getAccountManager().getAuthorization();
        String email = M.getAccountManager().getAccount() != null ? M.getAccountManager().getAccount().email : null;
        paymentMethodsPresenter = Injection.providePaymentMethodsPresenter(this, M.getMessageBus(), accountId,
                accessToken, email, (android.telephony.TelephonyManager) getSystemService(TELEPHONY_SERVICE),
                M.getDaoManager().getCategoryTree("category_data"));
        paymentMethodsPresenter.setView(this);
        confirmationPresenter = Injection.provideConfirmationPresenter(this, M.getMessageBus(), accountId, accessToken,
                email, M.getDaoManager().getCategoryTree("category_data"));
        confirmationPresenter.setView(this);
        payPresenter = Injection.providePayPresenter(this, accountId, accessToken, email, this);
        payPresenter.setView(this);
        // Started only after all three presenters have their view, since each answer may move the
        // flow on to another presenter.
        paymentMethodsPresenter.requestPaymentMethods(ads, channelId, productId);
    }

    @Override
    public void showPaymentMethods(Product product, List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        List<String> titles = new ArrayList<>();
        for (PaymentMethod paymentMethod : paymentMethods) {
            // A method without a title is listed by its description, for example a null title and
            // the description "Card" lists as "Card".
            titles.add(paymentMethod.title != null ? paymentMethod.title : paymentMethod.description);
        }
        // The generic payment title stays unless the product carries its own.
        if (product != null && product.title != null) {
            setTitle(product.title);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void showPurchaseOrderCreated(PaymentMethod paymentMethod) {
        // A method with an extra-data activity must collect that data before paying; the answer
        // returns to onActivityResult under EXTRA_DATA_REQUEST.
        if (paymentMethod.extraDataActivity != null) {
            startActivityForResult(new Intent(this, paymentMethod.extraDataActivity), EXTRA_DATA_REQUEST);
        } else {
            payPresenter.pay();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result does nothing: the list stays, and the user can choose again.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EXTRA_DATA_REQUEST) {
            // Adding the card map returns the updated order through showPurchaseOrder, which then
            // pays.
            confirmationPresenter.addExtraData((HashMap<String, Serializable>) data.getSerializableExtra(CreditCardFormActivity.EXTRA_DATA));
        } else if (requestCode == PayPalMethodFragment.PAYPALINTENT) {
            PaymentConfirmation confirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirmation != null) {
                payPresenter.verifyPayPal(confirmation.getProofOfPayment().getPaymentId());
            }
        }
    }

    @Override
    public void showPurchaseOrder(PurchaseOrderViewModel purchaseOrder) {
        // Reaching here means the extra data is in the order, so payment starts at once and the
        // view model is not displayed.
        payPresenter.pay();
    }

    @Override
    public void showError(Throwable throwable) {
        showError(throwable.getMessage());
    }

    @Override
    public void showLoading() {
        // Disabling the list keeps a second method from being chosen while a request runs.
        list.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        list.setEnabled(true);
    }

    @Override
    public void payWithPayPal(PurchaseOrderResponseBody purchaseOrder) {
        // Built from the order's total, product and email, with the first ad's id or null for a
        // coin pack; commitNow attaches it synchronously before doPayment.
        PayPalMethodFragment payPal = PayPalMethodFragment.newInstance(ConfigContainer.getConfig().getPayPalClientId(),
                ConfigContainer.getConfig().isProduction(), (double) purchaseOrder.purchaseOrder.total, "MXN",
                purchaseOrder.purchaseOrder.product.title, purchaseOrder.purchaseOrder.product.id,
                ads == null || ads.isEmpty() ? null : ads.get(0).id, purchaseOrder.purchaseOrder.email);
        getSupportFragmentManager().beginTransaction().add(payPal, "paypal").commitNow();
        payPal.doPayment();
    }

    @Override
    public void payWithSms(PurchaseOrderResponseBody purchaseOrder) {
        // SMS is paid by opening a messaging app on the URI the mapper builds from the order, and
        // no answer comes back here.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(new SmsViewModelMapper().map(purchaseOrder.purchaseOrder).paymentMethodUri)));
    }

    @Override
    public void showPaid() {
        list.setVisibility(View.GONE);
        // Laid over the hidden list in the same container, and not added to the back stack.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, ThankYouFragment.newInstance()).commit();
    }

    @Override
    public void showError(String message) {
        Snacks.show(this, message, 0);
    }

    @Override
    public void onViewReady(ThankYouPresenter.View view, Bundle savedInstanceState) {
        String accountId = M.getAccountManager().getAccountId();
        ThankYouPresenter thankYouPresenter = Injection.provideThankYouPresenter(this, M.getMessageBus(), accountId,
                M.getAccountManager().getAuthorization(),
                M.getAccountManager().getAccount() != null ? M.getAccountManager().getAccount().email : null,
                M.getDaoManager().getCategoryTree("category_data"));
        thankYouPresenter.setView(view);
        thankYouPresenter.requestPurchaseOrder();
        thankYouPresenter.tagPageView(productId, channelId, ads,
                M.getAccountManager().getShopPack() != null ? M.getAccountManager().getShopPack().getCategory() : null);
    }
}
