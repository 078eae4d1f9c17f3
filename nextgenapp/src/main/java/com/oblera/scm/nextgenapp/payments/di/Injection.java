/*
 * Assembles the payments presenters, creating a new presenter on each call from use cases supplied
 * by UseCaseInjection. Every factory that takes account credentials first passes them to the
 * inherited clearInstanceIfNeeded, then builds its use cases, then attaches the invoker from
 * UseCaseHandlerInvoker.getInstance(). Keeping that order means whatever the credential check does
 * to shared state happens before any provider is asked for an instance. The credit card form
 * factory takes no credentials and skips the check.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsBalancePresenter;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsPackagePresenter;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsTransactionsPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.ConfirmationPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.CreditCardFormPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.PayPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentInvoicePresenter;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.ThankYouPresenter;

import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection extends com.oblera.scm.nextgenapp.di.Injection {

    private Injection() {
    }

    /**
     * Builds a presenter from three use cases. The payment-methods use case receives a carrier
     * provider wrapped around the given TelephonyManager. The purchase-order use case needs the
     * account email. The tag use case is the only one that takes the MessageBus and
     * CategoryTreeDao.
     */
    public static PaymentMethodsPresenter providePaymentMethodsPresenter(Context context, MessageBus messageBus,
                                                                         String accountId, String accessToken, String accountEmail, TelephonyManager telephonyManager,
                                                                         CategoryTreeDao categoryTreeDao) {
        clearInstanceIfNeeded(accountId, accessToken);
        PaymentMethodsPresenter paymentMethodsPresenter = new PaymentMethodsPresenter(
                UseCaseInjection.provideGetPaymentMethodsUseCase(context, accountId, accessToken, GatewayInjection.provideCarrierProvider(telephonyManager)),
                UseCaseInjection.provideSavePurchaseOrderUseCase(context, accountId, accessToken, accountEmail),
                UseCaseInjection.provideTagUseCase(messageBus, context, accountId, accessToken, accountEmail, categoryTreeDao));
        // The invoker is attached after construction, so the constructor cannot use it, but
        // callers always receive the presenter with it already set.
        paymentMethodsPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return paymentMethodsPresenter;
    }

    /**
     * The constructor takes four use cases in a fixed order: purchase details, extra data for the
     * purchase order, tagging, and the invoice-required flag. The arguments must stay in that
     * order.
     */
    public static ConfirmationPresenter provideConfirmationPresenter(final Context context, MessageBus messageBus,
                                                                     final String accountId, final String accessToken, final String accountEmail, CategoryTreeDao categoryTreeDao) {
        clearInstanceIfNeeded(accountId, accessToken);
        ConfirmationPresenter confirmationPresenter = new ConfirmationPresenter(
                UseCaseInjection.provideGetPurchaseDetails(context, accountId, accessToken, accountEmail),
                UseCaseInjection.provideAddExtraDataToPurchaseOrderUseCase(context, accountId, accessToken, accountEmail),
                UseCaseInjection.provideTagUseCase(messageBus, context, accountId, accessToken, accountEmail, categoryTreeDao),
                UseCaseInjection.provideSaveIsInvoiceRequiredInPurchaseOrderUseCase(context, accountId, accessToken, accountEmail));
        confirmationPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return confirmationPresenter;
    }

    /**
     * The parameter order here is accountId, accessToken, context, accountEmail, unlike most
     * factories in this class, which take the context first. The two invoice use case providers
     * expect the same order.
     */
    public static PaymentInvoicePresenter providePaymentInvoicePresenter(String accountId, String accessToken,
                                                                         final Context context, final String accountEmail) {
        clearInstanceIfNeeded(accountId, accessToken);
        PaymentInvoicePresenter paymentInvoicePresenter = new PaymentInvoicePresenter(
                UseCaseInjection.provideGetInvoiceData(accountId, accessToken, context),
                UseCaseInjection.provideSaveInvoiceData(accountId, accessToken, context, accountEmail));
        paymentInvoicePresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return paymentInvoicePresenter;
    }

    /**
     * Only a Context reaches the card validation use case, so there is nothing to pass to
     * clearInstanceIfNeeded.
     */
    public static CreditCardFormPresenter provideCreditCardFormPresenter(Context context) {

        CreditCardFormPresenter creditCardFormPresenter = new CreditCardFormPresenter(
                UseCaseInjection.provideValidateCreditCardUseCase(context));
        creditCardFormPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return creditCardFormPresenter;
    }

    /**
     * Both an Activity and a Context are taken. The Activity goes only to the pay use case, while
     * the Context goes to both the pay and verify use cases.
     */
    public static PayPresenter providePayPresenter(Activity activity, String accountId, String accessToken, String accountEmail, Context context) {
        clearInstanceIfNeeded(accountId, accessToken);
        PayPresenter payPresenter = new PayPresenter(UseCaseInjection.providePayUseCase(activity, accountId, accessToken, accountEmail, context),
                UseCaseInjection.provideVerifyUseCase(accountId, accessToken, context));
        payPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return payPresenter;
    }

    /**
     * This reuses the purchase-details and tag use case providers that the confirmation presenter
     * uses. Whether both presenters receive the same instances is up to UseCaseInjection.
     */
    public static ThankYouPresenter provideThankYouPresenter(Context context, MessageBus messageBus,
                                                             String accountId, String accessToken, String accountEmail, CategoryTreeDao categoryTreeDao) {
        clearInstanceIfNeeded(accountId, accessToken);
        ThankYouPresenter thankYouPresenter = new ThankYouPresenter(UseCaseInjection.provideGetPurchaseDetails(context, accountId, accessToken, accountEmail),
                UseCaseInjection.provideTagUseCase(messageBus, context, accountId, accessToken, accountEmail, categoryTreeDao));
        thankYouPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return thankYouPresenter;
    }

    /**
     * The coins presenters need only credentials. Each one wraps a single use case built from the
     * account id and access token.
     */
    public static CoinsBalancePresenter provideCoinsBalancePresenter(String accountId, String accessToken) {
        clearInstanceIfNeeded(accountId, accessToken);
        CoinsBalancePresenter coinsBalancePresenter = new CoinsBalancePresenter(
                UseCaseInjection.provideGetCoinsBalanceUseCase(accountId, accessToken));
        coinsBalancePresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return coinsBalancePresenter;
    }

    public static CoinsPackagePresenter provideCoinsPackagePresenter(String accountId, String accessToken) {
        clearInstanceIfNeeded(accountId, accessToken);
        CoinsPackagePresenter coinsPackagePresenter = new CoinsPackagePresenter(
                UseCaseInjection.provideGetCoinsPackagesUseCase(accountId, accessToken));
        coinsPackagePresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return coinsPackagePresenter;
    }

    /**
     * This follows the same sequence as the two coins factories above: credential check, one use
     * case, then the invoker.
     */
    public static CoinsTransactionsPresenter provideCoinsTransactionsPresenter(String accountId, String accessToken) {
        clearInstanceIfNeeded(accountId, accessToken);
        CoinsTransactionsPresenter coinsTransactionsPresenter = new CoinsTransactionsPresenter(
                UseCaseInjection.provideGetCoinsTransactionsUseCase(accountId, accessToken));
        coinsTransactionsPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return coinsTransactionsPresenter;
    }

}
