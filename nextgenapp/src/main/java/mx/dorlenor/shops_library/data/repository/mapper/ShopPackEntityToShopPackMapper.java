/*
 * Converts the shop-with-pack entity returned by the account lookup into the domain ShopPack.
 * Numeric values are turned into text with String.valueOf. Image addresses are built the same way
 * as in ShopEntityToShopMapper, and pack and brand details are copied only when a pack is present.
 * Only the entity-to-model direction is supported.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.MediaEntity;
import mx.dorlenor.shops_library.data.entity.ShopPackEntity;
import mx.dorlenor.shops_library.domain.model.ShopPack;

import static mx.dorlenor.shops_library.data.net.common.ClientConstants.Image.COVER_IMAGE;
import static mx.dorlenor.shops_library.data.net.common.ClientConstants.Image.THUMBS_IMAGE;

public class ShopPackEntityToShopPackMapper extends Mapper<ShopPack, ShopPackEntity>{

    private static ShopPackEntityToShopPackMapper INSTANCE;

    private ShopPackEntityToShopPackMapper(){

    }

    public static ShopPackEntityToShopPackMapper getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ShopPackEntityToShopPackMapper();
        }
        return INSTANCE;
    }


    @Override
    public ShopPackEntity map(ShopPack shopPack) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ShopPack reverseMap(ShopPackEntity shopPackEntity) {
        return getShopPack(shopPackEntity);
    }

    private ShopPack getShopPack(ShopPackEntity value) {
        ShopPack shopPack = new ShopPack();
        shopPack.setId(value.getId());
        // The ads counter is converted into text here. Unlike in ShopEntityToShopMapper, it is set
        // without a presence check.
        shopPack.setAdsCounter(String.valueOf(value.getAds_counter()));
        // The category entity is dereferenced without a check, so it must be present.
        shopPack.setCategory(value.getCategoryEntity().getCode());
        shopPack.setEndDate(value.getEndDate());
        shopPack.setName(value.getName());

        if (value.getThumbnail() != null) {
            String thumbnailImage = getMediaImage(value.getThumbnail(), THUMBS_IMAGE);
            shopPack.setThumbsImage(thumbnailImage);
        }
        if (value.getCover() != null) {
            String coverImage = getMediaImage(value.getCover(), COVER_IMAGE);
            shopPack.setCoverImage(coverImage);
        }

        // Without a pack, the pack name, fee type, counts and every brand field stay unset on the
        // ShopPack.
        if(value.getPack() != null){
            shopPack.setPackName(value.getPack().getName());
            shopPack.setInsertionFeeType(value.getPack().getInsertionFeeType());
            shopPack.setAdsIncluded(String.valueOf(value.getPack().getAds_included()));
            // The remaining-ads count is read from the shop pack entity itself rather than from
            // the pack, but it is still set only when a pack exists.
            shopPack.setAdsRemaining(String.valueOf(value.getAdsRemaining()));

            // Whenever a pack is present, its brand entity must be too, because all five brand
            // fields are read from it without a check.
            shopPack.setBrandName(value.getPack().getBrandEntity().getName());
            shopPack.setBrandIcon(value.getPack().getBrandEntity().getIcon());
            shopPack.setBrandLogo(value.getPack().getBrandEntity().getLogo());
            shopPack.setBrandColor(value.getPack().getBrandEntity().getColor());
            shopPack.setBrandId(String.valueOf(value.getPack().getBrandEntity().getBrandId()));
        }

        return shopPack;
    }

    private String getMediaImage(MediaEntity mediaEntity, String type) {
        return mediaEntity != null ? (mediaEntity.getBaseUrl() + type + mediaEntity.getPath()) : null;
    }
}
