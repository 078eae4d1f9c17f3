/*
 * Shows the payment options available for a purchase and reports the user's choice and screen
 * events on the app message bus. onCreate reads the arguments, prunes the payment method's option
 * list by channel, insertion-fee flag and network operator, works out the points required from
 * per-category prices, and builds the adapter. onViewCreated attaches that adapter to the bound
 * RecyclerView and creates the presenter. The presenter then drives the show*Funnel and dialog
 * callbacks, which switch which banner containers are visible and set paidAd. onResume sends
 * paidAd with the page event.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.PaymentMethodAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentMethodMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premiumproduct.domain.presentation.SelectPaymentMethodPresenter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.Price;

/**
 * Serves as both the adapter's click listener and the presenter's view, so option taps and
 * rendering callbacks arrive on the same instance.
 */
public class SelectPaymentMethodFragment extends StatefulFragment implements PaymentMethodAdapter.PaymentMethodListener, SelectPaymentMethodPresenter.View {
    private static final String TAG = SelectPaymentMethodFragment.class.getSimpleName();

    /**
     * Public argument keys; INSERTION_FEE_PARAMETER also doubles as the paidAd value set in
     * showInsertionFeeFunnel.
     */
    public static final String AUTOMART_PACKAGE_NAME = "automart_package_name";
    public static final String INSERTION_FEE_PARAMETER = "insertion_fee";
    private static final String AUTOMART_PHONE = "01 800 000 0000";

    private PaymentMethod paymentMethod;
    /**
     * Stays 0 unless the channel is one of the three that onCreate computes points for.
     */
    private int neededPoints = 0;
    private String amount;
    private String channel;
    private Ad ad;
    private ArrayList<Ad> ads;
    private boolean isInsertionFee = false;
    private String adInsertType;
    private PaymentMethodAdapter paymentMethodAdapter;
    private SelectPaymentMethodPresenter presenter;
    private final String FEE_AUTOMART_PAID_AD_TAG = "fee_automart";
    /**
     * Holds its initial value until a funnel callback assigns a tag;
     * showFeeAutomartToggleOffFunnel and showPremiumFunnel leave it unchanged.
     */
    private String paidAd = "";

    @BindView(R.id.payment_method_recycler)
    RecyclerView recyclerPaymentMethod;

    @BindView(R.id.text_select_payment_method)
    TextView textSelectPaymentMethod;

    @BindView(R.id.upgrade_automart_package_view)
    TextView textUpgradePackageMessage;

    @BindView(R.id.fee_automart_message)
    TextView textFeeAutomartMessage;

    @BindView(R.id.automart_contact_view)
    TextView textAutomarContact;

    @BindView(R.id.insertion_fee_cars)
    ImageView imageCars;

    @BindView(R.id.upgrade_automart_package_view_container)
    LinearLayout automartContainer;

    @BindView(R.id.insertion_fee_container)
    LinearLayout insertionFeeContainer;

    /**
     * The keys written here must match those read in onCreate; the package name is read later, in
     * showFeeAutomartFunnel, straight from the arguments.
     */
    public static Fragment newInstance(Ad ad, ArrayList<Ad> ads, PaymentMethod paymentMethod, String cost, String channel, String amount, boolean isInsertionFee, String automartPackageName, String adInsertType) {
        final Fragment fragment = new SelectPaymentMethodFragment();
        final Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putParcelableArrayList("ads", ads);
        args.putParcelable("PaymentMethod", paymentMethod);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("amount", amount);
        args.putBoolean(INSERTION_FEE_PARAMETER, isInsertionFee);
        args.putString(AUTOMART_PACKAGE_NAME, automartPackageName);
        args.putString("automart_type", adInsertType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set, as newInstance does, and channel and paymentMethod must be
        // non-null, or the calls below throw.
        ad = getArguments().getParcelable("ad");
        ads = getArguments().getParcelableArrayList("ads");
        amount = getArguments().getString("amount");
        channel = getArguments().getString("channel");
        paymentMethod = getArguments().getParcelable("PaymentMethod");
        isInsertionFee = getArguments().getBoolean(INSERTION_FEE_PARAMETER, false);
        adInsertType = getArguments().getString("automart_type");
        // Runs after channel and isInsertionFee are read, because checkSMS depends on both, and
        // before the adapter is built, so the adapter only sees the pruned list.
        paymentMethod.setAppliesTo(checkSMS(paymentMethod.getAppliesTo()));

        // "myads" and "adinsertionfee" price the single ad, "myads_multi" sums over the ads list,
        // and any other channel keeps 0 points.
        if (channel.equals("myads")) {
            neededPoints = getNeededPoints();
        } else if (channel.equals("myads_multi")){
            neededPoints = getNeededPointsMultiple();
        } else if (channel.equals("adinsertionfee")){
            neededPoints = getNeededPoints();
        }

        paymentMethodAdapter = new PaymentMethodAdapter(paymentMethod.getAppliesTo(), neededPoints, this);
    }

    /**
     * Adds every matching price for every ad with no break, so duplicates count each time. For ads
     * in categories A, A and B, with A priced at 10 and B at 5, the result is 25. A non-numeric
     * points string throws NumberFormatException.
     */
    private int getNeededPointsMultiple() {
        int totalPoints = 0;
        for (Ad ad : ads) {
            for (Price p : paymentMethod.getPrices()) {
                if (ad.category.code.equals(p.getCategory())) {
                    totalPoints += Integer.parseInt(p.getPoints());
                }
            }
        }
        return totalPoints;
    }

    /**
     * Takes only the first price whose category matches the ad and returns 0 if none matches. With
     * prices A=10 and A=7, an ad in A needs 10.
     */
    private Integer getNeededPoints() {
        int categoryPoints = 0;
        for (Price p : paymentMethod.getPrices()) {
            if (ad.category.code.equals(p.getCategory())) {
                categoryPoints = Integer.parseInt(p.getPoints());
                break;
            }
        }
        return categoryPoints;
    }

    /**
     * Edits the given list in place through the iterator, which avoids
     * ConcurrentModificationException, and returns that same list. It needs an attached context
     * for the telephony service.
     */
    private List<AppliesTo> checkSMS(List<AppliesTo> appliesToList) {
        final TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        final String carrierName = manager.getNetworkOperatorName();

        final Iterator<AppliesTo> itr = appliesToList.iterator();

        while (itr.hasNext()) {
            AppliesTo appliesTo = itr.next();

            // This type is removed for every channel.
            if (appliesTo.getType()
                    .equals("pay_method_oxxo")) {
                itr.remove();
            } else if (!channel.equals("myads") && appliesTo.getType()
                    .equals("pay_method_paypal")) {
                itr.remove();
            } else if (appliesTo.getType()
                    .equals("pay_method_points") && !channel.equals("myads") && !channel.equals("myads_multi") && !isInsertionFee && !channel.equals("adinsertionfee")) {
                itr.remove();
            } else if (appliesTo.getType()
                    .equals("pay_method_sms") && (!carrierName.equals("TELCEL") || channel.equals("myads_multi"))) {
                itr.remove();
            }
        }
        return appliesToList;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.payment_method_fragment, container, false);
        // Fills the @BindView fields, which onViewCreated and every presenter callback rely on.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps run after binding. The presenter's render call may hide the recycler, so the
        // recycler is configured first.
        initializeRecycler();
        initializePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_method_title);
        // Sent on every resume, carrying whatever paidAd holds at that moment.
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.PAGE_BUMP_PAYMENT_METHOD)
                .setAd(ad)
                .setProduct(paymentMethod)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .setPaidAd(paidAd)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean isConsumed;
        // For the home button this posts a cancel event and reports the item as consumed, without
        // passing it to super.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus()
                    .post(new EventBuilder().setEventType(EventType.CLICK_CANCEL_PAYMENT_METHOD)
                            .build());
            isConsumed = true;
        } else {
            isConsumed = super.onOptionsItemSelected(item);
        }
        return isConsumed;
    }

    /**
     * Nothing is saved here; onCreate rebuilds all fields from the arguments.
     */
    @Override
    public void onSaveState(final Bundle outState) {
    }

    @Override
    public void onLoadState(final Bundle savedState) {
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onItemClick(AppliesTo appliesToItem) {
        M.getMessageBus()
                .post(new PaymentMethodMessage(appliesToItem));
    }

    @Override
    public void showInsertionFeeFunnel() {
        paidAd = INSERTION_FEE_PARAMETER;
        insertionFeeContainer.setVisibility(View.VISIBLE);
        // Only one banner container is shown at a time.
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
        // The contact text gets spans only, while the package message is built from a format
        // string.
        String automartMessage = getString(R.string.automart_payment_method_contact);

        final SpannableString content = new SpannableString(automartMessage);
        // Underline and bold cover character 27 through the end, so the string must be at least 27
        // characters long or setSpan throws.
        content.setSpan(new UnderlineSpan(), 27, automartMessage.length(), 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), 27, automartMessage.length(), 0);

        // An empty name is used when the argument is missing.
        textUpgradePackageMessage.setText(String.format(getString(R.string.upgrade_automart_package_message), getArguments().getString(AUTOMART_PACKAGE_NAME, "")));
        textAutomarContact.setText(content);
        textAutomarContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The presenter decides what follows, and the purchase-info event is posted after
                // that.
                presenter.openContactHPSDialog();
                setAutomartPurchaseInfoTag();
            }
        });
    }

    @Override
    public void showFeeAutomartToggleOffFunnel() {
        // The container stays visible, but the message, the header and the options list are
        // hidden, so no payment option can be chosen.
        automartContainer.setVisibility(View.VISIBLE);
        if (insertionFeeContainer.getVisibility() == View.VISIBLE) {
            insertionFeeContainer.setVisibility(View.GONE);
        }

        textFeeAutomartMessage.setVisibility(View.GONE);
        textSelectPaymentMethod.setVisibility(View.GONE);
        recyclerPaymentMethod.setVisibility(View.GONE);
    }

    @Override
    public void showPremiumFunnel() {
        // Hides both banners and leaves only the options list.
        insertionFeeContainer.setVisibility(View.GONE);
        automartContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAutomartHPSDialog() {
        final AlertDialog.Builder automartDialog = new AlertDialog.Builder(getActivity());
        automartDialog.setMessage(R.string.automart_contact);
        automartDialog.setCustomTitle(getActivity().getLayoutInflater()
                .inflate(R.layout.automart_contact_dialog_title, null));
        // The positive button defers to the presenter before posting the contact event, and the
        // negative button only cancels the dialog.
        automartDialog.setPositiveButton(R.string.automart_contact_call_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                presenter.callHPSClicked();
                setAutomartContactTag();
            }
        });
        automartDialog.setNegativeButton(R.string.automart_contact_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
            }
        });
        automartDialog.create()
                .show();
    }

    @Override
    public void callAutomartHPS() {
        // Starts the call intent for the fixed AUTOMART_PHONE number.
        startActivity(IntentsCreator.createCallIntent(AUTOMART_PHONE));
    }

    private void initializePresenter() {
        // A new presenter is made each time the view is created; setView must come before the
        // render call so its callbacks reach this fragment.
        presenter = new SelectPaymentMethodPresenter();
        presenter.setView(this);
        presenter.renderTNBTPaymentMethod(adInsertType);
    }

    private void initializeRecycler() {
        recyclerPaymentMethod.setLayoutManager(getLinearLayoutManager());
        recyclerPaymentMethod.setAdapter(paymentMethodAdapter);
    }

    private LinearLayoutManager getLinearLayoutManager() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the RecyclerView size itself to its items.
        linearLayoutManager.setAutoMeasureEnabled(true);
        return linearLayoutManager;
    }

    /**
     * Analytics event for the call button in the contact dialog.
     */
    private void setAutomartContactTag() {
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.AUTOMART_CONTACT)
                        .build());
    }

    /**
     * Analytics event for tapping the contact text.
     */
    private void setAutomartPurchaseInfoTag() {
        M.getMessageBus()
                .post(new EventBuilder().setEventType(EventType.AUTOMART_PURCHASE_INFO)
                        .build());
    }
}
