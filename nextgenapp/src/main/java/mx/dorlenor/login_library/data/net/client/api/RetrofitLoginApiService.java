package mx.dorlenor.login_library.data.net.client.api;

import mx.dorlenor.login_library.data.entity.AccountEntity;
import mx.dorlenor.login_library.data.entity.RecoveryResponseEntity;
import mx.dorlenor.login_library.data.entity.UserEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Class to do all creation authentication operations
 */

interface RetrofitLoginApiService {

    /**
     * Sign in a user to my app
     *
     * @return Response of the api call
     */
    @POST("private/accounts")
    Call<AccountEntity> signIn();

    /**
     * Create an account for the new user
     *
     * @param entity to send in body request
     * @return Response of the api call
     */
    @POST("private/accounts")
    Call<AccountEntity> signUp(@Body UserEntity entity);

    /**
     * Recovery an account of the user
     *
     * @param entity to send in body request
     * @return Response of the api call
     */
    @POST("private/accounts/otp")
    Call<RecoveryResponseEntity> recoveryAccount(@Body UserEntity entity);

    /**
     * Exists account
     *
     * @param email to set in url params
     * @return Response of the api call
     */
    @GET("public/account")
    Call<Integer> existsAccount(@Query("email") String email);

    /**
     * Login with facebook
     *
     * @param token      facebook
     * @param expiration of the token
     * @return Response of the api call
     */
    @GET("login/facebook/token")
    Call<AccountEntity> signInWithFacebook(@Query("tok") String token, @Query("exp") String expiration);
}
