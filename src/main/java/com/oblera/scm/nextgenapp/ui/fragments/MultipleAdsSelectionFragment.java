/*
 * Lets the user choose several of their own ads and a multi-ad premium product to pay for them
 * with. The list of ads is built once from the account's ad list manager, or restored from saved
 * state along with the chosen payment method, and is handed to a MultipleAdsAdapter that reports
 * check changes back through checkedItem. The product spinner is filled asynchronously from the
 * payments API of the hosting PaymentActivity. Each spinner selection updates prices in the list
 * adapter and posts a PaymentChangeProductMessage. Tapping next posts the checked ads as a
 * MultipleAdsMessage, or shows a notice when none are checked.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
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
import com.oblera.scm.nextgenapp.activities.PaymentActivity;
import com.oblera.scm.nextgenapp.adapters.MultipleAdsAdapter;
import com.oblera.scm.nextgenapp.adapters.PremiumProductsSpinnerAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.MultipleAdsMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentChangeProductMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.MyAdItemView;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.PaymentsApiCallback;
import mx.dorlenor.android.payments.library.PaymentsApiImp;
import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.PremiumProduct;

public class MultipleAdsSelectionFragment extends StatefulFragment implements MultipleAdsAdapter.MultipleAdapterListener {

    private static final String TAG = MultipleAdsSelectionFragment.class.getSimpleName();
    private Spinner premiumProducts;
    /**
     * One entry per ad, each holding its checked state; the list is saved in onSaveInstanceState
     * so selections survive recreation.
     */
    private ArrayList<MyAdItemView> items;
    private PaymentMethod paymentMethod;
    /**
     * Stays null until fetchModel succeeds; onViewCreated uses that to choose between fetching the
     * products and reusing the loaded ones.
     */
    private PremiumProductsSpinnerAdapter spinnerAdapter;
    private MultipleAdsAdapter multipleAdsAdapter;

    public static Fragment newInstance(PaymentMethod paymentMethod) {
        Fragment newInstance = new MultipleAdsSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable("paymentMethod", paymentMethod);
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so after recreation the checked ads and
        // the last chosen product are kept instead of being rebuilt from the ad list.
        if (savedInstanceState != null) {
            paymentMethod = savedInstanceState.getParcelable("paymentMethod");
            items = savedInstanceState.getParcelableArrayList("items");
        } else {
            paymentMethod = getArguments().getParcelable("paymentMethod");
            items = createItems(M.getAccountManager().getMyAdListManager());
        }
        // Built here rather than in onCreateView, so the same adapter is reused when only the view
        // is recreated; prices are set from the current method before any row is shown.
        multipleAdsAdapter = new MultipleAdsAdapter(items, this);
        multipleAdsAdapter.changePrice(paymentMethod);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("paymentMethod", paymentMethod);
        outState.putParcelableArrayList("items", items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.payment_multiple_selection, container, false);
        RecyclerView productsRecycler = (RecyclerView) view.findViewById(R.id.payment_multiple_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        productsRecycler.setLayoutManager(linearLayoutManager);
        productsRecycler.setAdapter(multipleAdsAdapter);
        premiumProducts = (Spinner) view.findViewById(R.id.payment_multiple_products);
        premiumProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_PRODUCT).build());
                // The selected item replaces paymentMethod, so both the prices shown and the state
                // saved later follow the spinner.
                paymentMethod = (PaymentMethod) adapterView.getItemAtPosition(position);
                // Posts an extra tracking event by product type; any other type posts only the
                // generic change event above.
                switch (paymentMethod.getType()) {
                    case "serv_weekly_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_WEEKLY).build());
                        break;
                    case "serv_bump_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_SINGLE).build());
                        break;
                    case "serv_daily_multiple":
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CHANGE_DAILY).build());
                        break;
                    default:
                        break;
                }
                multipleAdsAdapter.changePrice(paymentMethod);
                M.getMessageBus().post(new PaymentChangeProductMessage(paymentMethod));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Button next = (Button) view.findViewById(R.id.next_step);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListofProducts();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated while the fragment survives, the loaded adapter is reattached
        // and the current product reselected, instead of calling the API again.
        if (spinnerAdapter == null) {
            fetchModel();
        } else {
            premiumProducts.setAdapter(spinnerAdapter);
            premiumProducts.setSelection(spinnerAdapter.getProductPosition(paymentMethod));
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
        // Starts true so that both the toggle item and the Up item count as handled; only other
        // items fall through to the superclass.
        boolean handled = true;
        if (item.getItemId() == R.id.payment_multiple_toggle_all) {
            // The item's current title serves as its state: while it shows the select-all text, a
            // tap checks every row and switches the title and icon to the deselect form, and the
            // next tap reverses this.
            if (item.getTitle().toString().equals(getString(R.string.payment_multiple_select_all))) {
                item.setTitle(R.string.payment_multiple_deselect_all);
                item.setIcon(R.drawable.icon_unselect_all);
                multipleAdsAdapter.toggleAllChecks(true);
            } else {
                item.setTitle(R.string.payment_multiple_select_all);
                item.setIcon(R.drawable.icon_select_all);
                multipleAdsAdapter.toggleAllChecks(false);
            }
        } else if(item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MULTIPLE_CANCEL).build());
        }else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSaveState(Bundle args) {

    }

    @Override
    public void onLoadState(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return MultipleAdsSelectionFragment.class.getSimpleName();
    }


    private void getListofProducts() {
        ArrayList<Ad> adsToPay = new ArrayList<>();
        // Collects the ads whose entries are checked, keeping list order.
        for (MyAdItemView ad : items) {
            if (ad.isChecked()) {
                adsToPay.add(ad.getAd());
            }
        }
        // An empty selection is reported to the user and nothing is posted.
        if (adsToPay.size() == 0) {
            Snacks.show(getActivity(), R.string.payment_multiple_not_empty, 0);
        } else {
            M.getMessageBus().post(new MultipleAdsMessage(adsToPay));
        }
    }

    private void fetchModel() {
        // Casts the host activity, so this fragment must be attached to a PaymentActivity; any
        // other host throws ClassCastException.
        PaymentsApiImp apiImp = ((PaymentActivity) getActivity()).getApiImp();
        apiImp.getPremiumProducts(new PaymentsApiCallback<PremiumProduct>() {
            @Override
            public void onSuccess(PremiumProduct premiumProduct) {
                populate(premiumProduct.getPaymentMethods());
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleError(throwable);
            }
        });
    }

    private void handleError(Throwable throwable) {

    }

    private void populate(List<PaymentMethod> paymentMethods) {
        // Selects the entry that matches the current paymentMethod, which comes from the
        // arguments, from saved state, or from an earlier spinner choice.
        spinnerAdapter = new PremiumProductsSpinnerAdapter(getActivity(), R.layout.row_premium_products, paymentMethods);
        premiumProducts.setAdapter(spinnerAdapter);
        premiumProducts.setSelection(spinnerAdapter.getProductPosition(paymentMethod));
    }

    private ArrayList<MyAdItemView> createItems(RemoteListManager myAdListManager) {
        ArrayList<MyAdItemView> items = new ArrayList<>();
        // Reads every ad the manager currently holds, passing the config's pagination flag to
        // getIndex. Each model is cast to PrivateAd, so the manager must hold only that type.
        for (int i = 0; i < myAdListManager.getCount(); i++) {
            final PrivateAd privateAd = (PrivateAd) myAdListManager.getIndex(i, ConfigContainer.getConfig().isMyAdsPaginated()).getModel();
            items.add(new MyAdItemView(privateAd.ad));
        }
        return items;
    }

    @Override
    public void checkedItem(int position, boolean checked) {
        items.get(position).toggleCheck(checked);
    }
}
