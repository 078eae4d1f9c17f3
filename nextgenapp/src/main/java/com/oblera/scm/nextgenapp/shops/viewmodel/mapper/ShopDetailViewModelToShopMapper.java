/*
 * Turns a domain Shop into the ShopDetailViewModel for the shop detail view; only reverseMap
 * works, and map throws UnsupportedOperationException. getShopViewModel copies fields from the
 * Shop and its ShopDetail. It hands the contact fields to getContactList, which builds one contact
 * row for each non-null field, and hands the usp list to getUspList, which wraps each Usp. Phones
 * reach the view model twice: as the raw array through setPhonesViewModel, and joined into one
 * string inside the phone contact row.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel.mapper;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopContactViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopUspViewModel;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.domain.model.Shop;
import mx.dorlenor.shops_library.domain.model.ShopDetail;
import mx.dorlenor.shops_library.domain.model.Usp;

public class ShopDetailViewModelToShopMapper extends Mapper<ShopDetailViewModel, Shop> {

    @Override public Shop map(ShopDetailViewModel from) {
        throw new UnsupportedOperationException();
    }

    @Override public ShopDetailViewModel reverseMap(Shop to) {
        return getShopViewModel(to);
    }

    /**
     * Expects shop.getShopDetail() to be non-null, since every detail field is read through it.
     * Category and ads counter arrive as strings and go through Integer.parseInt, so "12" becomes
     * 12, while null or non-numeric text throws NumberFormatException.
     */
    private ShopDetailViewModel getShopViewModel(Shop shop) {
        ShopDetailViewModel shopDetailViewModel = new ShopDetailViewModel();
        shopDetailViewModel.setShopId(shop.getId());
        shopDetailViewModel.setAdIdList(shop.getAdIdList());
        shopDetailViewModel.setInfo(shop.getShopDetail().getInfo());
        shopDetailViewModel.setShopContactViewModels(getContactList(shop.getShopDetail()));
        shopDetailViewModel.setPhonesViewModel(shop.getShopDetail().getPhones());
        shopDetailViewModel.setWebsite(shop.getShopDetail().getWebSite());
        shopDetailViewModel.setFacebook(shop.getShopDetail().getFacebookPage());
        shopDetailViewModel.setAddress(shop.getShopDetail().getAddress());
        shopDetailViewModel.setAccountId(shop.getShopDetail().getAccountId());
        shopDetailViewModel.setCategory(Integer.parseInt(shop.getCategory()));
        shopDetailViewModel.setAdsCounter(Integer.parseInt(shop.getAdsCounter()));
        // When the usp list is null the setter is skipped, so the view model keeps whatever usp
        // list it starts with.
        if (shop.getShopDetail().getUsps() != null) {
            shopDetailViewModel.setShopUspViewModels(getUspList(shop.getShopDetail().getUsps()));
        }
        shopDetailViewModel.setCity(shop.getRegion());
        shopDetailViewModel.setName(shop.getName());
        shopDetailViewModel.setCoverImage(shop.getCoverImage());
        shopDetailViewModel.setThumbsImage(shop.getThumbsImage());
        return shopDetailViewModel;
    }

    private List<ShopContactViewModel> getContactList(ShopDetail shop) {
        List<ShopContactViewModel> shopContactViewModelList = new ArrayList<>();
        // Contact ids: 0 phone, 1 web, 2 facebook, 3 address
        if (shop.getPhones() != null) {
            shopContactViewModelList.add(
                createItemContact(ShopContactViewModel.PHONES, R.drawable.ic_shops_phone,
                    getPhones(shop.getPhones())));
        }
        if (shop.getWebSite() != null) {
            shopContactViewModelList.add(
                createItemContact(ShopContactViewModel.WEBSITE, R.drawable.ic_shops_web,
                    shop.getWebSite()));
        }
        if (shop.getFacebookPage() != null) {
            shopContactViewModelList.add(
                createItemContact(ShopContactViewModel.FACEBOOK, R.drawable.ic_shops_fb,
                    shop.getFacebookPage()));
        }
        if (shop.getAddress() != null) {
            shopContactViewModelList.add(
                createItemContact(ShopContactViewModel.ADDRESS, R.drawable.ic_shops_location,
                    shop.getAddress()));
        }

        return shopContactViewModelList;
    }

    private ShopContactViewModel createItemContact(int id, int picture, String type) {
        return new ShopContactViewModel(id, picture, type);
    }

    /**
     * Puts a newline between numbers but none after the last. index counts the items so the final
     * one can be recognised: {"a", "b"} gives "a\nb", a single number gives itself, and an empty
     * array gives "".
     */
    private String getPhones(String[] phones) {
        String phoneLists = "";
        int index = 0;
        for (String phone : phones) {
            index++;
            if (index != phones.length) {
                phoneLists = phoneLists + phone + "\n";
            } else {
                phoneLists = phoneLists + phone;
            }
        }
        return phoneLists;
    }

    private List<ShopUspViewModel> getUspList(List<Usp> uspList) {
        List<ShopUspViewModel> shopUspViewModels = new ArrayList<>();
        // Each Usp contributes its icon and label in list order; a null list would throw here,
        // which is why the caller checks it first.
        for (Usp usp : uspList) {
            shopUspViewModels.add(createItemUsp(usp.getIcon(), usp.getLabel()));
        }
        return shopUspViewModels;
    }

    /**
     * The Usp label arrives in the parameter named uspId and becomes the second constructor
     * argument.
     */
    private ShopUspViewModel createItemUsp(String uspIcon, String uspId) {
        return new ShopUspViewModel(uspIcon, uspId);
    }
}
