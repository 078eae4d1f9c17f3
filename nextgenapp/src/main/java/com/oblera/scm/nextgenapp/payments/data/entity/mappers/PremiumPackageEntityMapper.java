/*
 * Converts a premium package entity, whose numbers and flags are strings, into PremiumPackage by
 * parsing them; reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.PremiumPackageEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;

import mx.dorlenor.core_library.mapper.Mapper;

public class PremiumPackageEntityMapper extends Mapper<PremiumPackageEntity, PremiumPackage> {

    /**
     * The value of most_popular that marks a package as popular.
     */
    public final static String POPULAR="1";

    @Override
    public PremiumPackage map(PremiumPackageEntity packageEntity) {
        PremiumPackage premiumPackage = new PremiumPackage();
        premiumPackage.id = packageEntity.id;
        premiumPackage.title = packageEntity.name;
        premiumPackage.subtitle = packageEntity.label;
        premiumPackage.description = packageEntity.description;
        premiumPackage.paymentMethodIds = packageEntity.paymentMethods;
        // prices arrive in cents
        premiumPackage.price = Float.valueOf(packageEntity.price) / 100.0F;
        // The original price is also in cents, e.g. "2999" gives 29.99; a null value throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        premiumPackage.oldPrice = Float.valueOf(packageEntity.originalPrice) / 100.0F;
        // Any most_popular other than "1", null included, gives false.
        premiumPackage.isPopular = POPULAR.equals(packageEntity.mostPopular);
        premiumPackage.type = packageEntity.id;
        // points must be an integer string: "100" works, but "100.0" throws NumberFormatException.
        premiumPackage.priceInPoints = Integer.parseInt(packageEntity.points);
        return premiumPackage;
    }

    @Override
    public PremiumPackageEntity reverseMap(PremiumPackage premiumPackage) {
        return null;
    }

}
