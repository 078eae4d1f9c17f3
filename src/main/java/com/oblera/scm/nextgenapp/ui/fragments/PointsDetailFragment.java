/*
 * Shows how many points a purchase for a set of ads costs and how many the user will have left.
 * onCreate unpacks the arguments from newInstance, and onViewCreated computes the cost with
 * getPoints, requests the balance with getMyPoints, and fills the product and points views. The
 * balance arrives through a PaymentsApiCallback, which writes the remaining points into result and
 * the balance into pointsView. The next button posts PointsDetailMessage on the message bus;
 * resume and home presses post tracking events.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.PointsDetailMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import java.util.ArrayList;
import java.util.Locale;

import mx.dorlenor.android.payments.library.PaymentsApiCallback;
import mx.dorlenor.android.payments.library.PointsApiImp;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.PointsBalance;
import mx.dorlenor.android.payments.library.models.Price;
import mx.dorlenor.android.payments.library.views.ProductView;

public class PointsDetailFragment extends StatefulFragment {

    private static final String TAG = PointsDetailFragment.class.getSimpleName();
    /**
     * Argument keys used by both newInstance and onCreate; unlike the confirmation screens, there
     * is no appliesTo key.
     */
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String AD = "ad";
    private static final String ADS = "ads";
    private static final String COST = "cost";
    private static final String CHANNEL = "channel";
    private static final String TOTAL_PAYED = "totalPayed";
    private static final String AMOUNT = "amount";

    @BindView(R.id.my_points) DualTextButton pointsView;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.payment_detail_result) TextView result;

    private PaymentMethod paymentMethod;
    private Ad ad;
    private ArrayList<Ad> ads;
    private String totalPayed;
    private String cost;
    private String channel;
    private String amount;
    /**
     * points holds the total cost from getPoints, and myPoints holds the balance once the API
     * answers; both are decimal integer strings that are later parsed with Integer.valueOf.
     */
    private String points;
    private String myPoints;

    public static PointsDetailFragment newInstance(PaymentMethod paymentMethod, Ad ad, ArrayList<Ad> ads, String cost, String amount, String totalPayed, String channel) {
        PointsDetailFragment pointsDetailFragment = new PointsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(PAYMENT_METHOD, paymentMethod);
        args.putParcelable(AD, ad);
        args.putParcelableArrayList(ADS, ads);
        args.putString(COST, cost);
        args.putString(CHANNEL, channel);
        args.putString(TOTAL_PAYED, totalPayed);
        args.putString(AMOUNT, amount);
        pointsDetailFragment.setArguments(args);
        return pointsDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        paymentMethod = args.getParcelable(PAYMENT_METHOD);
        ad = args.getParcelable(AD);
        ads = args.getParcelableArrayList(ADS);
        cost = args.getString(COST);
        channel = args.getString(CHANNEL);
        totalPayed = args.getString(TOTAL_PAYED);
        amount = args.getString(AMOUNT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and the page event are both applied on every resume, not only on the first
        // one.
        setActivityTitle(R.string.coins_detail_title);
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_CREDITS_PAYMETHOD)
                .setAd(ad)
                .setProduct(paymentMethod)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setBumpChannel(channel)
                .build());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_points_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getPoints runs first so that points is already set when the balance callback subtracts
        // it.
        getPoints();
        getMyPoints();

        // Shows myPoints as it stands at this moment; a successful balance callback overwrites
        // this text. The price line fills the coins format string with the points total.
        pointsView.setSecondText(myPoints);
        pointsView.setFirstTextDrawable(R.drawable.ic_new);
        productView.setProduct(paymentMethod);
        productView.setPrice(String.format(Locale.getDefault(), getString(R.string.coins), points));

        Button next = (Button) view.findViewById(R.id.next_step);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new PointsDetailMessage());
            }
        });
    }

    /**
     * Builds a points client for the endpoint that the production flag selects and asks for the
     * current account's balance. On success it shows the balance minus the cost: a balance of 50
     * and a cost of 30 give 20, and a cost above the balance gives a negative number. A failure
     * changes nothing, so the earlier texts remain.
     */
    private void getMyPoints() {

        PointsApiImp pointsApiImp = new PointsApiImp(ConfigContainer.getConfig().getPointsApi(ConfigContainer.getConfig().isProduction()));
        // Asynchronous: if the callback runs after the view is destroyed, the bound views may be
        // null; once the fragment has left its activity the balance is dropped.
        pointsApiImp.getPointsBalance(M.getAccountManager().getAccountId(), new PaymentsApiCallback<PointsBalance>() {
            @Override
            public void onSuccess(PointsBalance pointsBalance) {
                if (!isAdded())
                    return;
                myPoints = String.valueOf(pointsBalance.getBalance());
                int mypts = Integer.valueOf(myPoints) - Integer.valueOf(points);
                result.setText(String.format(Locale.getDefault(), getString(R.string.coins_detail_result), mypts));
                pointsView.setSecondText(myPoints);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * For each ad, adds the points of the first price whose category equals the ad's category
     * code; an ad with no matching price adds nothing. For example, ads in categories A and B with
     * prices A=10 and C=20 give 10. A sum of 0, whether from no match, from matched prices worth
     * zero or from an empty ads list, falls back to the first price's points.
     */
    private void getPoints(){

        int totalPoints = 0;

        for(Ad ad : ads) {
            for (Price price : paymentMethod.getPrices()) {
                if(ad.category.code.equals(price.getCategory())){
                    // A points string that is not a decimal integer makes Integer.valueOf throw
                    // NumberFormatException here.
                    totalPoints += Integer.valueOf(price.getPoints());
                    break;
                }
            }
        }
        if(totalPoints == 0) //No matching category
            totalPoints = Integer.parseInt(paymentMethod.getPrices().get(0).getPoints());

        points = String.valueOf(totalPoints);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home press is consumed after the cancel event is posted; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CREDITS_PAYMETHOD_CANCEL).build());
            return true;
        }
        else return super.onOptionsItemSelected(item);
    }

    /**
     * No extra state is saved: the inputs come from the arguments, and points is recomputed in
     * onViewCreated.
     */
    @Override
    public void onSaveState(Bundle savedInstanceState){ }

    @Override
    public void onLoadState(Bundle savedInstanceState){ }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
