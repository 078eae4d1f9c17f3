/*
 * Connects the login domain models to the network layer: each public operation turns its input
 * into request objects with mappers from LoginMapperFactory and hands them to LoginApiService with
 * a RetrofitCallback. In that callback the response entity is reverse-mapped to a domain model and
 * forwarded to the caller's RepositoryCallback, or the Throwable is forwarded unchanged. Results
 * come back only through the callback, never as return values. One shared instance lives in a
 * static field, and the last BasicAuth and UserEntity built are kept in instance fields that tests
 * can read.
 */
package mx.dorlenor.login_library.data.repository.api;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.BasicAuth;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.login_library.data.entity.AccountEntity;
import mx.dorlenor.login_library.data.entity.RecoveryResponseEntity;
import mx.dorlenor.login_library.data.entity.UserEntity;
import mx.dorlenor.login_library.data.net.client.api.LoginApiService;
import mx.dorlenor.login_library.data.repository.mapper.AccountEntityToAccountMapper;
import mx.dorlenor.login_library.data.repository.mapper.LoginMapperFactory;
import mx.dorlenor.login_library.data.repository.mapper.RecoveryResponseEntityToRecoverUserAccountMapper;
import mx.dorlenor.login_library.data.repository.mapper.SignInUserToBasicAuthMapper;
import mx.dorlenor.login_library.data.repository.mapper.SignUpUserToBasicAuthMapper;
import mx.dorlenor.login_library.data.repository.mapper.UserEntityToStringMapper;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.RecoverUserAccount;
import mx.dorlenor.login_library.domain.model.SignInUser;
import mx.dorlenor.login_library.domain.model.SignUpUser;

public class LoginRepository {

    /**
     * Shared instance, created on the first getInstance call and cleared only by destroyInstance.
     */
    private static LoginRepository INSTANCE = null;
    private final LoginApiService loginApiService;
    private final LoginMapperFactory loginMapperFactory;
    /**
     * Overwritten by each signIn and signUp, so it holds only the BasicAuth mapped by the latest
     * of those calls.
     */
    private BasicAuth basicAuth;
    /**
     * Overwritten by both signUp and recoveryAccount; after both have run it reflects whichever
     * ran last.
     */
    private UserEntity userEntity;

    /**
     * Public, so callers can build extra instances besides the one getInstance shares.
     */
    public LoginRepository(@NonNull LoginApiService loginApiService,
                           @NonNull LoginMapperFactory loginMapperFactory) {
        this.loginApiService = loginApiService;
        this.loginMapperFactory = loginMapperFactory;
    }

    /**
     * The arguments are used only while INSTANCE is null; later calls return the existing instance
     * and ignore them, so passing a different LoginApiService has no effect until destroyInstance
     * runs.
     */
    public static LoginRepository getInstance(@NonNull LoginApiService loginApiService,
                                              @NonNull LoginMapperFactory loginMapperFactory) {
        if (INSTANCE == null) {
            INSTANCE = new LoginRepository(loginApiService, loginMapperFactory);
        }
        return INSTANCE;
    }

    public void signIn(SignInUser signInUser, final RepositoryCallback<Account> repositoryCallback) {
        final SignInUserToBasicAuthMapper mapper = getSignInUserToBasicAuthMapper();
        // Stored in the field before the request is sent, so getBasicAuth reflects this call even
        // when the request then fails.
        basicAuth = mapper.map(signInUser);
        loginApiService.signIn(basicAuth, new RetrofitCallback<AccountEntity>() {
            @Override
            public void onResponse(AccountEntity accountEntity) {
                AccountEntityToAccountMapper accountEntityToAccountMapper = getAccountEntityToAccountMapper();
                // A fresh mapper is fetched from the factory on each response, and reverseMap
                // converts the entity into the domain Account.
                Account account = accountEntityToAccountMapper.reverseMap(accountEntity);
                repositoryCallback.onResponse(account);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures pass through without wrapping or mapping.
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    public void signUp(SignUpUser signUpUser, final RepositoryCallback<Account> repositoryCallback) {
        final SignUpUserToBasicAuthMapper mapper = getSignUpUserToBasicAuthMapper();
        basicAuth = mapper.map(signUpUser);

        final UserEntityToStringMapper userMapper = getUserEntityToStringMapper();
        // The UserEntity is built from the email alone, via reverseMap from a String.
        userEntity = userMapper.reverseMap(signUpUser.getEmail());

        loginApiService.signUp(basicAuth, userEntity, new RetrofitCallback<AccountEntity>() {
            @Override
            public void onResponse(AccountEntity accountEntity) {
                AccountEntityToAccountMapper accountEntityToAccountMapper = getAccountEntityToAccountMapper();
                Account account = accountEntityToAccountMapper.reverseMap(accountEntity);
                repositoryCallback.onResponse(account);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    public void recoveryAccount(String email, final RepositoryCallback<RecoverUserAccount> repositoryCallback){
        final UserEntityToStringMapper mapper = getUserEntityToStringMapper();
        // Replaces any UserEntity left by an earlier signUp.
        userEntity = mapper.reverseMap(email);
        loginApiService.recoveryAccount(userEntity, new RetrofitCallback<RecoveryResponseEntity>() {
            @Override
            public void onResponse(RecoveryResponseEntity recoveryResponseEntity) {
                RecoveryResponseEntityToRecoverUserAccountMapper recoveryResponseEntityToRecoveryMapper = getRecoveryResponseEntityToRecoveryMapper();
                RecoverUserAccount recoverUserAccount = recoveryResponseEntityToRecoveryMapper.reverseMap(recoveryResponseEntity);
                repositoryCallback.onResponse(recoverUserAccount);

            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    /**
     * The Integer from the service is forwarded as is, with no mapper and no shared field touched.
     */
    public void existsAccount(String email, final RepositoryCallback<Integer> repositoryCallback){
        loginApiService.existsAccount(email, new RetrofitCallback<Integer>() {
            @Override
            public void onResponse(Integer exists) {
                repositoryCallback.onResponse(exists);

            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * The Facebook token is sent as given; no BasicAuth or UserEntity is built, so both fields
     * keep their earlier values.
     */
    public void signInWithFacebook(String facebookUserAccessToken, final RepositoryCallback<Account> repositoryCallback) {
        loginApiService.signInWithFacebook(facebookUserAccessToken, new RetrofitCallback<AccountEntity>() {
            @Override
            public void onResponse(AccountEntity accountEntity) {
                AccountEntityToAccountMapper accountEntityToAccountMapper = getAccountEntityToAccountMapper();
                Account account = accountEntityToAccountMapper.reverseMap(accountEntity);
                repositoryCallback.onResponse(account);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Each mapper is looked up by its class's simple name; the cast assumes the factory returns
     * that type for that key, otherwise a ClassCastException is thrown at the call.
     */
    private SignInUserToBasicAuthMapper getSignInUserToBasicAuthMapper() {
        return (SignInUserToBasicAuthMapper) loginMapperFactory.create(SignInUserToBasicAuthMapper.class.getSimpleName());
    }

    private SignUpUserToBasicAuthMapper getSignUpUserToBasicAuthMapper() {
        return (SignUpUserToBasicAuthMapper) loginMapperFactory.create(SignUpUserToBasicAuthMapper.class.getSimpleName());
    }

    private AccountEntityToAccountMapper getAccountEntityToAccountMapper() {
        return (AccountEntityToAccountMapper) loginMapperFactory.create(AccountEntityToAccountMapper.class.getSimpleName());
    }

    private RecoveryResponseEntityToRecoverUserAccountMapper getRecoveryResponseEntityToRecoveryMapper() {
        return (RecoveryResponseEntityToRecoverUserAccountMapper) loginMapperFactory.create(RecoveryResponseEntityToRecoverUserAccountMapper.class.getSimpleName());
    }

    private UserEntityToStringMapper getUserEntityToStringMapper() {
        return (UserEntityToStringMapper) loginMapperFactory.create(UserEntityToStringMapper.class.getSimpleName());
    }

    /**
     * Clears only the static reference; the next getInstance builds a fresh repository from the
     * arguments it is given.
     */
    @VisibleForTesting
    public void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Lets tests check the BasicAuth built by the latest signIn or signUp; it is null until one of
     * them runs.
     */
    @VisibleForTesting
    public BasicAuth getBasicAuth() {
        return basicAuth;
    }

    /**
     * Lets tests check the UserEntity built by the latest signUp or recoveryAccount; it is null
     * until one of them runs.
     */
    @VisibleForTesting
    public UserEntity getUserEntity() {
        return userEntity;
    }
}
