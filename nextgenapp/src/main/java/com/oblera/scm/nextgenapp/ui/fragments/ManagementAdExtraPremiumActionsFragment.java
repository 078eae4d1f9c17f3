/*
 * Shows the screen that follows inserting or editing an ad: it loads premium products into a list,
 * and tapping one opens a payment screen whose return closes this flow. onCreate builds the
 * presenter and registers the fragment as its view, so onCreateView can ask it for products; those
 * products come back through showPremiumProducts, which fills the RecyclerView. The arguments
 * bundle supplies the ad and category, and the presence of "IS_EDITING_AD" switches the screen
 * into editing mode. Editing mode changes the buttons, the tracked events and the extras passed to
 * payment.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.InsertAdReplyAd;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.legacyproducts.PremiumProductsThankyouPageAdapter;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.PremiumProductsPresenter;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

public class ManagementAdExtraPremiumActionsFragment extends StatefulFragment
        implements PremiumProductsThankyouPageAdapter.PremiumProductListener, PremiumProductsPresenter.View {

    public static final String TAG = ManagementAdExtraPremiumActionsFragment.class.getSimpleName();
    /**
     * Request code for the payment activity; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int BUMPACTIVITY = 23;

    private RecyclerView productRecycler;
    private PremiumProductsPresenter presenter;
    private InsertAdReplyAd ad;
    private String category;
    /**
     * True when the arguments contain "IS_EDITING_AD", whatever its value; set in onCreateView and
     * read later by bump and onActivityResult.
     */
    private boolean editing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView asks it for products; its use case is built
        // from the payment API config of the host activity.
        this.presenter = new PremiumProductsPresenter(Injection.provideGetPremiumProductsUseCase(getPaymentApiConfig()));
        this.presenter.setView(this);
    }

    private BaseApiConfig getPaymentApiConfig() {
        return PaymentApiConfig.getInstance(getActivity()).getApiConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        M.getAccountManager();

        final View rootView = inflater.inflate(R.layout.management_ad_extra_premium_actions, container, false);
        ConfigContainer.getConfig();

        // The arguments are dereferenced without a null check here; the ad is only passed on to
        // the payment screen in bump.
        ad = getArguments().getParcelable("ad");

        category = getArguments().getString("Category");

        rootView.findViewById(R.id.insert_ad_bump_container).setVisibility(View.VISIBLE);
        productRecycler = (RecyclerView) rootView.findViewById(R.id.insert_ad_premium_products);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        productRecycler.setLayoutManager(layoutManager);

        // The recycler already has its layout manager at this point, so showPremiumProducts can
        // attach an adapter whenever products arrive.
        presenter.getPremiumProducts();

        // Starts a new insert through the parent fragment, which must be a
        // ManagementAdControllerFragment or the cast throws; in editing mode this button is hidden
        // below.
        rootView.findViewById(R.id.management_ad_extra_action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_THANKYOU_INSERT_NEWAD).build());
                ((ManagementAdControllerFragment) getParentFragment()).onInsertNewAd();
            }
        });

        // Only the presence of the key decides editing mode.
        editing = getArguments() != null && getArguments().containsKey("IS_EDITING_AD");
        if (editing) {
            Button btnActionBack = ((Button) rootView.findViewById(R.id.management_ad_extra_action_back));
            btnActionBack.setVisibility(View.GONE);
            Button btnActionGoToList = (Button) rootView.findViewById(R.id.management_ad_extra_action_goto_ad_list);
            final TextView tv = (TextView) rootView.findViewById(R.id.management_ad_extra_action_message);

            btnActionGoToList.setText(getString(R.string.ad_edited_my_ads));
            tv.setText(getString(R.string.ad_edited_success_label));

            // In editing mode, finishing the host activity returns to the screen beneath it in the
            // back stack.
            btnActionGoToList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_THANKYOU_EDIT_MYADS).build());
                    // go back to my ads
                    getActivity().finish();
                }
            });
        } else {
            rootView.findViewById(R.id.management_ad_extra_action_goto_ad_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_THANKYOU_INSERT_LISTING).build());
                    Intent intent = RemoteListActivity.newIntent(getActivity());
                    // The flags let an existing listing activity in the task be brought forward
                    // instead of stacking a new one; this activity then finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        return rootView;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    public static ManagementAdExtraPremiumActionsFragment newInstance(Bundle extras) {
        ManagementAdExtraPremiumActionsFragment fragment = new ManagementAdExtraPremiumActionsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Builds a new adapter on every call, replacing any earlier list; passing this as the listener
     * routes taps to onItemClick.
     */
    private void populate(List<PremiumProduct> paymentMethods) {
        PremiumProductsThankyouPageAdapter premiumProductsAdapter =
                new PremiumProductsThankyouPageAdapter(paymentMethods, this, category);
        productRecycler.setAdapter(premiumProductsAdapter);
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

    @Override
    public void onItemClick(PremiumProduct premiumProduct) {
        bump(premiumProduct);
    }

    private void bump(PremiumProduct premiumProduct) {
        // Only "serv_weekly" and "serv_daily" post a tracking event, with the edit or insert
        // variant chosen by the editing flag; for example, "serv_daily" while editing posts
        // CLICK_THANKYOU_EDIT_BUMP_DAILY. Any other type posts nothing but still proceeds to
        // payment.
        switch (premiumProduct.getType()) {
            case "serv_weekly":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(editing ? EventType.CLICK_THANKYOU_EDIT_BUMP_WEEKLY : EventType
                                .CLICK_THANKYOU_INSERT_BUMP_WEEKLY).build());
                break;
            case "serv_daily":
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(editing ? EventType.CLICK_THANKYOU_EDIT_BUMP_DAILY : EventType
                                .CLICK_THANKYOU_INSERT_BUMP_DAILY).build());
                break;
        }

        Intent intent = PaymentActivity.newIntent(getActivity());
        Bundle args = new Bundle();

        // These extras are nested in one Bundle that is put on the intent under "Ad", not as
        // top-level extras.
        args.putParcelable("privateAd", ad);
        args.putParcelable("premium_product", premiumProduct);
        args.putString("category", category);

        // Editing adds an edit flag and copies "AD_PUBLIC_ID" from this fragment's arguments; if
        // that key is absent, null is stored.
        if (editing) {
            args.putBoolean("edit", true);
            args.putString("AD_PUBLIC_ID", getArguments().getString("AD_PUBLIC_ID"));
        }

        intent.putExtra("Ad", args);

        startActivityForResult(intent, BUMPACTIVITY);
    }

    /**
     * We finish activity processing as bump purchase result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts, including a cancelled payment: editing just finishes, otherwise
        // MyAdsActivity is brought forward before finishing. super is still called for every
        // request code.
        if (requestCode == BUMPACTIVITY) {
            if (this.editing)
                getActivity().finish();
            else {
                Intent intent = new Intent(getActivity(), MyAdsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
