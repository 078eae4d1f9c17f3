/*
 * Hosts the ad insert and edit flow as a parent fragment that swaps child fragments into one
 * container and routes a submitted ad to a payment, thank-you or confirmation screen. Until the
 * config manager has filters it shows a loading spinner. A SearchFilterDataChangedMessage received
 * on the message bus while resumed then loads the ActionAdManagementFragment. Every child is added
 * under one shared tag, so menu clicks, sign-in and forwarded activity results all reach whichever
 * child was added last. For ads that need an insertion fee, onAdSubmitted fetches the required
 * products asynchronously, builds an argument bundle and starts a payment activity; the result of
 * that activity restarts AdInsertActivity.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchFilterDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsert;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsertType;
import com.oblera.scm.nextgenapp.insertionfee.presentation.ProfessionalThankYouPageFragment;
import com.oblera.scm.nextgenapp.models.InsertAdReplyApiModel;
import com.oblera.scm.nextgenapp.models.submodels.InsertAdReplyAd;
import com.oblera.scm.nextgenapp.payments.data.ChannelRepository;
import com.oblera.scm.nextgenapp.payments.di.RepositoryInjection;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.premium.payment.PaymentActivity;
import com.oblera.scm.nextgenapp.premium.products.presentation.InsertEditThankYouActivity;
import com.oblera.scm.nextgenapp.premiumproduct.domain.presentation.InsertionFeeProductsPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.RequiredProduct;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class ManagementAdControllerFragment extends StatefulFragment implements OnSignedInListener {

    /**
     * Action type of an insert reply that sends a new ad to insertion-fee payment; onAdSubmitted
     * compares against the same literal value.
     */
    public final static String ACTION_TYPE_UN_PAID = "unpaid";
    /**
     * Id of the required product picked out of the fetched insertion-fee products.
     */
    public final static String INSERTION_FEE_PRODUCT = "serv_insertionfee";
    /**
     * Links the payment activity started by startInsertionFeePaymentFunnel to the branch in
     * onActivityResult that restarts ad insertion.
     */
    private static final int INSERTION_FEE_PAYMENT_METHOD_REQUEST_CODE = 2;
    /**
     * Platform value sent with the insertion-fee products request.
     */
    private static final String PLATFORM = "android";

    public final static String TAG = ManagementAdControllerFragment.class.getSimpleName();

    /**
     * Tag given to every child added by switchFragment; getVisibleFragment looks it up to find the
     * current child.
     */
    public final static String TAG_VISIBLE_FRAGMENT = "VISIBLE_FRAGMENT";

    /**
     * Child container inside the inflated layout; it holds the spinner until the first child
     * replaces it.
     */
    private ViewGroup fragmentContainer;

    public static ManagementAdControllerFragment newInstance() {
        return new ManagementAdControllerFragment();
    }

    /**
     * Handles only the clear-form item, and only while the current child is an
     * ActionAdManagementFragment; every other case goes to the superclass. When the form is
     * already clear, the item is consumed and no dialog is shown. Otherwise the form is cleared
     * only after the user confirms in the dialog.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal;
        Fragment fragment = getVisibleFragment();
        if (fragment != null && ActionAdManagementFragment.class.isInstance(fragment)) {
            final ActionAdManagementFragment aamf = (ActionAdManagementFragment) fragment;

            switch(item.getItemId()) {

            case R.id.action_clear_ai_form:
                if (!aamf.isFormClear()) {
                    final InfoDialogFragment dialog = InfoDialogFragment.newInstance(getResources()
                            .getString(R.string.insert_ad_clear_dialog_title), getResources().getString(
                            R.string.insert_ad_clear_dialog_message), 3);
                    dialog.setPositiveText(R.string.button_ok);
                    dialog.setNegativeText(R.string.button_cancel);
                    dialog.setOKClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            aamf.clearForm();
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                }
                returnVal = true;
                break;

            default:
                returnVal = super.onOptionsItemSelected(item);
            }
        } else {
            returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    };

    /**
     * Returns null before the first child is committed, because findFragmentByTag then finds
     * nothing.
     */
    private Fragment getVisibleFragment() {
        return getChildFragmentManager().findFragmentByTag(TAG_VISIBLE_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.insert_ad_container, null);
        fragmentContainer = (ViewGroup) view.findViewById(R.id.insert_ad_contents);
        // If filters are not loaded yet, a spinner fills the container until onFiltersDataChanged
        // calls the loader again.
        if (!loadActionAdFragmentIfReady())
            inflater.inflate(R.layout.loading_spinner, fragmentContainer);
        return view;
    }

    /**
     * Returns whether filters are available. It adds ActionAdManagementFragment only if no child
     * is tagged yet, so repeated filter messages or a recreated view do not stack new copies.
     */
    private boolean loadActionAdFragmentIfReady() {
        // Filters are ready?
        boolean ready = M.getConfigManager().getFilters() != null;
        if (ready) {
            // We need to load the ActionAdManagementFragment?
            Fragment fragment = getVisibleFragment();
            if (fragment == null) {
                // Replace fragment with "real" fragment
                if (fragmentContainer != null)
                    fragmentContainer.removeAllViews();
                // Passes this fragment's state into the new child.
                fragment = ActionAdManagementFragment.newInstance(getState());
                switchFragment(fragment);
            }
        }
        return ready;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With the support library, request codes from nested fragments carry a nonzero upper 16
        // bits. Such results go to the current child with 65536 subtracted, so 65539 reaches it as
        // 3.
        if (requestCode>>16 != 0) {
            getVisibleFragment().onActivityResult(requestCode-65536, resultCode, data);
        }

        //when the insertionfee was paid.
        if (requestCode == INSERTION_FEE_PAYMENT_METHOD_REQUEST_CODE) {
            // Runs for request code 2 whatever the result code: ad insertion restarts on top of
            // the back stack and the current activity finishes.
            Intent intent = new Intent(getActivity(), AdInsertActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    };

    /**
     * Picks one follow-up for a submitted ad, testing branches in order and taking the first
     * match. A new ad with a paid premium package (not the free-ad id) posts a confirmation
     * tracking event and opens payment methods. A new ad that is unpaid, or typed as insertion fee
     * or fee-professional, starts fee payment. A new professional ad gets the professional
     * thank-you fragment. Otherwise, if the config enables it, the insert/edit thank-you activity
     * opens. Edits skip the first three branches.
     */
    public void onAdSubmitted(final InsertAdReplyApiModel insertAdReplyApiModel, final DbCategoryNode category,
            boolean edit, AdInsert adInsert, String publicId, Ad ad) {


        AdInsertType adInsertType = adInsert.getAdInsertTypeStatus();
        ShopPackViewModel shopPackViewModel = adInsert.getShopPackViewModel();
        String premiumPackageId = adInsert.getPremiumPackageId();

        Bundle bundle;
        Fragment fragment = null;

        InsertAdReplyAd privateAd = insertAdReplyApiModel.ad;

        if (!edit && premiumPackageId != null && !premiumPackageId.equals("PREMIUM_PACKAGE_FREE_AD_ID")) {

            String shopCategoryCode = null;
            // The shop category goes into the tracking event only when the account has a shop
            // pack; otherwise it stays null.
            if (M.getAccountManager().getShopPack() != null)
                shopCategoryCode = M.getAccountManager().getShopPack().getCategory();

            int channelId;

            // The channel id feeds both the tracking event and the payment-methods screen: 7 for
            // an insertion-fee insert, 3 otherwise.
            if (adInsert.isInsertionFee) {
                channelId = 7;
            } else {
                channelId = 3;
            }

            final ChannelRepository channelRepository = RepositoryInjection.provideChannelRepository(getActivity());

            SearchParametersContainer searchParametersContainer = new SearchParametersContainer();
            searchParametersContainer.setCategory(category);
            // The bump-channel field takes the text identifier of the channel looked up in the
            // repository by that id.
            final EventBuilder eventBuilder = new EventBuilder().setEventType(EventType.PAGE_INSERT_AD_CONFIRMATION)
                    .setProduct(premiumPackageId)
                    .setSearchParametersContainer(searchParametersContainer)
                    .setBumpChannel(channelRepository.findById(channelId).textIdentifier)
                    .setShopCategory(shopCategoryCode);

            M.getMessageBus().post(eventBuilder.build());

            final Intent intent = PaymentMethodsActivity.newIntent(getActivity(), premiumPackageId, channelId, ad);
            startActivity(intent);
        } else if (!edit && ("unpaid".equals(insertAdReplyApiModel.action.actionType) || (adInsertType != null && adInsertType.isInsertionFee()) || (adInsertType != null && adInsertType.isFeeProfessional()))) {
            // The payment screen opens only after the products request answers, not within this
            // call.
            payInsertionFee(privateAd, category, shopPackViewModel, adInsertType);
        } else if (!edit && adInsertType != null && adInsertType.isProfessionalType()) {
            // The only branch that sets fragment, so the argument bundle below is built only for
            // the professional thank-you page.
            fragment = ProfessionalThankYouPageFragment.newInstance(getState());
        } else if (ConfigContainer.getConfig().isThankYouPageBumpEnabled()) {
            int channelId;
            // Thank-you channel id: 5 for an edit, 6 for a new ad.
            if (edit) {
                channelId = 5;
            } else {
                channelId = 6;
            }
            final Intent insertEditThankYouActivity = InsertEditThankYouActivity.newIntent(getActivity(), ad, channelId);
            startActivity(insertEditThankYouActivity);
        }

        if (fragment != null) {
            bundle = new Bundle();
            bundle.putParcelable("ad", insertAdReplyApiModel.ad);
            bundle.putString("Category", category.getCode());
            // The professional package and type are passed only when both are known.
            if (shopPackViewModel != null && adInsertType != null) {
                bundle.putParcelable("professional_package", shopPackViewModel);
                bundle.putString("professional_type", adInsertType.name());
            }
            if (edit) {
                bundle.putBoolean("IS_EDITING_AD", true);
                bundle.putString("AD_PUBLIC_ID", publicId);
            }
            fragment.setArguments(bundle);
            switchFragment(fragment);
        }
    }

    /**
     * Restarts ad insertion with the configured required account fields; CLEAR_TOP drops
     * activities above an existing AdInsertActivity. The extra-actions fragments call this from
     * their back button.
     */
    public void onInsertNewAd() {
        final Intent intent = AdInsertActivity.newIntent(getActivity(), ConfigContainer.getConfig()
                .getAdInsertionRequiredAccountFields());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Replaces the container's child under the shared tag and records it on the back stack under
     * its class name, so Back returns to the previous child. The fade transition is set on every
     * API level except 15.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction()
                .replace(R.id.insert_ad_contents, fragment, TAG_VISIBLE_FRAGMENT)
                .addToBackStack(fragment.getClass().getSimpleName());
        if (Build.VERSION.SDK_INT != 15) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        ft.commit();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus registration lasts only while resumed, so filter messages posted while paused do not
        // reach this fragment.
        M.getMessageBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    /**
     * This event could happen before or after layout is created.
     */
    @Subscribe
    public void onFiltersDataChanged(SearchFilterDataChangedMessage msg) {
        loadActionAdFragmentIfReady();
    }

    @Override
    public void onLoadState(Bundle state) {
        // No-op
    }

    @Override
    public void onSaveState(Bundle state) {
        // No-op
    }

    @Override
    public void onSignedIn() {
        // Forwards sign-in to the current child only when it is an ActionAdManagementFragment,
        // asking it to tag its action; otherwise nothing happens.
        Fragment fragment = getVisibleFragment();
        if (fragment != null && ActionAdManagementFragment.class.isInstance(fragment)) {
            final ActionAdManagementFragment aamf = (ActionAdManagementFragment) fragment;
            aamf.tagAction();
        }
    }

    /**
     * Requests insertion-fee products for the signed-in account and the category. It calls the
     * listener once, with the first required product whose id matches INSERTION_FEE_PRODUCT; if
     * none matches, the listener is never called. The category code is parsed with
     * Integer.valueOf, so a non-numeric code throws NumberFormatException before any request is
     * made.
     */
    private void getInsertionFeeProduct(final DbCategoryNode dbCategoryNode,
                                        final InsertionFeePaymentMethodListener insertionFeePaymentMethodListener) {

        InsertionFeeProductsPresenter premiumProductsPresenter = new InsertionFeeProductsPresenter(Injection
                .provideInsertionFeeProductsUseCase(ApiConfig.getInstance().getApiConfig(true)));
        premiumProductsPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        premiumProductsPresenter.getPremiumProducts(M.getAccountManager().getAccountId(), PLATFORM,
                Integer.valueOf(dbCategoryNode.getCode()),
                new InsertionFeeProductsPresenter.PremiumProductsListener() {
                    @Override
                    public void getPremiumProducts(InsertionFeeProducts insertionFeeProducts) {
                        for (RequiredProduct requiredProduct : insertionFeeProducts.getRequiredProducts()) {
                            if (requiredProduct.getId().equals(INSERTION_FEE_PRODUCT)) {
                                insertionFeePaymentMethodListener.getInsertionFeePaymentMethod
                                        (mapRequiredProductToPaymentMethod(dbCategoryNode, requiredProduct));
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Copies id, name and description into a new PremiumProduct and uses the id as its type too,
     * so a matched product gets serv_insertionfee for both.
     */
    private PremiumProduct mapRequiredProductToPaymentMethod(DbCategoryNode dbCategoryNode,
                                                             RequiredProduct requiredProduct) {
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        for (String paymentMethod : requiredProduct.getPaymentMethods()) {
            PaymentMethod method = new PaymentMethod();
            method.setType(paymentMethod);
            paymentMethods.add(method);
        }

        PremiumProduct premiumProduct = new PremiumProduct();
        premiumProduct.setId(requiredProduct.getId());
        premiumProduct.setDescription(requiredProduct.getDescription());
        premiumProduct.setName(requiredProduct.getName());
        premiumProduct.setType(requiredProduct.getId());
        return premiumProduct;
    }

    /**
     * Chains the async product lookup to the payment start: the bundle is built and the payment
     * activity opened inside the callback, after the product arrives.
     */
    private void payInsertionFee(final InsertAdReplyAd ad, final DbCategoryNode category, final ShopPackViewModel shopPackViewModel, final AdInsertType adInsertType) {
        getInsertionFeeProduct(category, new InsertionFeePaymentMethodListener() {
            @Override
            public void getInsertionFeePaymentMethod(PremiumProduct premiumProducts) {
                Bundle insertionFeeBundle = getInsertionFeeAd(ad, category, premiumProducts, shopPackViewModel, adInsertType);
                startInsertionFeePaymentFunnel(insertionFeeBundle);
            }
        });
    }

    /**
     * Builds the extras for the payment screen. The edit flag is always false here, and
     * insertion_fee is true only for INSERTION_FEE or FEE_PROFESSIONAL. A type that is neither
     * still puts its name under professional_type, with insertion_fee set to false.
     */
    private Bundle getInsertionFeeAd(InsertAdReplyAd ad, DbCategoryNode category, PremiumProduct premiumProduct,
                                     ShopPackViewModel shopPackViewModel, AdInsertType adInsertType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("privateAd", ad);
        bundle.putParcelable("premium_product", premiumProduct);
        bundle.putBoolean("edit", false);
        bundle.putString("category", category.getCode());

        if (adInsertType.equals(AdInsertType.INSERTION_FEE) || adInsertType.equals(AdInsertType.FEE_PROFESSIONAL)) {
            bundle.putBoolean("insertion_fee", true);
        } else {
            bundle.putBoolean("insertion_fee", false);
        }

        bundle.putString("professional_type", adInsertType.name());

        // The package name is added only when a shop pack view model is present.
        if (shopPackViewModel != null) {
            bundle.putString("automart_package_name", shopPackViewModel.getPackName());
        }

        return bundle;
    }

    /**
     * Started for a result with request code 2, so onActivityResult can restart ad insertion when
     * payment returns. The whole bundle travels as the single extra named Ad.
     */
    private void startInsertionFeePaymentFunnel(Bundle ad) {
        Intent intent = PaymentActivity.newIntent(getActivity());
        intent.putExtra("Ad", ad);
        startActivityForResult(intent, INSERTION_FEE_PAYMENT_METHOD_REQUEST_CODE);
    }

    /**
     * Callback from getInsertionFeeProduct to payInsertionFee, carrying the product mapped from
     * the matched required product.
     */
    interface InsertionFeePaymentMethodListener {
        void getInsertionFeePaymentMethod(PremiumProduct premiumProducts);
    }


}
