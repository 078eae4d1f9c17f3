/*
 * Converts a paged shop list response into a ShopResult. It converts the shops through
 * ShopEntityToShopMapper and carries over the next-page marker, so the caller can request the
 * following page.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.ShopsResponse;
import mx.dorlenor.shops_library.domain.model.ShopResult;

public class ShopResponseToShopResultMapper extends Mapper<ShopResult, ShopsResponse>{

    private static ShopResponseToShopResultMapper INSTANCE;


    private ShopResponseToShopResultMapper() {
        //Singleton
    }

    @Override
    public ShopsResponse map(ShopResult shopResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ShopResult reverseMap(ShopsResponse shopsResponse) {
        return getShopResult(shopsResponse);
    }

    /**
     * Creates the shared instance lazily on first use and returns that same instance afterwards.
     */
    public static ShopResponseToShopResultMapper getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ShopResponseToShopResultMapper();
        }
        return INSTANCE;
    }

    /**
     * The shop list is converted with the reverseMap overload that takes the response's shop
     * collection. The next-page value is copied unchanged for use in the following query.
     */
    private ShopResult getShopResult(ShopsResponse shopsResponse) {
        ShopResult shopResult = new ShopResult();
        shopResult.setShopList(getShopEntityToShopMapper().reverseMap(shopsResponse.getShops()));
        shopResult.setNextPage(shopsResponse.getNextPage());
        return shopResult;
    }

    /**
     * The mapper comes from the ShopsMapperFactory singleton directly, not from the factory passed
     * to ShopsRepository.
     */
    private ShopEntityToShopMapper getShopEntityToShopMapper(){
       return (ShopEntityToShopMapper) ShopsMapperFactory.getInstance().create(ShopEntityToShopMapper.class.getSimpleName());
    }
}
