/*
 * Returns the shared mapper instance that matches a simple class name; ShopsRepository and
 * ShopResponseToShopResultMapper look mappers up through it. It is itself a lazily created
 * singleton.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;

public class ShopsMapperFactory {

    private static ShopsMapperFactory INSTANCE;

    private ShopsMapperFactory(){
        //Singleton
    }

    public static ShopsMapperFactory getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ShopsMapperFactory();
        }

        return INSTANCE;
    }

    /**
     * The name is compared against three mapper class names. Any other value, including
     * LocationEntityToLocationMapper's name, returns the message mapper, and a null name throws a
     * NullPointerException.
     */
    public Mapper create(String mapper){
        Mapper shopsMapper;
        if(mapper.equals(ShopEntityToShopMapper.class.getSimpleName())){
            shopsMapper = ShopEntityToShopMapper.getInstance();
        }else if(mapper.equals(ShopResponseToShopResultMapper.class.getSimpleName())){
            shopsMapper = ShopResponseToShopResultMapper.getInstance();
        }else if(mapper.equals(ShopPackEntityToShopPackMapper.class.getSimpleName())){
            shopsMapper = ShopPackEntityToShopPackMapper.getInstance();
        }else{
            shopsMapper = MessageEntityToMessageMapper.getInstance();
        }
        return shopsMapper;
    }
}
