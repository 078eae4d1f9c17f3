/*
 * Shows the confirmation screen after a premium product payment for a single ad, and reports the
 * matching tracking events on the app's message bus. newInstance packs every input into the
 * arguments bundle, onCreate copies them back into fields, and onViewCreated fills the bound views
 * from those fields. When the payment result carries a bar code, the bar-code block is made
 * visible and long codes are split into groups. Insertion-fee payments change the button text and
 * post different analytics events from ordinary payments.
 */
package com.oblera.scm.nextgenapp.premium.payment.thankyou;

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
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;

import java.util.Locale;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaymentThankYouFragment extends StatefulFragment {

    private static final String TAG = PaymentThankYouFragment.class.getSimpleName();
    /**
     * Bar codes longer than this are split at offsets 4, 7 and 11, so the last group is never
     * empty; a code of exactly 11 characters is shown whole.
     */
    public static final int MIN_EXPECTED_OXXO_BAR_CODE_LENGTH = 11;
    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private PaymentResult paymentResult;
    private Ad ad;
    private String totalCost;
    private String channel;
    private String totalPayed;
    private String amount;
    private String paidAd;

    private boolean isInsertionFee;

    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.ad_thumbnail) ImageView adThumbnail;
    @BindView(R.id.ad_title) TextView adTitle;
    @BindView(R.id.oxxo_bar_code) TextView oxxoBarCode;

    /**
     * The only place the arguments are set; onCreate reads them back under the same keys, so a key
     * renamed here must be renamed there too.
     */
    public static Fragment newInstance(PremiumProduct premiumProduct, Ad ad, String cost, String channel,
                                       String totalPayed, String amount, PaymentMethod paymentMethod, boolean isInsertionFee, String paidAd,
                                       PaymentResult paymentResult) {
        Fragment fragment = new PaymentThankYouFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("premiumProduct", premiumProduct);
        bundle.putParcelable("paymentMethod", paymentMethod);
        bundle.putParcelable("ad", ad);
        bundle.putString("cost", cost);
        bundle.putString("totalPayed", totalPayed);
        bundle.putString("amount", amount);
        bundle.putString("channel", channel);
        bundle.putBoolean("insertion_fee", isInsertionFee);
        bundle.putString("paidAd", paidAd);
        bundle.putParcelable("paymentResult", paymentResult);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Requires the fragment to be built through newInstance: without arguments, getArguments()
     * returns null and the first read fails.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle(R.string.payment_thankyou_title);

        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        amount = bundle.getString("amount");
        channel = bundle.getString("channel");
        totalPayed = bundle.getString("totalPayed");
        isInsertionFee = bundle.getBoolean("insertion_fee");
        paidAd = bundle.getString("paidAd");
        paymentResult = bundle.getParcelable("paymentResult");
    }

    /**
     * Nothing is written here because every field is re-read from the arguments in onCreate, and
     * the framework keeps fragment arguments when it recreates the fragment.
     */
    @Override public void onSaveState(Bundle state) {
    }

    @Override public void onLoadState(Bundle state) {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.payment_thankyou_fragment, container, false);
        // Fills the @BindView fields, so the views are only usable from onViewCreated onward.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);
        // ad must be non-null here, or the screen fails while it is being built.
        adTitle.setText(ad.getItemName());
        AdImageDisplayer adIcon = new AdImageDisplayer(getActivity(), adThumbnail);
        // Clears the thumbnail's bitmap, drawable and the displayer's earlier state before the ad
        // image loads, so a recycled view never shows an old image.
        adIcon.setImageBitmap(null);
        adIcon.setImageDrawable(null);
        adIcon.clear();
        adIcon.loadAd(ad, 1, 1);
        setUpOxxoView(view);
        Button finishPayment = (Button) view.findViewById(R.id.next_step);
        // This event is posted each time the view is built, while the page event in onResume is
        // posted on every resume.
        if (isInsertionFee) {
            finishPayment.setText(getString(R.string.payment_finalize));
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAID_AD_INSERTION_FEE).build());
        }
        finishPayment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The fragment does not leave by itself; whichever bus subscriber handles this
                // message moves the flow on.
                M.getMessageBus().post(new PaymentThankYouMessage());
            }
        });
    }

    private void setUpOxxoView(View view) {
        // With no bar code, the container keeps the visibility the layout gives it and the text
        // view is left untouched.
        if (paymentResult != null && paymentResult.getBarCode() != null) {
            view.findViewById(R.id.oxxo_info_container).setVisibility(View.VISIBLE);

            // Long bar codes are shown split into groups for readability
            if (paymentResult.getBarCode().length() > MIN_EXPECTED_OXXO_BAR_CODE_LENGTH) {
                // Example: the code "12345678901234" is passed to the format string as "1234",
                // "567", "8901" and "234".
                oxxoBarCode.setText(String.format(Locale.getDefault(), getString(R.string.oxxo_format),
                        paymentResult.getBarCode().substring(0, 4), paymentResult.getBarCode().substring(4, 7),
                        paymentResult.getBarCode().substring(7, 11), paymentResult.getBarCode().substring(11)));
            } else {
                oxxoBarCode.setText(paymentResult.getBarCode());
            }
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Posted on every resume, so coming back to this screen reports the page again; only the
        // insertion-fee event also carries paidAd.
        if (isInsertionFee) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_INSERT_PAIDAD_SUBMIT)
                    .setAd(ad)
                    .setProduct(premiumProduct)
                    .setBumpChannel(channel)
                    .setBumpAmount(amount)
                    .setTotalPayed(totalPayed)
                    .setTypePayment(paymentMethod)
                    .setPaidAd(paidAd)
                    .build());
        } else {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_THANKYOU)
                    .setAd(ad)
                    .setProduct(premiumProduct)
                    .setBumpChannel(channel)
                    .setBumpAmount(amount)
                    .setTotalPayed(totalPayed)
                    .setTypePayment(paymentMethod)
                    .build());
        }
    }

    @Override public String getFragmentTag() {
        return TAG;
    }
}
