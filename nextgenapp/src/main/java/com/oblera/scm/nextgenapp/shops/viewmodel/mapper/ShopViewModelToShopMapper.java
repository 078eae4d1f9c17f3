/*
 * Maps a domain Shop to a ShopViewModel by copying the id, ads counter, category, region,
 * municipality, name and images; the map direction throws UnsupportedOperationException.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel.mapper;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.domain.model.Shop;

public class ShopViewModelToShopMapper extends Mapper<ShopViewModel, Shop> {

    @Override public Shop map(ShopViewModel from) {
        throw new UnsupportedOperationException();
    }

    @Override public ShopViewModel reverseMap(Shop to) {
        return getShopViewModel(to);
    }

    private ShopViewModel getShopViewModel(Shop shop) {
        ShopViewModel shopViewModel = new ShopViewModel();
        shopViewModel.setId(shop.getId());
        // Ads counter and category pass through as received, whereas
        // ShopDetailViewModelToShopMapper parses both with Integer.parseInt, so no number format
        // is required here.
        shopViewModel.setAdsCounter(shop.getAdsCounter());
        shopViewModel.setCategory(shop.getCategory());
        shopViewModel.setRegion(shop.getRegion());
        shopViewModel.setMunicipality(shop.getMunicipality());
        shopViewModel.setName(shop.getName());
        shopViewModel.setThumbsImage(shop.getThumbsImage());
        shopViewModel.setCoverImage(shop.getCoverImage());
        return shopViewModel;
    }
}
