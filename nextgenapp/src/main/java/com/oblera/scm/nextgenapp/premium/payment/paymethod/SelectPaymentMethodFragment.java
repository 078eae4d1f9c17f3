/*
 * Shows the payment methods available for buying a premium product for an ad, and posts the user's
 * choice and tracking events to the app's message bus. newInstance packs the ad, product, channel,
 * amount, points and insertion type into arguments. onCreate reads them back and wires up the
 * progress dialog, adapter and PayMethodsPresenter, and onViewCreated then requests the methods
 * and picks the funnel. The presenter calls back into the View methods here: showPayMethods
 * filters the list before handing it to the adapter, and the funnel methods toggle two containers
 * and set the paidAd tag that onResume sends with the page event.
 */
package com.oblera.scm.nextgenapp.premium.payment.paymethod;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentMethodMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.Iterator;
import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPaymentMethodsByPremiumProduct;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class SelectPaymentMethodFragment extends StatefulFragment implements PayMethodsPresenter.View, PaymentMethodAdapter.PaymentMethodListener {

    /**
     * Compared with the network operator name in showPayMethods; SMS payment is kept only for this
     * exact carrier name.
     */
    public static final String TELCEL = "TELCEL";
    /**
     * Serves both as the argument key for the insertion-fee flag and as the paidAd value reported
     * by the insertion-fee funnel.
     */
    public static final String INSERTION_FEE_PARAMETER = "insertion_fee";
    public static final String AUTOMART_PACKAGE_NAME = "automart_package_name";
    private final String FEE_AUTOMART_PAID_AD_TAG = "fee_automart";
    private static final String TAG = SelectPaymentMethodFragment.class.getSimpleName();
    private static final String AUTOMART_PHONE = "01 800 000 0000";
    @BindView(R.id.insertion_fee_container)
    LinearLayout insertionFeeContainer;
    @BindView(R.id.upgrade_automart_package_view_container)
    LinearLayout automartContainer;
    @BindView(R.id.upgrade_automart_package_view)
    TextView textUpgradePackageMessage;
    @BindView(R.id.fee_automart_message)
    TextView textFeeAutomartMessage;
    @BindView(R.id.text_select_payment_method)
    TextView textSelectPaymentMethod;
    @BindView(R.id.automart_contact_view)
    TextView textAutomarContact;
    @BindView(R.id.payment_method_recycler)
    RecyclerView recyclerPaymentMethod;
    private PayMethodsPresenter payMethodsPresenter;
    private Ad ad;
    private PremiumProduct premiumProduct;
    private String amount, channel;
    private PaymentMethodAdapter paymentMethodAdapter;
    private ProgressDialog loading;
    /**
     * Only totalPoints gets an initial value here; onCreate overwrites it from the arguments and
     * passes it to the adapter.
     */
    private int coins, totalPoints = 0;
    private boolean isInsertionFee = false;
    private String adInsertType;
    /**
     * Stays empty until a funnel method runs, so the premium funnel reports an empty paidAd in the
     * page event.
     */
    private String paidAd = "";

    public SelectPaymentMethodFragment() {
    }

    /**
     * The argument keys written here must match those read in onCreate; adInsertType is stored
     * under "professional_type".
     */
    public static Fragment newInstance(Ad ad, PremiumProduct premiumProduct,
                                       String cost, String channel, String amount,
                                       int totalPoints, boolean isInsertionFee,
                                       String automartPackageName, String adInsertType) {
        Fragment fragment = new SelectPaymentMethodFragment();

        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putParcelable("premium_product", premiumProduct);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("amount", amount);
        args.putInt("totalPoints", totalPoints);
        args.putBoolean(INSERTION_FEE_PARAMETER, isInsertionFee);
        args.putString(AUTOMART_PACKAGE_NAME, automartPackageName);
        args.putString("professional_type", adInsertType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog cannot be cancelled, so the user cannot dismiss it; only hideLoading, called
        // by the presenter on response or failure, closes it.
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setIndeterminate(true);
        loading.setMessage(getString(R.string.payment_loading));

        ad = getArguments().getParcelable("ad");
        amount = getArguments().getString("amount");
        channel = getArguments().getString("channel");
        premiumProduct = getArguments().getParcelable("premium_product");
        totalPoints = getArguments().getInt("totalPoints");
        // Defaults to false when the argument is absent.
        isInsertionFee = getArguments().getBoolean(INSERTION_FEE_PARAMETER, false);
        adInsertType = getArguments().getString("professional_type");

        paymentMethodAdapter = new PaymentMethodAdapter(totalPoints, this, getActivity());

        payMethodsPresenter = new PayMethodsPresenter(
                Injection.provideGetPaymentMethodsByPremiumProductUseCase(getPaymentApiConfig()),
                Injection.provideInsertionFeePaymentMethodsUseCase(getPaymentApiConfig()));
        // Must come before any presenter call, since the presenter reaches the view through
        // getView().
        payMethodsPresenter.setView(this);
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_method_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerPaymentMethod.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the request is sent, so the presenter's result only has
        // to replace its data through setPaymentMethods.
        recyclerPaymentMethod.setAdapter(paymentMethodAdapter);

        GetPaymentMethodsByPremiumProduct.RequestBody requestBody = new GetPaymentMethodsByPremiumProduct.RequestBody();
        requestBody.setPremiumProductType(premiumProduct.getType());
        // Precondition: premiumProduct must be present in the arguments; its type decides which
        // use case the presenter runs.
        payMethodsPresenter.getPayMethodsByPremiumProduct(requestBody);

        // Runs right after the request is started, without waiting for it. This sets the funnel
        // containers and paidAd before the fragment resumes and onResume sends the page event.
        payMethodsPresenter.renderTNBTPaymentMethod(adInsertType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // paidAd here holds whatever the funnel set in onViewCreated, because onResume follows
        // onViewCreated in the fragment lifecycle.
        setActivityTitle(R.string.payment_method_title);

        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_BUMP_PAYMENT_METHOD)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setPaidAd(paidAd)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the toolbar home item as handled after the cancel event is posted;
        // other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CANCEL_PAYMENT_METHOD).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both hooks are empty; the fragment rebuilds its state from its arguments in onCreate.
     */
    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onLoadState(Bundle bundle) {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onItemClick(PaymentMethod paymentMethod) {
        // The fragment does not act on the choice itself; a listener on the bus for
        // PaymentMethodMessage carries the payment on.
        M.getMessageBus().post(new PaymentMethodMessage(paymentMethod));
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showPayMethods(List<PaymentMethod> paymentMethods) {
        // The carrier name comes from the current network operator and is used only for the SMS
        // rule below.
        TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();

        // Removes entries in place through the iterator, which changes the list passed in without
        // a ConcurrentModificationException. PayPal stays only on channel "myads". Points stay on
        // "myads", "myads_multi" or "adinsertionfee", or when isInsertionFee is set. SMS stays
        // only when the carrier is exactly TELCEL and the channel is not "myads_multi", and other
        // types are kept. For example, channel "adinsertionfee" on another carrier keeps points
        // but drops PayPal and SMS.
        Iterator<PaymentMethod> iterable = paymentMethods.iterator();
        while (iterable.hasNext()) {
            PaymentMethod paymentMethod = iterable.next();

            if (!"myads".equals(channel) && "pay_method_paypal".equals(paymentMethod.getType())) {
                iterable.remove();
            } else if ("pay_method_points".equals(paymentMethod.getType())
                    && !"myads".equals(channel) && !"myads_multi".equals(channel)
                    && !isInsertionFee && !"adinsertionfee".equals(channel)) {
                iterable.remove();
            } else if ("pay_method_sms".equals(paymentMethod.getType()) && (!(TELCEL.equals(carrierName)) || "myads_multi".equals(channel))) {
                iterable.remove();
            }
        }

        paymentMethodAdapter.setPaymentMethods(paymentMethods);
    }


    @Override
    public void showError(String message) {
        Snacks.show(getActivity(), message, 0);
    }

    @Override
    public void showInsertionFeeFunnel() {

        // Set here so the page event posted in onResume reports the insertion-fee funnel.
        paidAd = INSERTION_FEE_PARAMETER;
        insertionFeeContainer.setVisibility(View.VISIBLE);

        // The two funnel containers are kept mutually exclusive: showing one hides the other.
        if (automartContainer.getVisibility() == View.VISIBLE) {
            automartContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFeeAutomartFunnel() {
        paidAd = FEE_AUTOMART_PAID_AD_TAG;
        automartContainer.setVisibility(View.VISIBLE);

        if (insertionFeeContainer.getVisibility() == View.VISIBLE) {
            insertionFeeContainer.setVisibility(View.GONE);
        }

        String automartMessage = getString(R.string.automart_payment_method_contact);
        SpannableString content = new SpannableString(automartMessage);
        // The underline and bold spans run from character index 27 to the end of the string, so
        // the contact string resource must be at least 27 characters long or setSpan throws.
        content.setSpan(new UnderlineSpan(), 27, automartMessage.length(), 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), 27, automartMessage.length(), 0);

        // The package name argument defaults to an empty string when absent and is put into the
        // upgrade message format.
        textUpgradePackageMessage.setText(
                String.format(getString(R.string.upgrade_automart_package_message),
                        getArguments().getString(AUTOMART_PACKAGE_NAME, ""))
        );

        textAutomarContact.setText(content);
        // A tap opens the contact dialog through the presenter and then posts the purchase-info
        // tracking event.
        textAutomarContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payMethodsPresenter.openContactHPSDialog();
                setAutomartPurchaseInfoTag();
            }
        });

    }

    @Override
    public void showPremiumFunnel() {
        // Premium purchases hide both funnel containers, and paidAd keeps its empty default.
        insertionFeeContainer.setVisibility(View.GONE);
        automartContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAutomartHPSDialog() {
        AlertDialog.Builder automartDialog = new AlertDialog.Builder(getActivity());
        automartDialog.setMessage(R.string.automart_contact);

        // Passing null as the parent inflates the title layout without attaching it; the dialog
        // then places it.
        automartDialog.setCustomTitle(getActivity().getLayoutInflater().
                inflate(R.layout.automart_contact_dialog_title, null));


        // The tap goes through presenter.callHPSClicked back to callAutomartHPS, and then the
        // contact tracking event is posted.
        automartDialog.setPositiveButton(R.string.automart_contact_call_text, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                payMethodsPresenter.callHPSClicked();
                setAutomartContactTag();
            }
        });

        automartDialog.setNegativeButton(R.string.automart_contact_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog; no tracking event is posted.
                dialog.cancel();
            }
        });

        automartDialog.create().show();
    }

    @Override
    public void callAutomartHPS() {
        // Starts the call intent built from the fixed contact number.
        startActivity(IntentsCreator.createCallIntent(AUTOMART_PHONE));
    }

    private void setAutomartContactTag() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.AUTOMART_CONTACT).build());
    }

    private void setAutomartPurchaseInfoTag() {
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.AUTOMART_PURCHASE_INFO).build());
    }
}
