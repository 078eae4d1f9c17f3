/*
 * Turns a domain premium package into the view model the package list binds. Text, badge and
 * enabled state are copied as they are. The numeric prices become display strings, and the old
 * price is kept only when it is above the current price.
 */
package com.oblera.scm.nextgenapp.premium.packages.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;
import com.oblera.scm.nextgenapp.premium.packages.presentation.PremiumPackageViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class PremiumPackageViewModelMapper extends Mapper<PremiumPackage, PremiumPackageViewModel> {
    @Override public PremiumPackageViewModel map(PremiumPackage premiumPackage) {
        PremiumPackageViewModel premiumPackageViewModel = new PremiumPackageViewModel();
        premiumPackageViewModel.id = premiumPackage.id;
        premiumPackageViewModel.title = premiumPackage.title;
        premiumPackageViewModel.subtitle = premiumPackage.subtitle;
        premiumPackageViewModel.description = premiumPackage.description;
        // A price of zero or below becomes an empty string, which the view treats as no price.
        // Otherwise it has no decimals, so 149.0 gives "$149" and 149.5 rounds half up to "$150".
        premiumPackageViewModel.price = premiumPackage.price > 0 ? String.format("$%.0f", premiumPackage.price) : "";
        premiumPackageViewModel.oldPrice =
                isOldPriceValid(premiumPackage) ? String.format("$%.0f", premiumPackage.oldPrice) : "";
        premiumPackageViewModel.popularBadge = premiumPackage.popularBadge;
        premiumPackageViewModel.isEnabled = premiumPackage.isEnabled;
        return premiumPackageViewModel;
    }

    /**
     * True only when the old price is strictly greater than the price. Price 99 with old price 149
     * gives "$149", while equal or lower old prices give an empty string.
     */
    private boolean isOldPriceValid(PremiumPackage premiumPackage) {
        return premiumPackage.oldPrice != premiumPackage.price && premiumPackage.price < premiumPackage.oldPrice;
    }

    @Override public PremiumPackage reverseMap(PremiumPackageViewModel premiumPackageViewModel) {
        return null;
    }
}
