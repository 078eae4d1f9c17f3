/*
 * Shows a payment confirmation with the product, its price, and the ad's title and thumbnail, plus
 * a button that posts a PaymentThankYouMessage. newInstance packs the payment details into
 * arguments, and onCreate unpacks them into fields. The insertion-fee flag selects both the
 * tracking events and the button label. onCreate posts the insertion-fee event once per fragment
 * creation, while onResume posts a page event on every resume with the channel, amount, total paid
 * and payment type.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentThankYouMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;

import java.util.Locale;

import mx.dorlenor.android.payments.library.models.AppliesTo;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.Price;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PaymentThankYouFragment extends StatefulFragment {

    private static final String TAG = PaymentThankYouFragment.class.getSimpleName();

    @BindView(R.id.product_view)
    ProductView productView;
    @BindView(R.id.ad_title)
    TextView adTitle;
    @BindView(R.id.ad_thumbnail)
    ImageView adThumbnail;

    private AdImageDisplayer adIcon;
    private PaymentMethod paymentMethod;
    private Ad ad;
    private String totalCost;
    private String channel;
    private String totalPayed;
    private String amount;
    private AppliesTo appliesTo;
    private boolean isInsertionFee;
    private String paidAd;

    /**
     * Three argument keys differ from the parameter names: totalCost is stored under "cost",
     * isInsertionFee under "insertion_fee" and paidAdTag under "paidAd". onCreate must read the
     * same keys.
     */
    public static Fragment newInstance(PaymentMethod product,
                                       Ad ad,
                                       String totalCost,
                                       String channel,
                                       String totalPayed,
                                       String amount,
                                       AppliesTo appliesTo,
                                       boolean isInsertionFee,
                                       String paidAdTag) {
        Fragment fragment = new PaymentThankYouFragment();
        Bundle args = new Bundle();
        args.putParcelable("paymentMethod", product);
        args.putParcelable("ad", ad);
        args.putString("cost", totalCost);
        args.putString("totalPayed", totalPayed);
        args.putString("amount", amount);
        args.putString("channel", channel);
        args.putParcelable("appliesTo", appliesTo);
        args.putBoolean("insertion_fee", isInsertionFee);
        args.putString("paidAd", paidAdTag);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set once per creation, before any view exists, rather than on each resume.
        setActivityTitle(R.string.payment_thankyou_title);
        Bundle args = getArguments();
        paymentMethod = args.getParcelable("paymentMethod");
        ad = args.getParcelable("ad");
        totalCost = args.getString("cost");
        amount = args.getString("amount");
        channel = args.getString("channel");
        totalPayed = args.getString("totalPayed");
        appliesTo = args.getParcelable("appliesTo");
        isInsertionFee = args.getBoolean("insertion_fee");
        paidAd = args.getString("paidAd");
        if (isInsertionFee) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAID_AD_INSERTION_FEE)
                    .build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_thankyou_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        productView.setProduct(paymentMethod);
        productView.setPrice(totalCost);

        adTitle.setText(ad.getItemName());
        // A new displayer is made for every created view. The image view is emptied of bitmap and
        // drawable, and the displayer is cleared, before loadAd starts.
        adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);


        Button finishPayment = (Button) view.findViewById(R.id.next_step);
        // The insertion-fee event is posted from onCreate, so it does not fire again each time the
        // view is recreated.
        if (isInsertionFee) {
            finishPayment.setText(getString(R.string.payment_finalize));
        }
        // A click posts the message and does nothing else in this fragment.
        finishPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new PaymentThankYouMessage());
            }
        });
    }

    /**
     * Scans the prices in order and takes the points of the first one whose category equals the
     * ad's category code; with no match the count stays 0. For example, a matching price with
     * points "50" gives the coins_thankyou text formatted with 50. Integer.parseInt throws if that
     * points string is not a whole number.
     */
    private String getPoints() {
        int points = 0;
        for(Price par : paymentMethod.getPrices()) {
            if(ad.category.code.equals(par.getCategory())) {
                points = Integer.parseInt(par.getPoints());
                break;
            }
        }
        return String.format(Locale.getDefault(), getString(R.string.coins_thankyou), points);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both events carry the same ad, product, channel, amount, total paid and payment type.
        // The insertion-fee branch uses the paid-ad submit event type and also adds the paidAd
        // tag.
        if (isInsertionFee) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_INSERT_PAIDAD_SUBMIT)
                    .setAd(ad)
                    .setProduct(paymentMethod)
                    .setBumpChannel(channel)
                    .setBumpAmount(amount)
                    .setTotalPayed(totalPayed)
                    .setTypePayment(appliesTo)
                    .setPaidAd(paidAd)
                    .build());
        } else {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_THANKYOU)
                    .setAd(ad)
                    .setProduct(paymentMethod)
                    .setBumpChannel(channel)
                    .setBumpAmount(amount)
                    .setTotalPayed(totalPayed)
                    .setTypePayment(appliesTo)
                    .build());
        }
    }

    /**
     * Nothing is saved here; every value comes from the arguments, which the Fragment keeps across
     * recreation.
     */
    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
