package mx.dorlenor.login_library.data.net.client.api;

import mx.dorlenor.core_library.data.client.Authorization;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.login_library.data.entity.AccountEntity;
import mx.dorlenor.login_library.data.entity.RecoveryResponseEntity;
import mx.dorlenor.login_library.data.entity.UserEntity;

/**
 * Contract to authentication operations
 */

public interface LoginApiService {

    /**
     * @param authorization    to add in the request
     * @param retrofitCallback to listen callback
     */
    void signIn(Authorization authorization, RetrofitCallback<AccountEntity> retrofitCallback);

    /**
     * @param authorization    to add in the request
     * @param userEntity       to send in body request
     * @param retrofitCallback to listen callback
     */
    void signUp(Authorization authorization, UserEntity userEntity, RetrofitCallback<AccountEntity> retrofitCallback);

    /**
     * @param userEntity       to send in body request
     * @param retrofitCallback to listen callback
     */
    void recoveryAccount(UserEntity userEntity, RetrofitCallback<RecoveryResponseEntity> retrofitCallback);

    /**
     * @param email            to check if exists
     * @param retrofitCallback to listen callback
     */
    void existsAccount(String email, RetrofitCallback<Integer> retrofitCallback);

    /**
     * @param facebookUserAccessToken to add in the request
     * @param retrofitCallback        to listen callback
     */
    void signInWithFacebook(String facebookUserAccessToken, RetrofitCallback<AccountEntity> retrofitCallback);

}
