/*
 * Converts a domain ShopPack into a ShopPackViewModel; only reverseMap is supported, and map
 * throws UnsupportedOperationException. getShopPackModel reformats the end date and copies every
 * other field unchanged, including the pack, insertion fee and brand data.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel.mapper;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.utils.Utils;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.domain.model.ShopPack;

public class ShopPackViewModelToShopPackMapper extends Mapper<ShopPackViewModel, ShopPack> {

    @Override public ShopPack map(ShopPackViewModel from) {
        throw new UnsupportedOperationException();
    }

    @Override public ShopPackViewModel reverseMap(ShopPack to) {
        return getShopPackModel(to);
    }

    private ShopPackViewModel getShopPackModel(ShopPack shopPack) {

        // Rewrites the end date from the "dd-MM-yyyy" pattern to "dd MMMM yyyy", which spells out
        // the month name. The result on a malformed or null date depends on
        // Utils.formatDateFromString.
        String convertedDate =
            Utils.formatDateFromString("dd-MM-yyyy", "dd MMMM yyyy", shopPack.getEndDate());

        ShopPackViewModel shopPackViewModel = new ShopPackViewModel();
        shopPackViewModel.setId(shopPack.getId());
        // Ads counter and ads remaining are copied as they are, with no conversion. The detail
        // mapper, by contrast, parses its counter into an int.
        shopPackViewModel.setAdsCounter(shopPack.getAdsCounter());
        shopPackViewModel.setAdsRemaining(shopPack.getAdsRemaining());
        shopPackViewModel.setEndDate(convertedDate);
        shopPackViewModel.setCategory(shopPack.getCategory());
        shopPackViewModel.setThumbsImage(shopPack.getThumbsImage());
        shopPackViewModel.setCoverImage(shopPack.getCoverImage());
        shopPackViewModel.setName(shopPack.getName());
        shopPackViewModel.setPackName(shopPack.getPackName());
        shopPackViewModel.setInsertionFeeType(shopPack.getInsertionFeeType());
        shopPackViewModel.setAdsIncluded(shopPack.getAdsIncluded());
        shopPackViewModel.setBrandName(shopPack.getBrandName());
        shopPackViewModel.setBrandIcon(shopPack.getBrandIcon());
        shopPackViewModel.setBrandLogo(shopPack.getBrandLogo());
        shopPackViewModel.setBrandColor(shopPack.getBrandColor());
        shopPackViewModel.setBrandId(shopPack.getBrandId());
        return shopPackViewModel;
    }
}
