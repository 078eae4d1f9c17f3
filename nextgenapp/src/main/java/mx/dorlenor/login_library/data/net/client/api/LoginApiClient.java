package mx.dorlenor.login_library.data.net.client.api;

import java.net.HttpURLConnection;
import java.util.HashMap;

import mx.dorlenor.core_library.data.client.Authorization;
import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.HeaderInterceptor;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.login_library.data.entity.AccountEntity;
import mx.dorlenor.login_library.data.entity.RecoveryResponseEntity;
import mx.dorlenor.login_library.data.entity.UserEntity;
import mx.dorlenor.login_library.data.exeption.LoginException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Client to do all creation authentication operations
 */

public class LoginApiClient extends BaseApiClient<RetrofitLoginApiService> implements LoginApiService {

    /**
     * Shared by every caller; set once by the first getInstance call and never replaced.
     */
    private static LoginApiClient loginApiClient;

    /**
     * Constructor
     *
     * @param baseApiConfig with the configuration of the client
     */
    private LoginApiClient(BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    /**
     * @param baseApiConfig with the configuration of the client
     * @return loginApiClient;
     */
    public static LoginApiClient getInstance(BaseApiConfig baseApiConfig) {
        // Lazy init without synchronization, so two threads racing here may each build a client.
        // The config of later calls is ignored once an instance exists.
        if (loginApiClient == null) {
            loginApiClient = new LoginApiClient(baseApiConfig);
        }
        return loginApiClient;
    }

    /**
     * @param authorization    to add in the request
     * @param retrofitCallback to listen callback
     */
    @Override
    public void signIn(Authorization authorization, final RetrofitCallback<AccountEntity> retrofitCallback) {
        // The Authorization object is passed to getApiService so this request carries its
        // credentials; the request itself has no body.
        getApiService(authorization).signIn().enqueue(new Callback<AccountEntity>() {

            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call     the request call;
             * @param response response http.
             */
            @Override
            public void onResponse(Call<AccountEntity> call, Response<AccountEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    // Any non-2xx status becomes a LoginException of the form "SignIn 401
                    // Unauthorized". The caller never receives the error body.
                    retrofitCallback.onFailure(new LoginException("SignIn " + response.code() + " " + response.message()));
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception (usually an HTTP malformed content) occurred creating the request or processing
             * the response.
             *
             * @param call the request call;
             * @param t    the failure
             */
            @Override
            public void onFailure(Call<AccountEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });

    }

    /**
     * @param authorization to add in the request
     * @param userEntity to send in body request
     * @param retrofitCallback to listen callback
     */
    @Override
    public void signUp(Authorization authorization, UserEntity userEntity, final RetrofitCallback<AccountEntity> retrofitCallback) {
        getApiService(authorization).signUp(userEntity).enqueue(new Callback<AccountEntity>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call     the request call;
             * @param response response http.
             */
            @Override
            public void onResponse(Call<AccountEntity> call, Response<AccountEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new LoginException("SignUp " + response.code() + " " + response.message()));
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected
             * exception (usually an HTTP malformed content) occurred creating the request or processing
             * the response.
             *
             * @param call the request call;
             * @param t    the failure
             */
            @Override
            public void onFailure(Call<AccountEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });

    }

    /**
     * @param userEntity to send in body request
     * @param retrofitCallback to listen callback
     */
    @Override
    public void recoveryAccount(UserEntity userEntity, final RetrofitCallback<RecoveryResponseEntity> retrofitCallback) {
        // Uses the service without an Authorization, unlike signIn and signUp.
        getApiService().recoveryAccount(userEntity).enqueue(new Callback<RecoveryResponseEntity>() {
            @Override
            public void onResponse(Call<RecoveryResponseEntity> call, Response<RecoveryResponseEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new LoginException("RecoverUserAccount " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<RecoveryResponseEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    /**
     * @param email to check if exists
     * @param retrofitCallback to listen callback
     */
    @Override
    public void existsAccount(String email, final RetrofitCallback<Integer> retrofitCallback) {
        getApiService().existsAccount(email).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Only a 204 counts as success here, so a 200 is reported as a failure. On success
                // the callback receives the status code (204) and not a body.
                if (response.isSuccessful()  && response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    retrofitCallback.onResponse(response.code());
                } else {
                    retrofitCallback.onFailure(new LoginException("ExistsAccount " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    /**
     * @param facebookUserAccessToken to add in the request
     * @param retrofitCallback to listen callback
     */
    @Override
    public void signInWithFacebook(String facebookUserAccessToken, final RetrofitCallback<AccountEntity> retrofitCallback) {
        // Adds a header interceptor on every call. Repeated calls may stack duplicate Referer
        // interceptors, depending on how addInterceptor handles them.
        addRefererHeader();
        // The second argument is sent as the "exp" query parameter.
        getApiService().signInWithFacebook(facebookUserAccessToken, "1521239807945").enqueue(new Callback<AccountEntity>() {
            @Override
            public void onResponse(Call<AccountEntity> call, Response<AccountEntity> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new LoginException("SignIn Facebook new " + response.code() + " " + response.message()));
                }
            }
            @Override
            public void onFailure(Call<AccountEntity> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    /**
     * Add interceptor header
     */
    private void addRefererHeader() {
        // Builds a one-entry header map, Referer: apps, that the interceptor attaches to outgoing
        // requests.
        HashMap<String, String> headersHashMap = new HashMap<>();
        headersHashMap.put("Referer", "apps");
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(headersHashMap);
        addInterceptor(headerInterceptor);
    }
}
