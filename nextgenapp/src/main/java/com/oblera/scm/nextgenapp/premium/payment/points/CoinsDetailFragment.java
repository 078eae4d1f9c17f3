/*
 * Shows the step where the user pays with points. It reads the product, ad, amount, total paid,
 * point total and channel from its arguments, shows the product priced in points, and asks a
 * CoinsPresenter for the user's current balance. The presenter answers through the
 * CoinsPresenter.View methods at the bottom. onCreate builds the presenter and loading dialog,
 * onCreateView binds the views, and onViewCreated fills them and starts the balance request, so
 * each callback finds its objects ready. Tracking events and the move to the next step both go out
 * as messages on M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.premium.payment.points;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.oblera.scm.nextgenapp.backend.bus.messages.CoinsDetailMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.coins.CoinsPresenter;
import com.oblera.scm.nextgenapp.premium.config.CoinsApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;

import java.util.Locale;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.usecase.points.GetPointsBalance;
import mx.dorlenor.android.payments.library.view.widgets.ProductView;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class CoinsDetailFragment extends StatefulFragment implements CoinsPresenter.View {

    /**
     * Returned by getFragmentTag; it is the class's simple name.
     */
    private static final String TAG = CoinsDetailFragment.class.getSimpleName();

    @BindView(R.id.my_points) DualTextButton pointsView;
    @BindView(R.id.premium_product) ProductView productView;
    @BindView(R.id.payment_detail_result) TextView result;
    /**
     * Never assigned in this class; the balance arrives as a plain Integer through
     * showCoinsBalance instead.
     */
    private GetPointsBalance.ResponseBody responseBody;
    private ProgressDialog loading;
    private CoinsPresenter coinsPresenter;

    private PremiumProduct premiumProduct;
    private Ad ad;
    /**
     * Number of points the product costs here, shown as its price in onViewCreated.
     */
    private int points;
    private String channel;
    private String totalPayed;
    private String cost;
    private String amount;

    /**
     * Stores every value in the argument bundle under string keys, which onCreate reads back.
     * Android keeps the arguments when it recreates the fragment, so the values survive
     * recreation. A key renamed here must be renamed in onCreate too.
     */
    public static CoinsDetailFragment newInstance(PremiumProduct premiumProduct, Ad ad, String amount, String totalPayed, int totalPoints, String channel) {
        CoinsDetailFragment fragment = new CoinsDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("premiumProduct", premiumProduct);
        arguments.putParcelable("ad", ad);
        arguments.putString("channel", channel);
        arguments.putString("totalPayed", totalPayed);
        arguments.putString("amount", amount);
        arguments.putInt("totalPoints", totalPoints);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The use case is built with the per-activity coins API config, and the view and handler
        // invoker are set right away. All three must be in place before getPointsBalance runs in
        // onViewCreated.
        coinsPresenter = new CoinsPresenter(Injection.provideGetPointsBalanceUseCase(getCoinsApiConfig()));
        coinsPresenter.setView(this);
        coinsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());

        // Not cancelable, so the user cannot dismiss it while the balance loads; only hideLoading
        // closes it.
        loading = new ProgressDialog(getActivity());
        loading.setCancelable(false);
        loading.setIndeterminate(true);
        loading.setMessage(getString(R.string.payment_loading));

        // Assumes the fragment came from newInstance; with no arguments set, args is null and the
        // reads below throw.
        Bundle args = getArguments();

        premiumProduct = args.getParcelable("premiumProduct");
        ad = args.getParcelable("ad");
        // getInt yields 0 when the key is absent.
        points = args.getInt("totalPoints");
        channel = args.getString("channel");
        totalPayed = args.getString("totalPayed");
        amount = args.getString("amount");
    }

    private BaseApiConfig getCoinsApiConfig() {
        return CoinsApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so the page event is sent again each time the user comes back to
        // this screen.
        setActivityTitle(R.string.coins_detail_title);

        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_CREDITS_PAYMETHOD)
                .setAd(ad)
                .setProduct(premiumProduct)
                .setBumpAmount(amount)
                .setTotalPayed(totalPayed)
                .setBumpChannel(channel)
                .build());
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.payment_coins_detail_fragment, container, false);
        // Fills the @BindView fields from the inflated layout; onViewCreated relies on this having
        // happened.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pointsView.setFirstTextDrawable(R.drawable.ic_new);
        productView.setProduct(premiumProduct);
        // The coins string is the format pattern and the point total its only argument, formatted
        // with the device's default locale.
        productView.setPrice(String.format(Locale.getDefault(), getString(R.string.coins), points));

        // The next-step button is looked up by id rather than bound, since it is used only here to
        // attach its listener.
        Button next = (Button) view.findViewById(R.id.next_step);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on is left to whatever listens for CoinsDetailMessage on the bus; this
                // fragment does no navigation itself.
                M.getMessageBus().post(new CoinsDetailMessage());
            }
        });

        // Started only after the views are bound, because showCoinsBalance writes into pointsView.
        coinsPresenter.getPointsBalance();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is reported as a cancel and consumed by returning true; this method itself does
            // not navigate.
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.CLICK_CREDITS_PAYMETHOD_CANCEL)
                    .build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is saved because every value comes from the argument bundle, which outlives
     * recreation.
     */
    @Override public void onSaveState(Bundle outState) {
    }

    @Override public void onLoadState(Bundle inState) {
    }

    @Override public String getFragmentTag() {
        return TAG;
    }

    @Override public void showLoading() {
        loading.show();
    }

    @Override public void hideLoading() {
        loading.dismiss();
    }

    @Override public void showCoinsBalance(Integer pointsBalance) {
        // String.valueOf turns a balance of 120 into "120"; a null Integer becomes the text
        // "null".
        final String myPoints = String.valueOf(pointsBalance);
        pointsView.setSecondText(myPoints);
    }

    @Override public void showCoinsError(String message) {

    }
}
