/*
 * Builds the list of premium packages shown for a category. A locally built free-ad entry always
 * comes first, followed by packages fetched from the product repository with the popular ones
 * moved to the front. The request's insertion-fee flag picks the repository query, the section
 * header and description string ids, and the free-ad texts. Results and errors are not returned;
 * both go to the callback set on the use case.
 */
package com.oblera.scm.nextgenapp.premium.packages.domain;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mx.dorlenor.core_library.data.StringRepository;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPremiumPackagesUseCase extends UseCase<GetPremiumPackagesUseCase.RequestBody, GetPremiumPackagesUseCase.ResponseBody> {

    /**
     * Id of the locally built free-ad entry, which lets consumers tell it apart from packages that
     * came from the repository.
     */
    public static final String PREMIUM_PACKAGE_FREE_AD_ID = "PREMIUM_PACKAGE_FREE_AD_ID";

    public GetPremiumPackagesUseCase(ProductRepository productRepository, StringRepository stringRepository) {
        this.productRepository = productRepository;
        this.stringRepository = stringRepository;
    }

    private final ProductRepository productRepository;
    private final StringRepository stringRepository;

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        ResponseBody responseBody = new ResponseBody();
        responseBody.premiumPackages = new ArrayList<>();
        responseBody.isInsertionFee = requestBody.isInsertionFee;
        responseBody.categoryCode = requestBody.categoryCode;

        // Order matters: the free-ad entry is added before the fetched packages, so it stays at
        // index 0. Both calls run before the try, so an exception from the string repository is
        // not passed to onFailure.
        addSectionHeaderAndDescription(requestBody, responseBody);
        addFreeAdPremiumPackage(requestBody, responseBody);

        // Any Throwable from the fetch, the reordering or the badge loop goes to onFailure, and
        // onResponse is then not called.
        try {
            Collection<PremiumPackage> unsortedPremiumPackages;
            if (requestBody.isInsertionFee) {
                unsortedPremiumPackages = productRepository.findRequiredPackagesByCategoryCode(requestBody.categoryCode);
            } else {
                unsortedPremiumPackages = productRepository.findAvailablePackagesByCategoryCode(requestBody.categoryCode);
            }

            ArrayList<PremiumPackage> sortedPremiumPackages = sortPremiumPackages(unsortedPremiumPackages);

            // Badges are written onto the package objects returned by the repository; non-popular
            // packages are left untouched.
            for (PremiumPackage p : sortedPremiumPackages) {
                if (p.isPopular) {
                    p.popularBadge = isProbrokerCategory(requestBody.categoryCode) ? R.drawable.premium_package_most_popular_badge_real_estate : R.drawable.premium_package_most_popular_badge_cars;
                }
            }

            responseBody.premiumPackages.addAll(sortedPremiumPackages);
            getUseCaseCallback().onResponse(responseBody);
        } catch (Throwable e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    /**
     * Compares the code with two fixed values parsed from strings; a match selects the real-estate
     * badge, and any other code selects the cars badge.
     */
    private boolean isProbrokerCategory(int categoryCode) {
        return categoryCode == Integer.parseInt("1020") || categoryCode == Integer.parseInt("1040");
    }

    @NonNull
    private ArrayList<PremiumPackage> sortPremiumPackages(Collection<PremiumPackage> unsortedPremiumPackages) {
        ArrayList<PremiumPackage> sortedPremiumPackages = new ArrayList<>();
        for (PremiumPackage premiumPackage : unsortedPremiumPackages) {
            if (premiumPackage.isPopular) {
                sortedPremiumPackages.add(0, premiumPackage);
            } else {
                sortedPremiumPackages.add(premiumPackage);
            }
        }
        return sortedPremiumPackages;
    }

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
        freeAdPremiumPackage.id = PREMIUM_PACKAGE_FREE_AD_ID;
        if (requestBody.isInsertionFee) {
            freeAdPremiumPackage.title = stringRepository.findById(R.string.ad_insert_premium_packages_insertion_fee_free_ad_title);
            freeAdPremiumPackage.description = stringRepository.findById(R.string.ad_insert_premium_packages_insertion_fee_free_ad_description);
            // Only the insertion-fee branch disables the free-ad entry; the other branch leaves
            // isEnabled as the new PremiumPackage has it.
            freeAdPremiumPackage.isEnabled = false;
        } else {
            freeAdPremiumPackage.title = stringRepository.findById(R.string.ad_insert_premium_packages_no_insertion_fee_free_ad_title);
            freeAdPremiumPackage.description = stringRepository.findById(R.string.ad_insert_premium_packages_no_insertion_fee_free_ad_description);
        }
        responseBody.premiumPackages.add(freeAdPremiumPackage);
    }

    public static class RequestBody implements UseCase.RequestBody {
        public int categoryCode;
        public boolean isInsertionFee;
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public List<PremiumPackage> premiumPackages;
        public int sectionHeader;
        public int sectionDescription;
        public boolean isInsertionFee;
        /**
         * Boxed copy of the request's int code, passed to the view unchanged.
         */
        public Integer categoryCode;
    }

}
