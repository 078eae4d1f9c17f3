/*
 * Converts a shop entity from the service into the domain Shop. Location codes are delegated to
 * LocationEntityToLocationMapper. Image addresses are assembled from media parts using the
 * ClientConstants image segments. Contact and descriptive fields are gathered into a nested
 * ShopDetail. ShopsRepository uses it for single shops, and ShopResponseToShopResultMapper uses it
 * for lists.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.MediaEntity;
import mx.dorlenor.shops_library.data.entity.PhoneTypeEntity;
import mx.dorlenor.shops_library.data.entity.ShopEntity;
import mx.dorlenor.shops_library.domain.model.Location;
import mx.dorlenor.shops_library.domain.model.PhoneType;
import mx.dorlenor.shops_library.domain.model.Shop;
import mx.dorlenor.shops_library.domain.model.ShopDetail;

import static mx.dorlenor.shops_library.data.net.common.ClientConstants.Image.COVER_IMAGE;
import static mx.dorlenor.shops_library.data.net.common.ClientConstants.Image.THUMBS_IMAGE;

public class ShopEntityToShopMapper extends Mapper<Shop, ShopEntity> {

    private static ShopEntityToShopMapper INSTANCE;

    private ShopEntityToShopMapper(){

    }

    public static ShopEntityToShopMapper getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ShopEntityToShopMapper();
        }
        return INSTANCE;
    }


    @Override
    public ShopEntity map(Shop value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Shop reverseMap(ShopEntity value) {
        return getShop(value);
    }

    /**
     * Optional fields are copied only when present, so missing ones keep whatever default Shop
     * has. The category entity and the location array are read without checks, so they must be
     * present.
     */
    private Shop getShop(ShopEntity value) {
        Shop shop = new Shop();
        shop.setId(value.getId());

        if(value.getAd_ids() != null){
            shop.setAdIds(value.getAd_ids());
        }

        if(value.getAds_counter() != null){
            shop.setAdsCounter(value.getAds_counter());
        }

        // A null category entity throws a NullPointerException here, which aborts the whole
        // mapping.
        shop.setCategory(value.getCategoryEntity().getCode());

        LocationEntityToLocationMapper locationEntityToLocationMapper = LocationEntityToLocationMapper.getInstance();
        // Only the first location entry is used, and it must itself contain at least one nested
        // entry for the municipality.
        Location location = locationEntityToLocationMapper.reverseMap(value.getLocationEntity()[0]);

        shop.setRegion(location.getRegion());
        shop.setMunicipality(location.getMunicipality());

        shop.setName(value.getName());
        if (value.getThumbnail() != null) {
            // The address is baseUrl + segment + path; for example, base "B" and path "p.jpg" give
            // "B/shops-thumbs/p.jpg".
            String thumbnailImage = getMediaImage(value.getThumbnail(), THUMBS_IMAGE);
            shop.setThumbsImage(thumbnailImage);
        }
        if (value.getCover() != null) {
            String coverImage = getMediaImage(value.getCover(), COVER_IMAGE);
            shop.setCoverImage(coverImage);
        }

        ShopDetail shopDetail = new ShopDetail();
        // String.valueOf converts the account id into its text form before it is stored.
        shopDetail.setAccountId(String.valueOf(value.getAccountId()));
        shopDetail.setAddress(value.getAddress());
        shopDetail.setFacebookPage(value.getFacebook_page());
        shopDetail.setInfo(value.getInfo());

        if(value.getPhones() != null){
            shopDetail.setPhones(value.getPhones());
        }

        if(value.getPhones_with_type() != null){
            // Phones with a type are converted into PhoneType objects, while the plain phones list
            // is copied as is.
            shopDetail.setPhoneTypes(getPhoneTypes(value));
        }

        if(value.getUsps() != null){
            shopDetail.setUsps(value.getUsps());
        }

        shopDetail.setWebSite(value.getWebsite());

        shop.setShopDetail(shopDetail);

        return shop;
    }

    /**
     * Creates one PhoneType per entry, in the original order, from the phone, type and type id. It
     * returns an empty list when there are no typed phones.
     */
    private List<PhoneType> getPhoneTypes(ShopEntity value) {
        List<PhoneType> phoneTypes = new ArrayList<>();
        if(value.getPhones_with_type() != null){
            for(PhoneTypeEntity phone : value.getPhones_with_type()){
                phoneTypes.add(new PhoneType(phone.getPhone(), phone.getType(), phone.getType_id()));
            }
        }
        return phoneTypes;
    }


    /**
     * Returns null when the media is null; otherwise it joins the base URL, the given segment and
     * the path.
     */
    private String getMediaImage(MediaEntity mediaEntity, String type) {
        return mediaEntity != null ? (mediaEntity.getBaseUrl() + type + mediaEntity.getPath()) : null;
    }
}
