/*
 * Serves as the single data entry point for shops. Each public method passes its request to
 * ShopsApiService together with a RetrofitCallback. On success, the raw entity is converted into a
 * domain model by a mapper looked up by class name from ShopsMapperFactory, and the result goes to
 * the caller's RepositoryCallback. Failures are forwarded unchanged. One shared instance is kept,
 * created on the first getInstance call.
 */
package mx.dorlenor.shops_library.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.shops_library.data.entity.MessageEntity;
import mx.dorlenor.shops_library.data.entity.ShopEntity;
import mx.dorlenor.shops_library.data.entity.ShopPackEntity;
import mx.dorlenor.shops_library.data.entity.ShopsResponse;
import mx.dorlenor.shops_library.data.net.client.ShopsApiService;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;
import mx.dorlenor.shops_library.data.repository.mapper.MessageEntityToMessageMapper;
import mx.dorlenor.shops_library.data.repository.mapper.ShopEntityToShopMapper;
import mx.dorlenor.shops_library.data.repository.mapper.ShopPackEntityToShopPackMapper;
import mx.dorlenor.shops_library.data.repository.mapper.ShopResponseToShopResultMapper;
import mx.dorlenor.shops_library.data.repository.mapper.ShopsMapperFactory;
import mx.dorlenor.shops_library.domain.model.Message;
import mx.dorlenor.shops_library.domain.model.Shop;
import mx.dorlenor.shops_library.domain.model.ShopPack;
import mx.dorlenor.shops_library.domain.model.ShopResult;

public class ShopsRepository {

    private final ShopsMapperFactory shopsMapperFactory;
    private final ShopsApiService shopsApiService;
    /**
     * Holds the entity from the latest contactShopOwner call, which replaces it each time, and can
     * be read through getMessageEntity.
     */
    private MessageEntity messageEntity;

    private static ShopsRepository INSTANCE = null;

    private ShopsRepository(@NonNull ShopsApiService shopsApiService, @NonNull ShopsMapperFactory shopsMapperFactory){

        this.shopsApiService = shopsApiService;
        this.shopsMapperFactory = shopsMapperFactory;
    }

    /**
     * The arguments are used only on the first call. Later calls return the existing instance and
     * ignore them, so different dependencies take effect only after destroyInstance.
     */
    public static ShopsRepository getInstance(@NonNull ShopsApiService shopsApiService, @NonNull ShopsMapperFactory mapperFactory){
        if(INSTANCE == null){
            INSTANCE = new ShopsRepository(shopsApiService, mapperFactory);
        }
        return INSTANCE;
    }

    /**
     * The mapper is fetched inside onResponse, so mapping happens only after a successful
     * response; the Throwable from a failure reaches the caller as is.
     */
    public void getShopList(ShopsQuery shopsQuery, final RepositoryCallback<ShopResult> repositoryCallback){
        shopsApiService.fetchShops(shopsQuery, new RetrofitCallback<ShopsResponse>() {

            @Override
            public void onResponse(ShopsResponse result) {
                ShopResponseToShopResultMapper mapper = getShopResponseToShopResultMapper();
                ShopResult shopResult = mapper.reverseMap(result);
                repositoryCallback.onResponse(shopResult);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    /**
     * Same flow as getShopList: the ShopEntity from the service is converted by
     * ShopEntityToShopMapper before being handed to the callback.
     */
    public void getShopById(String shopId, final RepositoryCallback<Shop> repositoryCallback){
        shopsApiService.fetchShopById(shopId, new RetrofitCallback<ShopEntity>(){

            @Override
            public void onResponse(ShopEntity result) {
                ShopEntityToShopMapper mapper = getShopEntityToShopMapper();
                Shop shop  =   mapper.reverseMap(result);
                repositoryCallback.onResponse(shop);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    /**
     * Calls fetchShopIdByAccountId, but what reaches the caller is a full ShopPack mapped from the
     * returned ShopPackEntity.
     */
    public void getShopByAccountId(String accountId, final RepositoryCallback<ShopPack> repositoryCallback){
        shopsApiService.fetchShopIdByAccountId(accountId, new RetrofitCallback<ShopPackEntity>() {

            @Override
            public void onResponse(ShopPackEntity result) {
                ShopPackEntityToShopPackMapper mapper = getShopPackEntityToShopPackMapper();
                ShopPack shopPack = mapper.reverseMap(result);
                repositoryCallback.onResponse(shopPack);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }

        });

    }

    /**
     * The message is mapped synchronously before the request is sent, so an error while mapping is
     * thrown to the caller and no request is made. The success result is passed through without
     * any mapping.
     */
    public void contactShopOwner(String shopId, Message messageData, final RepositoryCallback<Object> repositoryCallback){
        MessageEntityToMessageMapper messageEntityToMessageMapper = getMessageEntityToMessageMapper();
        messageEntity = messageEntityToMessageMapper.map(messageData);

        shopsApiService.sendMessageShopOwner(shopId, messageEntity, new RetrofitCallback<Object>() {

            @Override
            public void onResponse(Object result) {
                repositoryCallback.onResponse(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }


    /**
     * Each getter looks a mapper up by its simple class name and casts the result. The factory
     * returns the message mapper for any name it does not recognise, so a mismatched name would
     * fail here with a ClassCastException.
     */
    private ShopEntityToShopMapper getShopEntityToShopMapper(){
        return (ShopEntityToShopMapper) shopsMapperFactory.create(ShopEntityToShopMapper.class.getSimpleName());
    }

    private ShopPackEntityToShopPackMapper getShopPackEntityToShopPackMapper(){
        return (ShopPackEntityToShopPackMapper) shopsMapperFactory.create(ShopPackEntityToShopPackMapper.class.getSimpleName());
    }

    private ShopResponseToShopResultMapper getShopResponseToShopResultMapper() {
        return (ShopResponseToShopResultMapper) shopsMapperFactory.create(ShopResponseToShopResultMapper.class.getSimpleName());
    }

    private MessageEntityToMessageMapper getMessageEntityToMessageMapper() {
        return (MessageEntityToMessageMapper) shopsMapperFactory.create(MessageEntityToMessageMapper.class.getSimpleName());
    }

    /**
     * Although this is an instance method, it clears the static field, so the next getInstance
     * call builds a fresh repository. References already handed out keep working.
     */
    @VisibleForTesting
    public void destroyInstance(){
        INSTANCE = null;
    }

    @VisibleForTesting
    public MessageEntity getMessageEntity() {
        return messageEntity;
    }
}
