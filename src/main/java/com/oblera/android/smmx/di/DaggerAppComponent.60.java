package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.payments.CardFormBinder_BindCardFormFragment;
import com.oblera.android.smmx.di.payments.InvoiceBinder_BindInvoiceFragment;
import com.oblera.android.smmx.di.payments.PaymentMethodsBinder_BindPaymentMethodsFragment;
import com.oblera.android.smmx.di.payments.PaymentThankYouPageBinder_BindPaymentThankYouPageFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindConfirmationOrderDialogFragment;
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindPurchaseOrderDetailsFragment;
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindPurchaseOrderFragment;
import com.oblera.android.smmx.payments.activity.CardFormActivity;
import com.oblera.android.smmx.payments.activity.InvoiceActivity;
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity;
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity;
import com.oblera.android.smmx.payments.activity.SelectAdsActivity;
import com.oblera.android.smmx.payments.fragment.CardFormFragment;
import com.oblera.android.smmx.payments.fragment.ConfirmationOrderDialogFragment;
import com.oblera.android.smmx.payments.fragment.InvoiceFragment;
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment;
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import dj.g_2;

/**
 * Builds one subcomponent per screen. Activity factories take only the app-level component.
 * Fragment factories also take the subcomponent of the activity that hosts the fragment, so each
 * fragment graph sits under exactly one activity graph and sees what that activity's graph
 * provides.
 */
public final class DaggerAppComponent {

    /* =====================================================================
     * PAYMENTS — Select Ads / Invoice / Card Form / Thank You Page flow
     * ===================================================================== */

    private static final class SelectAdsActivitySubcomponentFactory
            implements ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent.Factory {

        /**
         * Like the other activity factories, this one keeps only the app-level component. Every
         * SelectAdsActivity subcomponent it returns shares that single instance.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Returns a new subcomponent per SelectAdsActivity instance, so two activity instances
         * never share a subcomponent.
         */
        @Override
        public ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent create(
                SelectAdsActivity selectAdsActivity) {
            g_2.b(selectAdsActivity);
            return new SelectAdsActivitySubcomponentImpl(appComponentImpl, selectAdsActivity);
        }
    }

    private static final class InvoiceFragmentSubcomponentFactory
            implements InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final InvoiceActivitySubcomponentImpl invoiceActivitySubcomponentImpl;

        /**
         * The constructor is private, so only code inside DaggerAppComponent can create this
         * factory. Both references are final, so every fragment subcomponent this factory creates
         * shares the same app component and the same InvoiceActivity subcomponent.
         */
        private InvoiceFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                InvoiceActivitySubcomponentImpl invoiceActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.invoiceActivitySubcomponentImpl = invoiceActivitySubcomponentImpl;
        }

        /**
         * A new subcomponent is built on every call, one per fragment instance. The parent passed
         * in is the one captured when the factory was constructed; it is never looked up per call.
         */
        @Override
        public InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent create(
                InvoiceFragment invoiceFragment) {
            g_2.b(invoiceFragment);
            return new InvoiceFragmentSubcomponentImpl(
                    appComponentImpl, invoiceActivitySubcomponentImpl, invoiceFragment);
        }
    }

    private static final class InvoiceActivitySubcomponentFactory
            implements ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Activity-level factory. It carries only the app-level component because an activity has
         * no parent screen graph.
         */
        private InvoiceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a fresh InvoiceActivity subcomponent per activity instance. Fragment factories
         * for that activity need this instance as their parent.
         */
        @Override
        public ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent create(
                InvoiceActivity invoiceActivity) {
            g_2.b(invoiceActivity);
            return new InvoiceActivitySubcomponentImpl(appComponentImpl, invoiceActivity);
        }
    }

    private static final class CardFormFragmentSubcomponentFactory
            implements CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final CardFormActivitySubcomponentImpl cardFormActivitySubcomponentImpl;

        /**
         * Private, like the other factory constructors. The CardFormActivity subcomponent it keeps
         * becomes the parent of every CardFormFragment subcomponent built here.
         */
        private CardFormFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                CardFormActivitySubcomponentImpl cardFormActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.cardFormActivitySubcomponentImpl = cardFormActivitySubcomponentImpl;
        }

        /**
         * One new subcomponent per CardFormFragment. Its activity graph is always the one fixed at
         * construction.
         */
        @Override
        public CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent create(
                CardFormFragment cardFormFragment) {
            g_2.b(cardFormFragment);
            return new CardFormFragmentSubcomponentImpl(
                    appComponentImpl, cardFormActivitySubcomponentImpl, cardFormFragment);
        }
    }

    private static final class CardFormActivitySubcomponentFactory
            implements ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Holds only the app component. CardFormActivity subcomponents made here are the parents
         * that CardFormFragmentSubcomponentFactory expects.
         */
        private CardFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent create(
                CardFormActivity cardFormActivity) {
            g_2.b(cardFormActivity);
            return new CardFormActivitySubcomponentImpl(appComponentImpl, cardFormActivity);
        }
    }

    private static final class PaymentThankYouPageFragmentSubcomponentFactory
            implements PaymentThankYouPageBinder_BindPaymentThankYouPageFragment
            .PaymentThankYouPageFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PaymentThankYouPageActivitySubcomponentImpl
                paymentThankYouPageActivitySubcomponentImpl;

        /**
         * The activity subcomponent stored here fixes which PaymentThankYouPageActivity graph
         * every thank-you-page fragment from this factory is built on.
         */
        private PaymentThankYouPageFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PaymentThankYouPageActivitySubcomponentImpl paymentThankYouPageActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.paymentThankYouPageActivitySubcomponentImpl =
                    paymentThankYouPageActivitySubcomponentImpl;
        }

        @Override
        public PaymentThankYouPageBinder_BindPaymentThankYouPageFragment
                .PaymentThankYouPageFragmentSubcomponent create(
                PaymentThankYouPageFragment paymentThankYouPageFragment) {
            g_2.b(paymentThankYouPageFragment);
            return new PaymentThankYouPageFragmentSubcomponentImpl(
                    appComponentImpl, paymentThankYouPageActivitySubcomponentImpl, paymentThankYouPageFragment);
        }
    }

    private static final class PaymentThankYouPageActivitySubcomponentFactory
            implements ActivityBinder_BindPaymentThankYouPageActivity
            .PaymentThankYouPageActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Takes only the app-level component, so thank-you-page activity subcomponents share
         * nothing but app-level bindings.
         */
        private PaymentThankYouPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPaymentThankYouPageActivity
                .PaymentThankYouPageActivitySubcomponent create(
                PaymentThankYouPageActivity paymentThankYouPageActivity) {
            g_2.b(paymentThankYouPageActivity);
            return new PaymentThankYouPageActivitySubcomponentImpl(
                    appComponentImpl, paymentThankYouPageActivity);
        }
    }

    /* =====================================================================
     * PURCHASE ORDER flow
     * ===================================================================== */

    private static final class POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindConfirmationOrderDialogFragment
            .ConfirmationOrderDialogFragmentSubcomponent.Factory {

        /**
         * Parent of the dialog built here is PurchaseOrderDetailsActivitySubcomponentImpl. The
         * POB_BCODF_ variant of this factory parents the same fragment type to
         * PurchaseOrderActivitySubcomponentImpl instead.
         */
        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderDetailsActivitySubcomponentImpl
                purchaseOrderDetailsActivitySubcomponentImpl;

        private POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderDetailsActivitySubcomponentImpl =
                    purchaseOrderDetailsActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindConfirmationOrderDialogFragment
                .ConfirmationOrderDialogFragmentSubcomponent create(
                ConfirmationOrderDialogFragment confirmationOrderDialogFragment) {
            g_2.b(confirmationOrderDialogFragment);
            return new POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl, confirmationOrderDialogFragment);
        }
    }

    /**
     * PurchaseOrderDetailsFragment hosted by PurchaseOrderDetailsActivity. The POB_BPODF_ twin
     * serves the same fragment type when PurchaseOrderActivity hosts it.
     */
    private static final class POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindPurchaseOrderDetailsFragment
            .PurchaseOrderDetailsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderDetailsActivitySubcomponentImpl
                purchaseOrderDetailsActivitySubcomponentImpl;

        private POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderDetailsActivitySubcomponentImpl =
                    purchaseOrderDetailsActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindPurchaseOrderDetailsFragment
                .PurchaseOrderDetailsFragmentSubcomponent create(
                PurchaseOrderDetailsFragment purchaseOrderDetailsFragment) {
            g_2.b(purchaseOrderDetailsFragment);
            return new POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl, purchaseOrderDetailsFragment);
        }
    }

    /**
     * PurchaseOrderFragment under PurchaseOrderDetailsActivity. Its POB_BPOF_ twin places the same
     * fragment under PurchaseOrderActivity. All three purchase-order fragment types have a factory
     * under each of the two activities.
     */
    private static final class POB_BPOF2_PurchaseOrderFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindPurchaseOrderFragment
            .PurchaseOrderFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderDetailsActivitySubcomponentImpl
                purchaseOrderDetailsActivitySubcomponentImpl;

        private POB_BPOF2_PurchaseOrderFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderDetailsActivitySubcomponentImpl =
                    purchaseOrderDetailsActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindPurchaseOrderFragment
                .PurchaseOrderFragmentSubcomponent create(
                PurchaseOrderFragment purchaseOrderFragment) {
            g_2.b(purchaseOrderFragment);
            return new POB_BPOF2_PurchaseOrderFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl, purchaseOrderFragment);
        }
    }

    private static final class PurchaseOrderDetailsActivitySubcomponentFactory
            implements ActivityBinder_BindPurchaseOrderDetailsActivity
            .PurchaseOrderDetailsActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Parent source for the three POB_*2 fragment factories. Each details-activity
         * subcomponent built here can host its own confirmation dialog, details fragment and order
         * fragment.
         */
        private PurchaseOrderDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPurchaseOrderDetailsActivity
                .PurchaseOrderDetailsActivitySubcomponent create(
                PurchaseOrderDetailsActivity purchaseOrderDetailsActivity) {
            g_2.b(purchaseOrderDetailsActivity);
            return new PurchaseOrderDetailsActivitySubcomponentImpl(
                    appComponentImpl, purchaseOrderDetailsActivity);
        }
    }

    /**
     * This factory and POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentFactory implement the
     * same Factory interface for the same ConfirmationOrderDialogFragment type. The difference is
     * the parent: this one hangs the dialog under PurchaseOrderActivitySubcomponentImpl. Each
     * factory must stay paired with its own activity subcomponent, or the dialog is built from the
     * other activity's graph.
     */
    private static final class POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindConfirmationOrderDialogFragment
            .ConfirmationOrderDialogFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

        private POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindConfirmationOrderDialogFragment
                .ConfirmationOrderDialogFragmentSubcomponent create(
                ConfirmationOrderDialogFragment confirmationOrderDialogFragment) {
            g_2.b(confirmationOrderDialogFragment);
            return new POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderActivitySubcomponentImpl, confirmationOrderDialogFragment);
        }
    }

    /**
     * Same binder interface as POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentFactory, but
     * parented to PurchaseOrderActivitySubcomponentImpl. Under this parent,
     * PurchaseOrderDetailsFragment is hosted by PurchaseOrderActivity rather than by
     * PurchaseOrderDetailsActivity.
     */
    private static final class POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindPurchaseOrderDetailsFragment
            .PurchaseOrderDetailsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

        private POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindPurchaseOrderDetailsFragment
                .PurchaseOrderDetailsFragmentSubcomponent create(
                PurchaseOrderDetailsFragment purchaseOrderDetailsFragment) {
            g_2.b(purchaseOrderDetailsFragment);
            return new POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderActivitySubcomponentImpl, purchaseOrderDetailsFragment);
        }
    }

    /**
     * PurchaseOrderFragment under PurchaseOrderActivity. It is paired with the POB_BPOF2_ factory,
     * which uses the details activity as parent.
     */
    private static final class POB_BPOF_PurchaseOrderFragmentSubcomponentFactory
            implements PurchaseOrderBinder_BindPurchaseOrderFragment
            .PurchaseOrderFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

        private POB_BPOF_PurchaseOrderFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
        }

        @Override
        public PurchaseOrderBinder_BindPurchaseOrderFragment
                .PurchaseOrderFragmentSubcomponent create(
                PurchaseOrderFragment purchaseOrderFragment) {
            g_2.b(purchaseOrderFragment);
            return new POB_BPOF_PurchaseOrderFragmentSubcomponentImpl(
                    appComponentImpl, purchaseOrderActivitySubcomponentImpl, purchaseOrderFragment);
        }
    }

    private static final class PurchaseOrderActivitySubcomponentFactory
            implements ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Parent source for the three POB_* factories without the 2 suffix. Each
         * PurchaseOrderActivity subcomponent hosts its own set of purchase-order fragments.
         */
        private PurchaseOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent create(
                PurchaseOrderActivity activity) {
            g_2.b(activity);
            return new PurchaseOrderActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /* =====================================================================
     * PAYMENT METHODS
     * ===================================================================== */

    private static final class PaymentMethodsFragmentSubcomponentFactory
            implements PaymentMethodsBinder_BindPaymentMethodsFragment
            .PaymentMethodsFragmentSubcomponent.Factory {

        /**
         * The PaymentMethodsActivity subcomponent kept here is the parent of every
         * PaymentMethodsFragment subcomponent this factory returns.
         */
        private final AppComponentImpl appComponentImpl;
        private final PaymentMethodsActivitySubcomponentImpl paymentMethodsActivitySubcomponentImpl;

        private PaymentMethodsFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                PaymentMethodsActivitySubcomponentImpl paymentMethodsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.paymentMethodsActivitySubcomponentImpl = paymentMethodsActivitySubcomponentImpl;
        }

        @Override
        public PaymentMethodsBinder_BindPaymentMethodsFragment
                .PaymentMethodsFragmentSubcomponent create(
                PaymentMethodsFragment paymentMethodsFragment) {
            g_2.b(paymentMethodsFragment);
            return new PaymentMethodsFragmentSubcomponentImpl(
                    appComponentImpl, paymentMethodsActivitySubcomponentImpl, paymentMethodsFragment);
        }
    }

    private static final class PaymentMethodsActivitySubcomponentFactory
            implements ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * Only the app component is needed. The result becomes the parent held by
         * PaymentMethodsFragmentSubcomponentFactory.
         */
        private PaymentMethodsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent create(
                PaymentMethodsActivity activity) {
            g_2.b(activity);
            return new PaymentMethodsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /* =====================================================================
     * PREMIUM PRODUCTS — Tokens / MyAccount / EditAd / UnpaidAd
     * ===================================================================== */

    private static final class PPB_BPPTF5_TokensPackagesFragmentSubcomponentFactory
            implements PremiumProductsBinder_BindPremiumProductsTokensFragment
            .TokensPackagesFragmentSubcomponent.Factory {

        /**
         * All four premium-products fragment factories take TokensPackagesActivitySubcomponentImpl
         * as their parent, not only the tokens fragment. The MyAccount, EditAd and UnpaidAd
         * fragments are therefore built on the tokens-packages activity graph as well.
         */
        private final AppComponentImpl appComponentImpl;
        private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

        /**
         * The fragment subcomponent depends on this tokens-packages activity subcomponent for the
         * fragment's whole life. Passing a different activity's subcomponent would give the
         * fragment that activity's graph.
         */
        private PPB_BPPTF5_TokensPackagesFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
        }

        /**
         * New subcomponent per fragment call. The parent is always the tokens-packages activity
         * subcomponent held by this factory.
         */
        @Override
        public PremiumProductsBinder_BindPremiumProductsTokensFragment
                .TokensPackagesFragmentSubcomponent create(TokensPackagesFragment tokensPackagesFragment) {
            g_2.b(tokensPackagesFragment);
            return new PPB_BPPTF5_TokensPackagesFragmentSubcomponentImpl(
                    appComponentImpl, tokensPackagesActivitySubcomponentImpl, tokensPackagesFragment);
        }
    }

    /**
     * MyAccount fragment. Its parent is the tokens-packages activity subcomponent, the same parent
     * the tokens fragment factory uses.
     */
    private static final class PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentFactory
            implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment
            .PremiumProductsMyAccountFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

        private PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsMyAccountFragment
                .PremiumProductsMyAccountFragmentSubcomponent create(
                PremiumProductsMyAccountFragment myAccountFragment) {
            g_2.b(myAccountFragment);
            return new PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentImpl(
                    appComponentImpl, tokensPackagesActivitySubcomponentImpl, myAccountFragment);
        }
    }

    /**
     * EditAd fragment, also parented to the tokens-packages activity subcomponent.
     */
    private static final class PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentFactory
            implements PremiumProductsBinder_BindPremiumProductsEditAdFragment
            .PremiumProductsEditAdFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

        private PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
        }

        @Override
        public PremiumProductsBinder_BindPremiumProductsEditAdFragment
                .PremiumProductsEditAdFragmentSubcomponent create(
                PremiumProductsEditAdFragment editAdFragment) {
            g_2.b(editAdFragment);
            return new PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentImpl(
                    appComponentImpl, tokensPackagesActivitySubcomponentImpl, editAdFragment);
        }
    }

    /**
     * UnpaidAd fragment. It holds the same pair of references as the other premium-products
     * factories.
     */
    private static final class PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentFactory
            implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment
            .PremiumProductsUnpaidAdFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;
        private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;
    }
}
