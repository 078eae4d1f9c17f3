/*
 * Starts a PayPal checkout from values packed into the fragment's arguments. newInstance stores
 * the client key, environment flag, price, currency, product and three order fields in a Bundle.
 * onCreate unpacks them into static fields, builds a PayPalConfiguration and starts PayPalService.
 * doPayment then reads those statics to launch PaymentActivity, and onDestroy stops the service.
 * doPayment therefore needs onCreate to have run first, and because the fields are static, the
 * most recent onCreate of any instance decides what every instance charges.
 */
package mx.dorlenor.android.payments.library.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

public class PayPalMethodFragment extends Fragment {
    private String TAG = PayPalMethodFragment.class.getSimpleName();

    private static PayPalConfiguration config;

    private static String product;
    private static BigDecimal price;
    private static String divisa;
    private static String bumpType;
    private static String listId;
    private static String email;
    private String rfc = "XAXX010101000";

    public PayPalMethodFragment() {
    }

    /**
     * putDouble unboxes postPrice, so a null price throws here. An environment of true selects
     * production in onCreate, and false selects the sandbox.
     */
    public static PayPalMethodFragment newInstance(String paypalClientKey, boolean environment,
                                                   Double postPrice, String antDivisa,
                                                   String antProduct, String bumpsType,
                                                   String id_list, String userEmail) {
        PayPalMethodFragment fragment = new PayPalMethodFragment();
        Bundle args = new Bundle();
        args.putString("clientKey", paypalClientKey);
        args.putBoolean("production", environment);
        args.putString("divisa", antDivisa);
        args.putDouble("price", postPrice);
        args.putString("product", antProduct);
        args.putString("bumpType", bumpsType);
        args.putString("listId", id_list);
        args.putString("email", userEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // BigDecimal.valueOf goes through Double.toString, so 99.5 becomes exactly 99.5 rather
        // than the full binary expansion of the double.
        price = BigDecimal.valueOf(bundle.getDouble("price"));
        divisa = bundle.getString("divisa");
        product = bundle.getString("product");
        final boolean isPR = bundle.getBoolean("production");
        bumpType = bundle.getString("bumpType");
        listId = bundle.getString("listId");
        email = bundle.getString("email");

        config = new PayPalConfiguration()
                .environment(isPR ? PayPalConfiguration.ENVIRONMENT_PRODUCTION : PayPalConfiguration.ENVIRONMENT_SANDBOX)
                .clientId(bundle.getString("clientKey"))
                .acceptCreditCards(false);

        Intent startPaxService = new Intent(getActivity(), PayPalService.class);
        startPaxService.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        getActivity().startService(startPaxService);
    }

    @Override
    public void onDestroy() {
        getActivity().stopService(new Intent(getActivity(), PayPalService.class));
        super.onDestroy();
    }

    public void setRfc(String Rfc){
        this.rfc = Rfc;
    }

    public void doPayment() {
        PayPalPayment thingToBuy = new PayPalPayment(price, divisa, product, PayPalPayment.PAYMENT_INTENT_SALE);
        // Joins four values with commas in this order into the payment's custom field, e.g. listId
        // 7, rfc R, bumpType top and email E give "7,R,top,E"; a null value appears as the text
        // null.
        thingToBuy.custom(listId + "," + rfc + "," + bumpType + "," + email);

        Intent intent = new Intent(getActivity(), PaymentActivity.class);

        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);

        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

        // The payment screen is launched from the host activity, so the result arrives in that
        // activity's onActivityResult under request code 153.
        getActivity().startActivityForResult(intent, 153);
    }
}
