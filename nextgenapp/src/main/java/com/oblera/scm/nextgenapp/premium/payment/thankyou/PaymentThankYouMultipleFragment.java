/*
 * Shows the payment confirmation for a purchase that covers several ads, listing them in a
 * RecyclerView under the product and price. Inputs go through the arguments bundle from
 * newInstance into fields in onCreate, and onViewCreated then fills the bound views. When the
 * payment result has a bar code, its text is shown unsplit and an image is loaded from the
 * result's text with Glide. Every resume posts one page event built from the single ad field, not
 * the list.
 */
package com.oblera.scm.nextgenapp.premium.payment.thankyou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentThankYouMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PaymentMultipleAdsAdapter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;

import java.util.ArrayList;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class PaymentThankYouMultipleFragment extends StatefulFragment {

    private static final String TAG = PaymentThankYouMultipleFragment.class.getSimpleName();

    private PremiumProduct premiumProduct;
    private PaymentMethod paymentMethod;
    private PaymentResult paymentResult;
    private Ad ad;
    private ArrayList<Ad> ads;

    private String totalCost;
    private String channel;
    private String totalPayed;
    private String amount;

    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.payment_thankyou_list_ads) RecyclerView list_ads;
    @BindView(R.id.oxxo_bar_code_image) ImageView oxxoBarCodeImage;
    @BindView(R.id.oxxo_bar_code) TextView oxxoBarCode;

    /**
     * The keys used here must match those read back in onCreate; unlike the single-ad variant
     * there is no insertion-fee flag or paidAd.
     */
    public static Fragment newInstance(PremiumProduct premiumProduct, Ad ad, String cost, ArrayList<Ad> ads, String channel, String totalPayed, String amount, PaymentMethod
            paymentMethod, PaymentResult paymentResult) {
        Fragment fragment = new PaymentThankYouMultipleFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("premiumProduct", premiumProduct);
        bundle.putParcelable("ad", ad);
        bundle.putString("cost", cost);
        bundle.putParcelableArrayList("ads", ads);
        bundle.putString("totalPayed", totalPayed);
        bundle.putString("amount", amount);
        bundle.putString("channel", channel);
        bundle.putParcelable("paymentMethod", paymentMethod);
        bundle.putParcelable("paymentResult", paymentResult);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Assumes newInstance built the fragment; without arguments, getArguments() is null and the
     * reads below fail.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle(R.string.payment_thankyou_title);

        Bundle bundle = getArguments();
        premiumProduct = bundle.getParcelable("premiumProduct");
        paymentMethod = bundle.getParcelable("paymentMethod");
        ad = bundle.getParcelable("ad");
        totalCost = bundle.getString("cost");
        // This list feeds the RecyclerView adapter, while the single ad read above is used only
        // for tracking.
        ads = bundle.getParcelableArrayList("ads");
        amount = bundle.getString("amount");
        channel = bundle.getString("channel");
        totalPayed = bundle.getString("totalPayed");
        paymentResult = bundle.getParcelable("paymentResult");
    }

    /**
     * Nothing is saved because onCreate rebuilds every field from the arguments, which the
     * framework keeps when it recreates the fragment.
     */
    @Override public void onSaveState(Bundle state) {
    }

    @Override public void onLoadState(Bundle state) {
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.payment_thankyou_multiple_fragment, container, false);
        // Fills the @BindView fields, so the views are only usable from onViewCreated onward.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productView.setProduct(premiumProduct);
        productView.setPrice(totalCost);
        PaymentMultipleAdsAdapter adsAdapter = new PaymentMultipleAdsAdapter(ads);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the RecyclerView size itself from its rows, which a list shown inside
        // a wrap-content layout needs.
        linearLayoutManager.setAutoMeasureEnabled(true);
        list_ads.setLayoutManager(linearLayoutManager);
        list_ads.setAdapter(adsAdapter);
        // Called after the list is set up; it only touches the bar-code views, so the two steps
        // don't depend on each other's order.
        setUpOxxoView(view);
        Button finishPayment = (Button) view.findViewById(R.id.next_step);

        finishPayment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The fragment does not leave by itself; whichever bus subscriber handles this
                // message moves the flow on.
                M.getMessageBus().post(new PaymentThankYouMessage());
            }
        });
    }

    private void setUpOxxoView(View view) {

        // With no result or no bar code, the container keeps the visibility the layout gives it
        // and both bar-code views are left untouched.
        if (paymentResult != null && paymentResult.getBarCode() != null) {
            view.findViewById(R.id.oxxo_info_container).setVisibility(View.VISIBLE);
            oxxoBarCode.setText(paymentResult.getBarCode());
            // The image source is paymentResult.getText(), not the bar code, and the load is tied
            // to the image view's context.
            Glide.with(oxxoBarCodeImage.getContext()).load(paymentResult.getText()).into(oxxoBarCodeImage);
        }
    }

    /**
     * Posted each time the fragment resumes, so coming back to the screen reports the page again.
     */
    @Override public void onResume() {
        super.onResume();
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

    @Override public String getFragmentTag() {
        return TAG;
    }
}
