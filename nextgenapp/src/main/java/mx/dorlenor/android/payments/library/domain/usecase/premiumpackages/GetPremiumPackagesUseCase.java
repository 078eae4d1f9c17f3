/*
 * Builds the list of premium packages shown for a listing, and chooses the texts and package set
 * by whether an insertion fee applies. executeUseCase makes a new response, then sets the section
 * texts and adds a locally built free-ad entry, both synchronously. It then asks the insertion fee
 * repository for products for the account, platform and category. On success it appends either the
 * required or the available packages and hands the response to the use case callback, so the
 * free-ad entry is always first in the list.
 */
package mx.dorlenor.android.payments.library.domain.usecase.premiumpackages;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.R;
import mx.dorlenor.android.payments.library.data.repository.InsertionFeeRepository;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.android.payments.library.domain.models.PremiumPackage;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.StringRepository;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPremiumPackagesUseCase extends UseCase<GetPremiumPackagesUseCase.RequestBody, GetPremiumPackagesUseCase.ResponseBody> {
    /**
     * Id given to the free-ad entry that this use case builds itself instead of fetching it.
     */
    public static final String PREMIUM_PACKAGE_FREE_AD_ID = "PREMIUM_PACKAGE_FREE_AD_ID";
    /**
     * Platform value sent with every premium products request.
     */
    public static final String PLATFORM = "android";

    private StringRepository stringRepository;
    private InsertionFeeRepository insertionFeeRepository;

    public GetPremiumPackagesUseCase(InsertionFeeRepository insertionFeeRepository,
                                     StringRepository stringRepository) {
        this.insertionFeeRepository = insertionFeeRepository;
        this.stringRepository = stringRepository;
    }

    @Override
    protected void executeUseCase(final RequestBody requestBody) {
        final ResponseBody responseBody = new ResponseBody();
        // A new list on each run, so entries from earlier executions never carry over.
        responseBody.premiumPackages = new ArrayList<>();

        // Both helpers run before the repository call, so the free-ad entry sits at index 0 ahead
        // of every fetched package.
        addSectionHeaderAndDescription(requestBody, responseBody);
        addFreeAdPremiumPackage(requestBody, responseBody);

        insertionFeeRepository.getPremiumProducts(requestBody.accountId, PLATFORM,
                requestBody.categoryId, new RepositoryCallback<InsertionFeeProducts>() {
                    @Override
                    public void onResponse(InsertionFeeProducts insertionFeeProducts) {
                        // With an insertion fee the required packages are used, otherwise the
                        // available ones. For example, isInsertionFee true with two required
                        // packages gives three entries: the free ad followed by those two.
                        if (requestBody.isInsertionFee) {
                            responseBody.premiumPackages.addAll(insertionFeeProducts.requiredPackages);
                        } else {
                            responseBody.premiumPackages.addAll(insertionFeeProducts.availablePackages);
                        }

                        getUseCaseCallback().onResponse(responseBody);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
        });
    }

    /**
     * Stores Android string resource ids, not resolved text; the receiver of the response turns
     * them into strings.
     */
    private void addSectionHeaderAndDescription(RequestBody requestBody, ResponseBody responseBody) {
        if (requestBody.isInsertionFee) {
            responseBody.sectionHeader = R.string.ad_insert_premium_packages_insertion_fee_section_header;
            responseBody.sectionDescription = R.string.ad_insert_premium_packages_insertion_fee_section_description;
        } else {
            responseBody.sectionHeader = R.string.ad_insert_premium_packages_no_insertion_fee_section_header;
            responseBody.sectionDescription = R.string.ad_insert_premium_packages_no_insertion_fee_section_description;
        }
    }

    private void addFreeAdPremiumPackage(RequestBody requestBody, ResponseBody responseBody) {
        PremiumPackage freeAdPremiumPackage = new PremiumPackage();
        // Fixed id, so every run yields a free-ad entry with the same id.
        freeAdPremiumPackage.id = PREMIUM_PACKAGE_FREE_AD_ID;

        // Title and description are resolved to text here through the string repository, unlike
        // the section texts, which stay as resource ids.
        if (requestBody.isInsertionFee) {
            freeAdPremiumPackage.title = stringRepository.findById(R.string.ad_insert_premium_packages_insertion_fee_free_ad_title);
            freeAdPremiumPackage.description = stringRepository.findById(R.string.ad_insert_premium_packages_insertion_fee_free_ad_description);
            // The fee case marks the free ad as not selectable; the other branch leaves isEnabled
            // at the PremiumPackage default.
            freeAdPremiumPackage.isEnabled = false;
        } else {
            freeAdPremiumPackage.title = stringRepository.findById(R.string.ad_insert_premium_packages_no_insertion_fee_free_ad_title);
            freeAdPremiumPackage.description = stringRepository.findById(R.string.ad_insert_premium_packages_no_insertion_fee_free_ad_title);
        }

        responseBody.premiumPackages.add(freeAdPremiumPackage);
    }

    /**
     * accountId and categoryId go to the repository, and isInsertionFee picks the texts and the
     * package set.
     */
    public static class RequestBody implements UseCase.RequestBody {
        public String accountId;
        public int categoryId;
        public boolean isInsertionFee;
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        /**
         * Resource ids set by addSectionHeaderAndDescription.
         */
        public int sectionHeader;
        public int sectionDescription;
        public List<PremiumPackage> premiumPackages;
    }
}
