/*
 * Builds the payment library's use cases by hand. Each public use case provider takes a
 * BaseApiConfig, builds the repository that use case works through, and passes it, usually with a
 * newly created ResponseBody, to the use case constructor. Repositories are split by area:
 * PaymentRepository serves products, prices and invoices; PayGateway serves the bump payment and
 * the PayPal check; PointsRepository serves balance and packages; InsertionFeeRepository serves
 * insertion fees. The class holds no fields, so any reuse of objects across calls comes from the
 * getInstance factories it calls, and the caller must pass a config on every call.
 */
package mx.dorlenor.android.payments.library.di;

import mx.dorlenor.android.payments.library.data.repository.InsertionFeeRepository;
import mx.dorlenor.android.payments.library.data.repository.PayGateway;
import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.data.repository.PointsRepository;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory;
import mx.dorlenor.android.payments.library.data.service.client.InsertionFeeProductsClient;
import mx.dorlenor.android.payments.library.data.service.client.PaymentsApiClient;
import mx.dorlenor.android.payments.library.data.service.client.PointsApiClient;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeePaymentMethods;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeePrice;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeeProductsUseCase;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPaymentMethodsByPremiumProduct;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPremiumProducts;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPublicProducts;
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UpdateInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UploadInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.VerifyPayPalPayment;
import mx.dorlenor.android.payments.library.domain.usecase.points.GetPointsBalance;
import mx.dorlenor.android.payments.library.domain.usecase.points.GetPointsPackages;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

/**
 * Injection class for complete project instances needed.
 * This class is the glue of the DI pattern.
 */
public class Injection {

    /* Handler provider */
    public static UseCaseHandlerInvoker provideUseCaseHandler() {
        // This is the only public provider that takes no BaseApiConfig. The invoker comes straight
        // from its own getInstance factory.
        return UseCaseHandlerInvoker.getInstance();
    }

    /* Payment Repository */
    private static PaymentRepository providePaymentRepository(BaseApiConfig baseConfig) {
        // Combines the client obtained for baseConfig with the mapper factory. Every payments
        // provider calls this again, so PaymentRepository.getInstance and
        // PaymentsApiClient.getInstance decide whether repeated calls reuse objects and what
        // happens when a different config arrives.
        return PaymentRepository.getInstance(
                PaymentsApiClient.getInstance(baseConfig), PaymentsMapperFactory.getInstance());
    }

    /* UseCaseProviders Payments Repository */
    /* GetInvoiceDataUseCase UseCase*/
    public static GetInvoiceData provideGetInvoiceDataUseCase(BaseApiConfig baseConfig) {
        // Each call builds a new GetInvoiceData and a new ResponseBody with new, so two callers
        // never share the same use case object, even if the repository beneath them is shared.
        return new GetInvoiceData(providePaymentRepository(baseConfig),
                provideGetInvoiceDataResponseBody());
    }

    private static GetInvoiceData.ResponseBody provideGetInvoiceDataResponseBody() {
        return new GetInvoiceData.ResponseBody();
    }

    /* GetPaymentMethodsByPremiumProduct UseCase*/
    public static GetPaymentMethodsByPremiumProduct provideGetPaymentMethodsByPremiumProductUseCase
            (BaseApiConfig baseConfig) {
        return new GetPaymentMethodsByPremiumProduct(providePaymentRepository(baseConfig),
                provideGetPaymentMethodsByPremiumProductResponseBody());
    }

    private static GetPaymentMethodsByPremiumProduct.ResponseBody
    provideGetPaymentMethodsByPremiumProductResponseBody() {
        return new GetPaymentMethodsByPremiumProduct.ResponseBody();
    }

    /* GetPremiumProducts UseCase*/
    public static GetPremiumProducts provideGetPremiumProductsUseCase(BaseApiConfig baseConfig) {
        return new GetPremiumProducts(providePaymentRepository(baseConfig),
                provideGetPremiumProductsResponseBody());
    }

    private static GetPremiumProducts.ResponseBody provideGetPremiumProductsResponseBody() {
        return new GetPremiumProducts.ResponseBody();
    }

    /* GetPriceByCategory UseCase*/
    public static GetPriceByCategory provideGetPriceByCategoryUseCase(BaseApiConfig baseConfig) {
        return new GetPriceByCategory(providePaymentRepository(baseConfig),
                provideGetPriceByCategoryResponseBody());
    }

    private static GetPriceByCategory.ResponseBody provideGetPriceByCategoryResponseBody() {
        return new GetPriceByCategory.ResponseBody();
    }

    /* GetPublicProducts UseCase*/
    public static GetPublicProducts provideGetPublicProductsUseCase(BaseApiConfig baseConfig) {
        return new GetPublicProducts(providePaymentRepository(baseConfig),
                provideGetPublicProductsResponseBody());
    }

    private static GetPublicProducts.ResponseBody provideGetPublicProductsResponseBody() {
        return new GetPublicProducts.ResponseBody();
    }

    /**
     * Sits among the payments helpers but is used by providePayBumpUseCase further down, which
     * builds PayBump on PayGateway instead of PaymentRepository.
     */
    private static PayBump.ResponseBody providePayBumpResponseBody() {
        return new PayBump.ResponseBody();
    }

    /* UpdateInvoiceData UseCase*/
    public static UpdateInvoiceData provideUpdateInvoiceDataUseCase(BaseApiConfig baseConfig) {
        return new UpdateInvoiceData(providePaymentRepository(baseConfig),
                provideUpdateInvoiceDataResponseBody());
    }

    private static UpdateInvoiceData.ResponseBody provideUpdateInvoiceDataResponseBody() {
        return new UpdateInvoiceData.ResponseBody();
    }

    /* UploadInvoiceData UseCase*/
    public static UploadInvoiceData provideUploadInvoiceDataUseCase(BaseApiConfig baseConfig) {
        return new UploadInvoiceData(providePaymentRepository(baseConfig),
                provideUploadInvoiceDataResponseBody());
    }

    private static UploadInvoiceData.ResponseBody provideUploadInvoiceDataResponseBody() {
        return new UploadInvoiceData.ResponseBody();
    }

    /* PayGetaWay UseCase Providers */
    private static VerifyPayPalPayment.ResponseBody provideVerifyPayPalPaymentResponseBody() {
        return new VerifyPayPalPayment.ResponseBody();
    }

    /* Points Api Providers */
    private static PointsRepository providePointsRepository(BaseApiConfig baseConfig) {
        // Built on PointsApiClient instead of PaymentsApiClient, but with a mapper factory taken
        // from the same PaymentsMapperFactory.getInstance call as the payment repositories, so
        // points data goes through the same mapper source.
        return PointsRepository.getInstance(
                PointsApiClient.getInstance(baseConfig), PaymentsMapperFactory.getInstance());
    }

    /* UseCase -> GetPointsBalance */
    public static GetPointsBalance provideGetPointsBalanceUseCase(BaseApiConfig baseConfig) {
        return new GetPointsBalance(providePointsRepository(baseConfig),
                provideGetPointsBalanceResponse());
    }

    private static GetPointsBalance.ResponseBody provideGetPointsBalanceResponse() {
        return new GetPointsBalance.ResponseBody();
    }

    /* UseCase -> GetPointsPackages */
    public static GetPointsPackages provideGetPointsPackagesUseCase(BaseApiConfig baseConfig) {
        return new GetPointsPackages(
                providePointsRepository(baseConfig), provideGetPointsPackageResponse());
    }

    private static GetPointsPackages.ResponseBody provideGetPointsPackageResponse() {
        return new GetPointsPackages.ResponseBody();
    }

    /* PayGateway Repository Providers */
    private static PayGateway providePayGatewayRepository(BaseApiConfig baseConfig) {
        // Uses PaymentsApiClient.getInstance(baseConfig) exactly as providePaymentRepository does.
        // The gateway and the payments repository therefore reach the server through clients from
        // the same factory and the same config.
        return PayGateway.getInstance(
                PaymentsApiClient.getInstance(baseConfig),
                PaymentsMapperFactory.getInstance()
        );
    }

    /* Pay bump Service UseCase providers */
    public static PayBump providePayBumpUseCase(BaseApiConfig baseConfig) {
        // The bump payment goes through PayGateway rather than PaymentRepository. Its response
        // body comes from providePayBumpResponseBody.
        return new PayBump(providePayGatewayRepository(baseConfig), providePayBumpResponseBody());
    }

    /* VerifyPayPalPayment from PayGetaway Api UseCase Provider*/
    public static VerifyPayPalPayment provideVerifyPayPalPaymentUseCase(BaseApiConfig baseConfig) {
        // The PayPal check also goes through PayGateway, so a change to how that repository is
        // built affects both this use case and PayBump.
        return new VerifyPayPalPayment(providePayGatewayRepository(baseConfig),
                provideVerifyPayPalPaymentResponseBody());
    }

    /* Insertion Fee Providers */
    public static InsertionFeeRepository provideInsertionFeeProductsRepository
            (BaseApiConfig baseConfig) {
        // Unlike the other repository providers, this one is public and creates its client with
        // new instead of a getInstance factory. Each call therefore hands
        // InsertionFeeRepository.getInstance a fresh InsertionFeeProductsClient, and that factory
        // decides what happens to a second client.
        return InsertionFeeRepository.getInstance
                (new InsertionFeeProductsClient(baseConfig), PaymentsMapperFactory.getInstance());
    }

    /* UseCase -> Get Insertion Fee Products*/
    public static GetInsertionFeeProductsUseCase provideInsertionFeeProductsUseCase
    (BaseApiConfig baseConfig) {
        // This is the only use case here built without a ResponseBody. Its request values come
        // separately, from provideInsertionFeeProductsRequest.
        return new GetInsertionFeeProductsUseCase(
                provideInsertionFeeProductsRepository(baseConfig));
    }

    /* UseCase -> Get Insertion Fee Payments Methods */
    public static GetInsertionFeePaymentMethods provideInsertionFeePaymentMethodsUseCase
    (BaseApiConfig baseConfig) {
        // Calls the insertion fee repository provider again, so every insertion fee use case
        // causes one more InsertionFeeProductsClient to be constructed.
        return new GetInsertionFeePaymentMethods(
                provideInsertionFeeProductsRepository(baseConfig),
                provideInsertionFeePaymentMethodResponseBody());
    }

    /* UseCase -> Get Insertion Fee Price */
    public static GetInsertionFeePrice provideInsertionFeePriceUseCase(BaseApiConfig baseConfig) {
        // Follows the same pattern as the payment methods provider above: a repository built on a
        // new client, and a response body from a private helper.
        return new GetInsertionFeePrice(provideInsertionFeeProductsRepository(baseConfig),
                provideInsertionFeePriceResponseBody());
    }

    /* Response Body provider for Payment Methods */
    private static GetInsertionFeePaymentMethods.ResponseBody
    provideInsertionFeePaymentMethodResponseBody() {
        return new GetInsertionFeePaymentMethods.ResponseBody();
    }

    /* Request Body provider for Insertion Fee Products */
    public static GetInsertionFeeProductsUseCase.InsertionFeeProductsRequestBody
    provideInsertionFeeProductsRequest(String accountId, String platform, int categoryId) {
        // Packs the three values in the order accountId, platform, categoryId. For example, ("42",
        // "android", 7) gives a request body for account 42 in category 7. Nothing is checked
        // here, so a null account, a null platform or a zero category passes straight through to
        // the request body.
        return new GetInsertionFeeProductsUseCase.InsertionFeeProductsRequestBody
                (accountId, platform, categoryId);
    }

    /* Response Body provider for Insertion Fee Price */
    private static GetInsertionFeePrice.ResponseBody provideInsertionFeePriceResponseBody() {
        // Like the other private response body helpers, this returns a new object on every call,
        // so each GetInsertionFeePrice gets its own body.
        return new GetInsertionFeePrice.ResponseBody();
    }

}
