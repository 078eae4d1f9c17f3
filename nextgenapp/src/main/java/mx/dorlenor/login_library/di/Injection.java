/*
 * Assembles the login feature's use cases and their request bodies from static factory methods, so
 * callers never construct repositories or clients directly. Private provide methods obtain
 * repositories through their getInstance methods. Public ones wrap a repository in a new use case
 * paired with a fresh, empty ResponseBody. Request factories create a use case's RequestBody and
 * fill it from the arguments; nothing here runs a use case. Use cases backed by the login API need
 * a BaseApiConfig, while the credential and Facebook ones take no configuration.
 */
package mx.dorlenor.login_library.di;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;
import mx.dorlenor.login_library.data.net.client.api.LoginApiClient;
import mx.dorlenor.login_library.data.net.client.facebook.FacebookClient;
import mx.dorlenor.login_library.data.net.client.smartlock.SmartLockClient;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;
import mx.dorlenor.login_library.data.repository.facebook.FacebookRepository;
import mx.dorlenor.login_library.data.repository.mapper.LoginMapperFactory;
import mx.dorlenor.login_library.data.repository.smartlock.SmartLockRepository;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;
import mx.dorlenor.login_library.domain.model.SignInUser;
import mx.dorlenor.login_library.domain.model.SignUpUser;
import mx.dorlenor.login_library.domain.usecase.ExistsAccount;
import mx.dorlenor.login_library.domain.usecase.RecoveryAccount;
import mx.dorlenor.login_library.domain.usecase.SignIn;
import mx.dorlenor.login_library.domain.usecase.SignUp;
import mx.dorlenor.login_library.domain.usecase.facebook.FacebookLogin;
import mx.dorlenor.login_library.domain.usecase.facebook.SignInWithFacebook;
import mx.dorlenor.login_library.domain.usecase.smartlock.DeleteUser;
import mx.dorlenor.login_library.domain.usecase.smartlock.DisableUser;
import mx.dorlenor.login_library.domain.usecase.smartlock.RequestUser;
import mx.dorlenor.login_library.domain.usecase.smartlock.SaveUser;

public class Injection {

    /**
     * Called afresh by every API-backed use case factory; on each call the config goes to
     * LoginApiClient.getInstance, along with the mapper factory from
     * LoginMapperFactory.getInstance.
     */
    private static LoginRepository provideLoginRepository(BaseApiConfig baseApiConfig) {
        return LoginRepository.getInstance(LoginApiClient.getInstance(baseApiConfig),
                LoginMapperFactory.getInstance());
    }

    /**
     * Delegates to UseCaseHandlerInvoker.getInstance; this class keeps no state of its own.
     */
    public static UseCaseHandlerInvoker provideUseCaseHandler() {
        return UseCaseHandlerInvoker.getInstance();
    }

    /**
     * Each call yields a new SignIn with its own empty ResponseBody, so two callers never share a
     * response object, though the repository beneath may still be shared.
     */
    public static SignIn provideSignInUseCase(BaseApiConfig baseApiConfig) {
        return new SignIn(provideLoginRepository(baseApiConfig), provideSignInResponse());
    }

    /**
     * A null user is stored as given, because no check happens here.
     */
    public static SignIn.RequestBody provideSignInRequest(SignInUser signInUser) {
        SignIn.RequestBody requestBody = new SignIn.RequestBody();
        requestBody.setSignInUser(signInUser);
        return requestBody;
    }

    private static SignIn.ResponseBody provideSignInResponse() {
        return new SignIn.ResponseBody();
    }

    /**
     * Mirrors sign-in but uses SignUp's own request and response types over the same login
     * repository factory.
     */
    public static SignUp provideSignUpUseCase(BaseApiConfig baseApiConfig) {
        return new SignUp(provideLoginRepository(baseApiConfig), provideSignUpResponse());
    }

    public static SignUp.RequestBody provideSignUpRequest(SignUpUser signUpUser) {
        SignUp.RequestBody requestBody = new SignUp.RequestBody();
        requestBody.setSignUpUser(signUpUser);
        return requestBody;
    }


    private static SignUp.ResponseBody provideSignUpResponse() {
        return new SignUp.ResponseBody();
    }

    public static RecoveryAccount provideRecoveryAccountUseCase(BaseApiConfig baseApiConfig) {
        return new RecoveryAccount(provideLoginRepository(baseApiConfig),
                provideRecoveryAccountResponse());
    }

    private static RecoveryAccount.ResponseBody provideRecoveryAccountResponse() {
        return new RecoveryAccount.ResponseBody();
    }

    /**
     * The email is set without validation, so empty or malformed addresses reach the use case
     * unchanged.
     */
    public static RecoveryAccount.RequestBody provideRecoveryAccountRequest(String email) {
        RecoveryAccount.RequestBody requestBody = new RecoveryAccount.RequestBody();
        requestBody.setEmail(email);
        return requestBody;
    }

    public static ExistsAccount provideExistsAccountUseCase(BaseApiConfig baseApiConfig) {
        return new ExistsAccount(provideLoginRepository(baseApiConfig),
                provideExistsAccountResponse());
    }

    /**
     * Builds ExistsAccount's own body type, even though its input is a single email string, as
     * with recovery.
     */
    public static ExistsAccount.RequestBody provideExistsAccountRequest(String email) {
        ExistsAccount.RequestBody existsAccount = new ExistsAccount.RequestBody();
        existsAccount.setEmail(email);
        return existsAccount;
    }

    private static ExistsAccount.ResponseBody provideExistsAccountResponse() {
        return new ExistsAccount.ResponseBody();
    }

    /**
     * Backs all four credential use cases. Because SmartLockRepository.getInstance keeps its first
     * instance, the client passed here matters only on the first call or after destroyInstance.
     */
    private static SmartLockRepository provideSmartLockRepository() {
        return SmartLockRepository.getInstance(SmartLockClient.getInstance());
    }

    /**
     * Credential use cases take no configuration; the client they act through arrives later in
     * each request body rather than at construction.
     */
    public static SaveUser provideSaveUserUseCase() {
        return new SaveUser(provideSmartLockRepository(), provideSaveUserResponse());
    }

    /**
     * Only stores both references; nothing here checks the client's connection state.
     */
    public static SaveUser.RequestBody provideSaveUserRequest(GoogleApiClient googleApiClient,
                                                              Credential credential) {
        SaveUser.RequestBody saveUser = new SaveUser.RequestBody();
        saveUser.setCredential(credential);
        saveUser.setGoogleApiClient(googleApiClient);
        return saveUser;
    }

    private static SaveUser.ResponseBody provideSaveUserResponse() {
        return new SaveUser.ResponseBody();
    }

    /**
     * Gets the same repository instance as the other credential factories.
     */
    public static DeleteUser provideDeleteUserUseCase() {
        return new DeleteUser(provideSmartLockRepository(), provideDeleteUserResponse());
    }

    public static DeleteUser.RequestBody provideDeleteUserRequest(GoogleApiClient googleApiClient,
                                                                  Credential credential) {
        DeleteUser.RequestBody deleteUser = new DeleteUser.RequestBody();
        deleteUser.setCredential(credential);
        deleteUser.setGoogleApiClient(googleApiClient);
        return deleteUser;
    }

    private static DeleteUser.ResponseBody provideDeleteUserResponse() {
        return new DeleteUser.ResponseBody();
    }

    public static RequestUser provideRequestUserUseCase() {
        return new RequestUser(provideSmartLockRepository(), provideRequestUserResponse());
    }

    /**
     * Takes a CredentialRequest describing what to fetch, stored under the same setCredential name
     * that the save and delete bodies use for a Credential.
     */
    public static RequestUser.RequestBody provideRequestUserRequest(GoogleApiClient googleApiClient,
                                                                    CredentialRequest credentialRequest) {
        RequestUser.RequestBody requestUser = new RequestUser.RequestBody();
        requestUser.setCredential(credentialRequest);
        requestUser.setGoogleApiClient(googleApiClient);
        return requestUser;
    }

    private static RequestUser.ResponseBody provideRequestUserResponse() {
        return new RequestUser.ResponseBody();
    }

    public static DisableUser provideDisableUserUseCase() {
        return new DisableUser(provideSmartLockRepository(), provideDisableUserResponse());
    }

    /**
     * Needs only the client, matching disableUser in the data source, which takes no credential.
     */
    public static DisableUser.RequestBody provideDisableUserRequest(GoogleApiClient googleApiClient) {
        DisableUser.RequestBody requestBody = new DisableUser.RequestBody();
        requestBody.setGoogleApiClient(googleApiClient);
        return requestBody;
    }

    private static DisableUser.ResponseBody provideDisableUserResponse() {
        return new DisableUser.ResponseBody();
    }

    /**
     * Built from the Facebook client and the same mapper factory as the login repository, with no
     * BaseApiConfig involved.
     */
    private static FacebookRepository provideFacebookRepository() {
        return FacebookRepository.getInstance(FacebookClient.getInstance(),
                LoginMapperFactory.getInstance());
    }

    /**
     * Takes no configuration; the login button and callback manager reach it only through the
     * request body from provideFacebookLoginRequest.
     */
    public static FacebookLogin provideFacebookLoginUseCase() {
        return new FacebookLogin(provideFacebookRepository(), provideFacebookLoginResponse());
    }

    /**
     * Both arguments are stored by reference, so the use case works with the caller's own button
     * and callback manager objects.
     */
    public static FacebookLogin.RequestBody provideFacebookLoginRequest(LoginButton loginButton,
                                                                        CallbackManager callbackManager) {
        FacebookLogin.RequestBody requestBody = new FacebookLogin.RequestBody();
        requestBody.setLoginButton(loginButton);
        requestBody.setCallbackManager(callbackManager);
        return requestBody;
    }

    private static FacebookLogin.ResponseBody provideFacebookLoginResponse() {
        return new FacebookLogin.ResponseBody();
    }

    /**
     * Built on the login API repository rather than the Facebook repository, so this step needs a
     * BaseApiConfig while provideFacebookLoginUseCase does not.
     */
    public static SignInWithFacebook provideSignInWithFacebookUseCase(BaseApiConfig baseApiConfig) {
        return new SignInWithFacebook(provideLoginRepository(baseApiConfig),
                provideSignInWithFacebookResponse());
    }

    public static SignInWithFacebook.RequestBody provideSignInWithFacebookRequest(FacebookUserProfile facebookUserProfile) {
        SignInWithFacebook.RequestBody requestBody = new SignInWithFacebook.RequestBody();
        // The setter is given the whole profile object; the token is read from it later.
        requestBody.setFacebookUserProfile(facebookUserProfile);
        return requestBody;
    }

    private static SignInWithFacebook.ResponseBody provideSignInWithFacebookResponse() {
        return new SignInWithFacebook.ResponseBody();
    }
}
