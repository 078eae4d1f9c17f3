/*
 * Lets the user pick several of their own ads and a premium product to buy for them, then hands
 * the checked ads on over the app's message bus. onCreate gets the item list either from the saved
 * bundle or from the account's ad list minus rocket ads, and shares it with a MultipleAdsAdapter;
 * checkbox changes come back through checkedItem and are written into that same list. The product
 * spinner is filled from PremiumProductsPresenter on the first view creation and reused after
 * that, and each selection updates the adapter's prices and posts a PaymentChangeProductMessage.
 * The Next button collects the checked ads into a MultipleAdsMessage, or shows a snackbar when
 * none are checked.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.MultipleAdsMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentChangeProductMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.ui.views.MyAdItemView;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class MultipleAdsSelectionFragment extends StatefulFragment implements MultipleAdsAdapter.MultipleAdapterListener, PremiumProductsPresenter.View {
    /**
     * The value of Ad.isRktAd that marks a rocket ad; such ads are left out of the list.
     */
    public static final int ROCKET_AD_ID = 1;
    private static final String TAG = MultipleAdsSelectionFragment.class.getSimpleName();
    private MultipleAdsAdapter multipleAdsAdapter;
    /**
     * The product whose prices are shown; it starts from the arguments or saved state and is
     * replaced by each spinner selection.
     */
    private PremiumProduct premiumProduct;
    private Spinner premiumProducts;

    /**
     * Kept across view recreation so that the product list is fetched only once per fragment
     * instance.
     */
    private PremiumProductsSpinnerAdapter spinnerAdapter;
    private PremiumProductsPresenter presenter;

    /**
     * The same list object the adapter holds, so checks made in either place are seen by
     * getListofProducts.
     */
    private ArrayList<MyAdItemView> items;

    /**
     * Stores the product under the "premiumProduct" key that onCreate reads when there is no saved
     * state.
     */
    public static Fragment newInstance(PremiumProduct premiumProduct) {
        Fragment fragment = new MultipleAdsSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable("premiumProduct", premiumProduct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PremiumProductsPresenter(Injection.provideGetPremiumProductsUseCase(getPaymentApiConfig()));
        presenter.setView(this);
        // Wired up in onCreate, before onViewCreated may call getPremiumProducts.
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());

        // Restores the product and check states saved by onSaveInstanceState, so a recreated
        // screen keeps the user's ticks instead of rebuilding them from the ad list.
        if (savedInstanceState != null) {
            this.premiumProduct = savedInstanceState.getParcelable("premiumProduct");
            this.items = savedInstanceState.getParcelableArrayList("items");
        } else {
            this.premiumProduct = getArguments().getParcelable("premiumProduct");
            items = createItems(M.getAccountManager().getMyAdListManager());
        }
        // Built here rather than in onCreateView so the adapter and the check state it shows
        // outlive the view; changePrice gives it a product before any row is bound.
        multipleAdsAdapter = new MultipleAdsAdapter(items, this);
        multipleAdsAdapter.changePrice(this.premiumProduct);

    }

    private BaseApiConfig getPaymentApiConfig() {
        PaymentApiConfig paymentApiConfig = PaymentApiConfig.getInstance(getActivity());
        return paymentApiConfig.getApiConfig();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys written here are the ones onCreate reads back.
        outState.putParcelable("premiumProduct", premiumProduct);
        outState.putParcelableArrayList("items", items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_multiple_selection, container, false);
        RecyclerView productsRecycler = (RecyclerView) view.findViewById(R.id.payment_multiple_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        productsRecycler.setLayoutManager(linearLayoutManager);
        productsRecycler.setAdapter(multipleAdsAdapter);

        premiumProducts = (Spinner) view.findViewById(R.id.payment_multiple_products);
        premiumProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_PRODUCT).build());

                // The selected product replaces the field, so a later onSaveInstanceState stores
                // it.
                premiumProduct = (PremiumProduct) adapterView.getItemAtPosition(i);
                // Posts one extra tracking event for the three listed product types; any other
                // type gets only the generic change event above.
                switch (premiumProduct.getType()) {
                    case "serv_weekly_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_WEEKLY).build());
                        break;
                    case "serv_bump_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_SINGLE).build());
                        break;
                    case "serv_daily_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_DAILY).build());
                        break;
                }

                // Refreshes every row's price for the new product, then tells the rest of the
                // payment flow about the change.
                multipleAdsAdapter.changePrice(premiumProduct);
                M.getMessageBus().post(new PaymentChangeProductMessage(premiumProduct));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Button next = (Button) view.findViewById(R.id.next_step);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListofProducts();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the first creation the products are fetched and arrive through showPremiumProducts;
        // when the view is rebuilt on the same instance, the cached adapter is attached again and
        // the current product selected.
        if (spinnerAdapter == null) {
            presenter.getPremiumProducts();
        } else {
            premiumProducts.setAdapter(spinnerAdapter);
            premiumProducts.setSelection(spinnerAdapter.getProductPosition(premiumProduct));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.payment_multiple_title);

        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MULTIPLE_SELECTION).build());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.payment_multiple_selection, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        // The item's current title decides the direction: while it reads select all, every ad is
        // checked and the item switches to deselect, and the reverse happens otherwise.
        if (item.getItemId() == R.id.payment_multiple_toggle_all) {
            if (item.getTitle().toString().equals(getString(R.string.payment_multiple_select_all))) {
                item.setTitle(R.string.payment_multiple_deselect_all);
                item.setIcon(R.drawable.icon_unselect_all);
                multipleAdsAdapter.toggleAllChecks(true);
            } else {
                item.setTitle(R.string.payment_multiple_select_all);
                item.setIcon(R.drawable.icon_select_all);
                multipleAdsAdapter.toggleAllChecks(false);
            }
        } else if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CANCEL).build());
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    public void onSaveState(Bundle state) {
    }

    @Override
    public void onLoadState(Bundle state) {
    }

    @Override
    public String getFragmentTag() {
        return MultipleAdsSelectionFragment.class.getSimpleName();
    }

    /**
     * Collects checked ads in list order; for example, with three items where the first and third
     * are checked, the message carries those two ads.
     */
    private void getListofProducts() {
        ArrayList<Ad> ads = new ArrayList<>();
        for (MyAdItemView item : items) {
            if (item.isChecked()) {
                ads.add(item.getAd());
            }
        }

        if (ads.size() == 0) {
            Snacks.show(getActivity(), R.string.payment_multiple_not_empty, 0);
        } else {
            M.getMessageBus().post(new MultipleAdsMessage(ads));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPremiumProducts(List<PremiumProduct> premiumProducts) {
        populate(premiumProducts);
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Replaces any earlier spinner adapter and selects the entry that getProductPosition gives for
     * the current product.
     */
    private void populate(List<PremiumProduct> premiumProducts) {
        spinnerAdapter = new PremiumProductsSpinnerAdapter(getActivity(), R.layout.row_premium_products, premiumProducts);
        this.premiumProducts.setAdapter(spinnerAdapter);
        this.premiumProducts.setSelection(spinnerAdapter.getProductPosition(premiumProduct));
    }

    /**
     * Walks the list manager by index, passing the isMyAdsPaginated setting to getIndex, and keeps
     * each ad unless it is a rocket ad.
     */
    private ArrayList<MyAdItemView> createItems(RemoteListManager items) {
        ArrayList<MyAdItemView> adItems = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            PrivateAd privateAd = ((PrivateAd) items.getIndex(i, ConfigContainer.getConfig().isMyAdsPaginated()).getModel());

            Integer isRktAd = privateAd.getAd().isRktAd;
            // An ad whose isRktAd is null or any value other than ROCKET_AD_ID is kept; for
            // example 0 and null are kept and 1 is dropped.
            if (isRktAd == null || !isRocketAd(isRktAd)) {
                adItems.add(new MyAdItemView(privateAd.ad));
            }
        }
        return adItems;
    }

    private boolean isRocketAd(Integer isRktAd) {
        // The Integer is unboxed for the comparison, so values are compared by number, not by
        // reference.
        return isRktAd != null && (isRktAd == ROCKET_AD_ID);
    }

    /**
     * Called from the adapter's checkbox listener with the row's adapter position, which indexes
     * this same list.
     */
    @Override
    public void checkedItem(int position, boolean isChecked) {
        items.get(position).toggleCheck(isChecked);
    }


}
