/*
 * Fragment that sets up and launches a PayPal sale for one product. newInstance packs the client
 * key, environment flag, price, currency, product name, bump type, list id and email into the
 * fragment arguments. onCreate reads them into fields, builds a PayPalConfiguration and starts
 * PaypalServiceEntity with it. doPayment needs onCreate to have run first; it builds the payment
 * and opens PayPal's PaymentActivity from the host activity under PAYPALINTENT. onDestroy stops
 * PayPalService.
 */
package mx.dorlenor.android.payments.library.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

import mx.dorlenor.android.payments.library.data.entity.PaypalServiceEntity;

public class PayPalMethodFragment extends Fragment {

    /**
     * These fields are static and shared by all instances, so each onCreate overwrites them and
     * doPayment reads whatever was set last.
     */
    private static PayPalConfiguration config;
    private String TAG = PayPalMethodFragment.class.getSimpleName();
    private static BigDecimal price;
    private static String divisa;
    private static String email;
    private static String product;
    private static String bumpType;
    private static String listId;
    /**
     * Default value placed in the payment's custom field unless setRfc is called before doPayment.
     */
    private String rfc = "XAXX010101000";
    /**
     * Request code the host activity receives in onActivityResult for the payment.
     */
    public static final int PAYPALINTENT = 153;

    public static PayPalMethodFragment newInstance(String paypalClientKey, boolean production, Double price, String divisa, String productName, String bumpType, String listId, String email){
        PayPalMethodFragment fragment = new PayPalMethodFragment();
        Bundle arguments = new Bundle();
        arguments.putString("clientKey",paypalClientKey);
        arguments.putBoolean("production",production);
        arguments.putString("divisa",divisa);
        // price is a boxed Double, so putDouble unboxes it and a null price throws here.
        arguments.putDouble("price",price);
        arguments.putString("product",productName);
        arguments.putString("bumpType",bumpType);
        arguments.putString("listId",listId);
        arguments.putString("email",email);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // BigDecimal.valueOf uses the double's string form, so 99.9 becomes exactly 99.9 and not a
        // long binary expansion.
        price = BigDecimal.valueOf(arguments.getDouble("price"));
        divisa = arguments.getString("divisa");
        product = arguments.getString("product");
        boolean production = arguments.getBoolean("production");
        bumpType = arguments.getString("bumpType");
        listId = arguments.getString("listId");
        email = arguments.getString("email");

        String clientKey = arguments.getString("clientKey");
        // production true selects the live environment and false the sandbox;
        // acceptCreditCards(false) turns off card entry in the PayPal flow.
        config = new PayPalConfiguration()
                .environment(production ? PayPalConfiguration.ENVIRONMENT_PRODUCTION : PayPalConfiguration.ENVIRONMENT_SANDBOX)
                .clientId(clientKey)
                .acceptCreditCards(false);
        Intent intent = new Intent(getActivity(), PaypalServiceEntity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        getActivity().startService(intent);
    }

    @Override
    public void onDestroy() {
        // getActivity must be non-null here, since the context is used directly to stop the
        // service.
        Context context = getActivity();
        context.stopService(new Intent(context, PayPalService.class));
        super.onDestroy();
    }

    /**
     * Only affects payments started after this call, because doPayment reads rfc when it builds
     * the custom field.
     */
    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void doPayment(){
        PayPalPayment thingToBuy = new PayPalPayment(price, divisa, product,
                PayPalPayment.PAYMENT_INTENT_SALE)
                .custom(listId + "," + rfc  + "," + bumpType + "," + email);
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
        // Started through the activity, so the result arrives in the activity's onActivityResult,
        // not in this fragment's.
        getActivity().startActivityForResult(intent, PAYPALINTENT);
    }


}
