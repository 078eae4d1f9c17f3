/*
 * Holds the app's signed-in account session: it restores the session from local storage on init,
 * signs in through a token, a social token, account creation or the Facebook login callback, and
 * clears everything on sign-out. Each successful sign-in passes through onSignInAuthorized, then
 * setAuthorization, then fetchAccount, then signIn, which stores the account model, persists it,
 * and rebuilds the per-account saved-ads, saved-searches and own-ads managers when the account id
 * changes. Tokens, the account model and the statusChanged and realUserLogin flags are shared by
 * these steps and read later by asynchronous callbacks. Results reach callers only as message-bus
 * posts, never as return values.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.UserProfileImagesManager;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountShopStatusChanged;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.LoginOrCreateAccountMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SavedSearchesCountersUpdated;
import com.oblera.scm.nextgenapp.backend.bus.messages.SocialSessionMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.UpdateAccountMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.MyAdListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedSearchesManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.SavedSearchesList;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingDeviceTokenUtils;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingLocator;
import com.oblera.scm.nextgenapp.models.AccountApiModel;
import com.oblera.scm.nextgenapp.models.AccountUpdateReply;
import com.oblera.scm.nextgenapp.models.AuthorizedAccount;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.SignInApiModel;
import com.oblera.scm.nextgenapp.models.internal.AuthToken;
import com.oblera.scm.nextgenapp.models.internal.CountersModel;
import com.oblera.scm.nextgenapp.models.internal.OneTimeAuthToken;
import com.oblera.scm.nextgenapp.models.requests.AccountUpdateRequest;
import com.oblera.scm.nextgenapp.models.requests.AccountsRequest;
import com.oblera.scm.nextgenapp.models.requests.RequestAccount;
import com.oblera.scm.nextgenapp.models.requests.RequirePasswordRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.shops_library.di.Injection;
import mx.dorlenor.shops_library.domain.model.ShopPack;
import mx.dorlenor.shops_library.domain.usecase.GetShopIdByAccountId;

import org.json.JSONObject;

/**
 * Also acts as the Facebook login callback, so an instance can be handed to the Facebook SDK;
 * onSuccess turns the Facebook access token into a sign-in against the app's own API.
 */
public class AccountManager implements FacebookCallback<LoginResult> {
    public static final int CREDENTIALS_FACEBOOK = 0;
    public static final int CREDENTIALS_GOOGLE_PLUS = 1;
    public static final int CREDENTIALS_EMAIL = 2;
    /**
     * Request id for the account fetch, and the storage key under which the authorized account,
     * its access token and its token type are persisted.
     */
    public static final String GET_ACCOUNT_ID = "GET_ACCOUNT_ID";
    public static final String ACCOUNT_FILENAME = "ACCOUNT_FILE";
    private static final String TAG = AccountManager.class.getSimpleName();
    private static final String CREATE_ACCOUNT_ID = "CREATE_ACCOUNT_ID";
    private static final String UPDATE_ACCOUNT_ID = "UPDATE_ACCOUNT_ID";
    private static final String SIGN_IN_ID = "SIGN_IN_ID";
    protected SavedAdsManager mSavedAdsManager;
    protected MyAdListManager mMyAdListManager;
    protected SavedSearchesList mSavedSearchesList;
    private String mTokenType;
    private String mAccessToken;
    private AccountApiModel mAccountApiModel;
    private SavedSearchesManager mSavedSearchesManager;
    private Context mContext;
    /**
     * Wall-clock millis of the last successful account fetch; it stays 0 until the first success,
     * so the first refresh check always passes.
     */
    private long mAccountInfoTimestamp;
    /**
     * Set only by the shop use case callback and cleared on sign-out; null when shops are disabled
     * or no pack was returned.
     */
    private ShopPack shopPack;
    /**
     * True when the last signIn switched to a different account id, including the first sign-in;
     * it is read later by the asynchronous shop callback, not captured.
     */
    private boolean statusChanged;
    /**
     * Whether the current sign-in came from a user action (true) or from a social-token or
     * account-update refresh (false); it is forwarded in AccountStatusChangedMessage.
     */
    private boolean realUserLogin;

    public AccountManager(Context context) {
        mContext = context;
    }

    /**
     * Entry point after construction; restoring the saved session is asynchronous, so isSignedIn
     * stays false until the stored account has loaded.
     */
    public void init() {
        loginFromSavedData();
    }

    /**
     * On load, the stored tokens are installed first so the follow-up fetch carries the header.
     * Then the cached model is signed in at once, so the UI has an account before the network
     * answers, and a fresh copy is fetched. A missing or unreadable file only logs and leaves the
     * user signed out.
     */
    private void loginFromSavedData() {
        M.getStorageManager().fromStorageAsync(ACCOUNT_FILENAME, AuthorizedAccount.class, mContext, new LocalStorageManager.OnResourceLoadedListener<AuthorizedAccount>() {
            @Override
            public void resourceLoaded(AuthorizedAccount authorizedAccount) {
                if (authorizedAccount != null){
                    String accountId = authorizedAccount.accountApiModel.account.getCleanId();

                    setAuthorization(authorizedAccount.accessToken,
                            authorizedAccount.tokenType,
                            accountId);
                    signIn(authorizedAccount.accountApiModel, true);
                    fetchAccount(accountId, true);
                }
            }

            @Override
            public void resourceNotLoaded(Exception e) {
                Log.e(TAG, e.toString());
            }
        });
    }

    /**
     * Writes synchronously and only while signed in, so a signed-out state never overwrites the
     * file; a storage IOException is logged and the in-memory session is kept.
     */
    private void saveAccountData() {
        if (isSignedIn()) {
            AuthorizedAccount authorizedAccount = new AuthorizedAccount(mAccountApiModel,
                    mAccessToken,
                    mTokenType);
            try {
                M.getStorageManager().toStorage(authorizedAccount,
                        ACCOUNT_FILENAME,
                        mContext);
            } catch (IOException exception) {
                Log.e(TAG, "Could not store credentials", exception);
            }
        }
    }

    /**
     * Removal is fire-and-forget; both callbacks ignore the outcome. Profile images are deleted
     * right away, without waiting for the file removal.
     */
    private void deleteAccountData() {
        M.getStorageManager().removeFromStorageAsync(ACCOUNT_FILENAME, new LocalStorageManager.OnResourceRemovedListener() {
            @Override
            public void resourceRemoved() {

            }

            @Override
            public void resourceNotRemoved(Exception e) {

            }
        });
        UserProfileImagesManager.deleteProfileImages(mContext);
    }

    public boolean isSignedIn() {
        return mAccountApiModel != null && mAccountApiModel.account != null;
    }

    public SavedSearchesList getSavedSearchesList() {
        return mSavedSearchesList;
    }

    /**
     * Builds a new PreferencesManager on every call; user-specific preferences are loaded only
     * when an account is present, otherwise the defaults of a fresh instance are returned.
     */
    public PreferencesManager getPreferences() {
        PreferencesManager preferences = new PreferencesManager(mContext);

        if (mAccountApiModel != null && mAccountApiModel.account != null) {
            preferences.loadUserPrefs(mContext, mAccountApiModel.account.getCleanId());
        }

        return preferences;
    }

    public String getAccountId() {
        String accountId = null;
        if (isSignedIn()) {
            accountId = mAccountApiModel.account.getCleanId();
        }

        return accountId;
    }

    /**
     * Throttled refresh: with a last fetch at t=1,000,000 ms, a call at 1,100,000 ms skips and one
     * at 1,120,000 ms fetches. The timestamp moves only on success, so failed fetches do not delay
     * the next try. The refresh passes realUserLogin false.
     */
    public void updateAccountInfoIfNeeded() {
        if (isSignedIn()) {
            // Refresh the account at most once every two minutes
            if (new Date().getTime() - mAccountInfoTimestamp >= 120000L) {
                fetchAccount(getAccountId(), false);
            }
        }

    }

    public void uploadAccountImage() {
    }

    public void resetPassword() {
    }

    /**
     * Sends only the email in the body, authenticated by the supplied token; success is handled
     * like a user-driven sign-in, and failure is reported through LoginOrCreateAccountMessage
     * carrying the error.
     */
    public void createAccount(AuthToken authToken, String email) {
        AccountsRequest createAccountRequest = new AccountsRequest();
        RequestAccount accountRequest = new RequestAccount();
        accountRequest.email = email;
        createAccountRequest.account = accountRequest;

        M.getTrafficManager().doRequest(
                new APIRequest.Builder()
                        .requestId(CREATE_ACCOUNT_ID)
                        .endpoint(ApiEndpoint.CREATE_ACCOUNT)
                        .header("Authorization", authToken.generateToken())
                        .body(createAccountRequest)
                        .listener(new OnNetworkResponseListener<SignInApiModel>() {
                            @Override
                            public void onResponse(SignInApiModel model) {
                                onSignInAuthorized(model, true);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                M.getMessageBus().post(new LoginOrCreateAccountMessage(error));
                            }
                        })
                        .build()
        );
    }

    public void cancelCreateAccount() {
        M.getTrafficManager().cancelRequest(ApiEndpoint.CREATE_ACCOUNT, CREATE_ACCOUNT_ID);
    }

    /**
     * Token-only sign-in with no body; success counts as a real user login. It shares SIGN_IN_ID
     * with the social variant, so cancelSignIn cancels either.
     */
    public void signInWithToken(AuthToken authToken) {
        M.getTrafficManager().doRequest(
                new APIRequest.Builder()
                        .header("Authorization", authToken.generateToken())
                        .endpoint(ApiEndpoint.SIGN_IN)
                        .requestId(SIGN_IN_ID)
                        .cancelSameRequests(true)
                        .listener(new OnNetworkResponseListener<SignInApiModel>() {
                            @Override
                            public void onResponse(SignInApiModel model) {
                                onSignInAuthorized(model, true);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                M.getMessageBus().post(new LoginOrCreateAccountMessage(error));
                            }
                        })
                        .build()
        );
    }

    /**
     * Like signInWithToken but sends the RequirePasswordRequest as body, and success is passed on
     * with realUserLogin false.
     */
    public void signInWithSocialToken(AuthToken authToken, RequirePasswordRequest account) {
        M.getTrafficManager().doRequest(
                new APIRequest.Builder()
                        .header("Authorization", authToken.generateToken())
                        .endpoint(ApiEndpoint.SIGN_IN)
                        .body(account)
                        .requestId(SIGN_IN_ID)
                        .cancelSameRequests(true)
                        .listener(new OnNetworkResponseListener<SignInApiModel>() {
                            @Override
                            public void onResponse(SignInApiModel model) {
                                onSignInAuthorized(model, false);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                M.getMessageBus().post(new LoginOrCreateAccountMessage(error));
                            }
                        })
                        .build()
        );
    }

    public void cancelSignIn() {
        M.getTrafficManager().cancelRequest(ApiEndpoint.SIGN_IN, SIGN_IN_ID);
    }

    /**
     * The flag is stored before anything else so later steps see it. If the reply has no account
     * or account id, cleanId stays empty: the authorization is still installed, but fetchAccount
     * then sends no request and signIn never runs for this reply.
     */
    public void onSignInAuthorized(SignInApiModel model, boolean realUserLogin) {
        this.realUserLogin = realUserLogin;
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.EVENT_LOGIN_SUCCESSFUL).build());
        String cleanId = "";
        if(model.account != null && model.account.accountId != null) {
            cleanId = model.account.getCleanId();
        }

        M.getMessageBus().post(new LoginOrCreateAccountMessage(model));
        // Must precede fetchAccount, because the fetch request relies on the authorization header
        // installed here.
        setAuthorization(model.accessToken, model.tokenType, cleanId);
        fetchAccount(cleanId, realUserLogin);

    }

    /**
     * After an update the server returns fresh tokens; they replace the current ones before the
     * account is re-fetched as a non-user refresh.
     */
    private void onAccountUpdated(AccountUpdateReply model) {
        String cleanId = model.account.getCleanId();
        Log.d(TAG, "cleanId " + cleanId);

        setAuthorization(model.accessToken, model.tokenType, cleanId);
        fetchAccount(cleanId, false);
    }

    /**
     * Tokens are replaced only when both are non-null, so a reply missing either keeps the
     * previous pair; the current header is still pushed to the traffic manager either way.
     * accountId is used only for logging.
     */
    private void setAuthorization(String accessToken, String tokenType, String accountId) {
        if (accessToken != null && tokenType != null) {
            mAccessToken = accessToken;
            mTokenType = tokenType;
        }
        Log.d(TAG, "accountId " + accountId);
        M.getTrafficManager().setAuthorization(getAuthorization());
    }

    /**
     * An empty or null accountId sends nothing. On success the timestamp is stamped and signIn
     * receives the captured realUserLogin value. Only a 401 response signs the user out; any other
     * error, including one without a network response, is ignored and keeps the current session.
     */
    private void fetchAccount(String accountId, final boolean realUserLogin) {
        // The field is set before the request is sent, so it is already in place when the response
        // arrives; the listener itself uses the captured parameter.
        this.realUserLogin = realUserLogin;
        if (!TextUtils.isEmpty(accountId)) {
            M.getTrafficManager().doRequest(
                    new APIRequest.Builder()
                            .requestId(GET_ACCOUNT_ID)
                            .endpoint(ApiEndpoint.GET_ACCOUNT)
                            .parameter("account_id", accountId)
                            .parameter("ad_counts", "true")
                            .parameter("ad_events", "true")
                            .listener(new OnNetworkResponseListener<AccountApiModel>() {

                                @Override
                                public void onResponse(AccountApiModel model) {
                                    mAccountInfoTimestamp = new Date().getTime();
                                    signIn(model, realUserLogin);
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (error.networkResponse != null &&
                                            error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                        signOut();
                                    }
                                }
                            })
                            .build()
            );
        }
    }

    /**
     * Uses the current account id as the account_id parameter. The reply is posted to listeners
     * before onAccountUpdated refreshes the tokens and re-fetches the account; a failure is posted
     * with the error and changes no state.
     */
    public void updateAccount(AccountUpdateRequest accountRequest) {
        M.getTrafficManager().doRequest(
                new APIRequest.Builder()
                        .requestId(UPDATE_ACCOUNT_ID)
                        .endpoint(ApiEndpoint.UPDATE_ACCOUNT)
                        .parameter("account_id", getAccountId())
                        .body(accountRequest)
                        .listener(new OnNetworkResponseListener<AccountUpdateReply>() {
                            @Override
                            public void onResponse(AccountUpdateReply model) {
                                M.getMessageBus().post(new UpdateAccountMessage(model));
                                onAccountUpdated(model);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                M.getMessageBus().post(new UpdateAccountMessage(error));
                            }
                        })
                        .build()
        );
    }

    public void cancelUpdateAccount() {
        M.getTrafficManager().cancelRequest(ApiEndpoint.UPDATE_ACCOUNT, UPDATE_ACCOUNT_ID);
    }

    public void signIn(AccountApiModel accountApiModel) {
        signIn(accountApiModel, true);
    }

    /**
     * A null model or a model without account is ignored, leaving any current session as it is.
     * Otherwise it replaces the model, rebuilds the per-account managers when the id changed,
     * persists the session, reports status and starts messaging login.
     */
    protected void signIn(AccountApiModel accountApiModel, final boolean realUserLogin) {
        this.realUserLogin = realUserLogin;
        if (accountApiModel == null || accountApiModel.account == null) {
            return;
        }

        statusChanged = false;
        // Captured before the model is replaced; null on first sign-in, which makes the comparison
        // below fail and the managers get built.
        String oldCleanAccountId = mAccountApiModel == null ? null : mAccountApiModel.account.getCleanId();
        mAccountApiModel = accountApiModel;

        // Example: a refresh returning the same id keeps the existing managers and their loaded
        // lists with statusChanged false; a different id, or the first sign-in, creates new ones.
        // The saved-searches list is opened per account id, and the counters listener is attached
        // here.
        if (!getAccountId().equals(oldCleanAccountId)) {
            mSavedAdsManager = new SavedAdsManager(M.getTrafficManager(), this);
            mSavedAdsManager.startLoading();

            mSavedSearchesList = new SavedSearchesList(getAccountId(), mContext);
            mSavedSearchesManager = new SavedSearchesManager(M.getTrafficManager(),
                    getSavedSearchesList());
            mSavedSearchesManager.setListChangeListener(countersListener);

            mMyAdListManager = new MyAdListManager(M.getTrafficManager(), this);
            statusChanged = true;
        }

        // Runs after the model swap so the file always holds the newest model together with the
        // current tokens.
        saveAccountData();

        // With shops enabled, the signed-in AccountStatusChangedMessage is not posted here; the
        // shop use case callback posts it after its lookup, and REQUESTING is announced meanwhile.
        if (ConfigContainer.getConfig().isShopsEnabled()) {
            startShopPackUseCase();
            M.getMessageBus().post(new AccountShopStatusChanged(AccountShopStatusChanged.Status.REQUESTING));
        } else {
            M.getMessageBus().post(new AccountStatusChangedMessage(true, statusChanged, realUserLogin));
        }

        if (statusChanged) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_ACCOUNT_LOGGED_IN).build());
        }

        // Runs on every signIn, including repeated refreshes of the same account, not only when
        // statusChanged is true.
        MessagingDeviceTokenUtils.subscribeKnockerUser();

        MessagingLocator messagingCenterLocator = MessagingLocator.getInstance();
        if(ConfigContainer.getConfig().isMessagingCenterEnabled() && messagingCenterLocator != null && mAccountApiModel.account != null){
            messagingCenterLocator.provideInitializeMessaging().login();
        }
    }
    
    /**
     * The local statusChanged is true only if a model existed, so signing out twice posts the
     * logged-out event once and reports no change the second time. The messaging logout needs the
     * account uuid, so it runs before the model is cleared.
     */
    public void signOut() {
        boolean statusChanged = mAccountApiModel != null;
        if(statusChanged) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_ACCOUNT_LOGGED_OUT).build());
        }
        
        if(ConfigContainer.getConfig().isMessagingCenterEnabled() && statusChanged && mAccountApiModel.account != null) {
            MessagingLocator objectLocator = MessagingLocator.getInstance();
            objectLocator.provideLogoutUseCase().logout(mAccountApiModel.account.uuid);

            MessagingDeviceTokenUtils.unSubscribeKnockerUser();
        }

        // Dropping the managers and closing the saved-searches list ends per-account state; the
        // next signIn sees a null old id and builds new managers.
        mAccountApiModel = null;
        mSavedAdsManager = null;
        mMyAdListManager = null;
        if (mSavedSearchesList != null) {
            mSavedSearchesList.close();
            mSavedSearchesList = null;
        }

        // Clear Shop Pack data
        shopPack = null;

        mAccessToken = null;
        mTokenType = null;
        // Clears the header on the traffic manager so later requests go out unauthenticated, then
        // removes the persisted session.
        M.getTrafficManager().setAuthorization(null);
        deleteAccountData();

        M.getMessageBus().post(new AccountStatusChangedMessage(false, statusChanged, false));
    }

    public Account getAccount() {
        return getAccountApiModel() != null ? getAccountApiModel().account : null;
    }

    public AccountApiModel getAccountApiModel()
    {
        return mAccountApiModel;
    }

    /**
     * Joins type and token with one space, e.g. type "T" and token "abc" give "T abc"; a null
     * field is rendered by string concatenation as the text null.
     */
    public String getAuthorization() {
        return mTokenType + " " + mAccessToken;
    }

    public SavedAdsManager getSavedAdsManager() {
        return mSavedAdsManager;
    }

    public MyAdListManager getMyAdListManager() {
        return mMyAdListManager;
    }

    public void startCountersUpdate() {
        mSavedSearchesManager.clear();
    }

    /**
     * Returns null when signed out or when the lookup throws. A missing or not-yet-updated counter
     * triggers a reload; the reload reaches listeners through countersListener posting
     * SavedSearchesCountersUpdated.
     */
    public CountersModel getCounters(int index) {
        CountersModel savedSearchCounters = null;

        if (isSignedIn()) {
            try {
                ListItem<CountersModel> countersModelItem =
                        mSavedSearchesManager.getIndex(index, true);
                savedSearchCounters = countersModelItem.getModel();
            } catch (Exception exception) {
                Log.e(TAG, "Could not open saved searches, index " + index, exception);
            }

            if (savedSearchCounters == null || !savedSearchCounters.isUpdated()) {
                mSavedSearchesManager.startLoading();
            }
        }

        return savedSearchCounters;
    }

    /**
     * Yields true only when signed in and canPublish is Boolean.TRUE; a null canPublish counts as
     * false, and the null check prevents an unboxing exception.
     */
    public boolean isRequirementsFulfilled(String[] requirements) {

        boolean result = true;
        if(M.getAccountManager().isSignedIn()) {
            Account account = mAccountApiModel.account;
            result = (account.canPublish != null && account.canPublish);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Only list updates matter here: each one is posted as SavedSearchesCountersUpdated, and the
     * other list states are ignored.
     */
    RemoteListManager.OnListChangedListener countersListener = new RemoteListManager.OnListChangedListener() {
        @Override
        public void onListIsLoading() {

        }

        @Override
        public void onListIsEmpty() {

        }

        @Override
        public void onListIsComplete() {

        }

        @Override
        public void onListIsRefreshing() {

        }

        @Override
        public void onListUpdated() {
            M.getMessageBus().post(new SavedSearchesCountersUpdated());
        }

        @Override
        public void onListHalted() {

        }

        @Override
        public void onNetworkError(VolleyError error) {

        }
    };

    /**
     * A result without an access token is dropped silently. Otherwise a Graph "me" request asks
     * only for the email field, and the answer is handled asynchronously in onCompleted.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        if (loginResult.getAccessToken() != null) {
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject userObject, GraphResponse response) {
                    Log.v("LoginActivity", response.toString());
                    boolean somethingWentWrong = false;

                    // Getting the email or public profile information
                    if (userObject != null && userObject.optString("email") != null) {
                        // The Facebook token becomes a one-time auth token. The email and token
                        // are announced before the API sign-in starts, and that sign-in then
                        // reports through LoginOrCreateAccountMessage.
                        AuthToken authToken = new OneTimeAuthToken(loginResult.getAccessToken().getToken(), AuthToken.Type.FACEBOOK);
                        M.getMessageBus().post(new SocialSessionMessage(userObject.optString("email"), authToken));
                        signInWithToken(authToken);
                    } else {
                        somethingWentWrong = true;
                        Log.e(TAG, "The user object from facebook was null");
                    }

                    // Something went wrong
                    if (response.getError() != null) {
                        // This check is separate from the user-object check, so either a missing
                        // user object or a Graph error marks the attempt as failed.
                        somethingWentWrong = true;
                        Log.e(TAG, response.getError().toString());
                    }

                    // A SocialSessionMessage with null email and token is the failure signal, the
                    // same one onError posts.
                    if (somethingWentWrong) {
                        M.getMessageBus().post(new SocialSessionMessage(null, null));
                    }

                }
            });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "email");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Reports a Facebook SDK failure with the same null SocialSessionMessage as a failed Graph
     * lookup; cancellation above posts nothing.
     */
    @Override
    public void onError(FacebookException error) {
        M.getMessageBus().post(new SocialSessionMessage(null, null));
    }

    /**
     * Looks up the shop pack for the current account id. Both success and failure post a signed-in
     * AccountStatusChangedMessage, so listeners waiting after REQUESTING always get a status. The
     * flags are read when the callback runs, not when the lookup started.
     */
    private void startShopPackUseCase() {
        GetShopIdByAccountId getShopIdByAccountIdUseCase = Injection.provideGetShopIdByAccountIdUseCase(ConfigContainer.getConfig().getShopsApi());

        Injection.provideUseCaseHandler().execute(
                getShopIdByAccountIdUseCase,
                Injection.provideGetShopIdByAccountIdRequest(M.getAccountManager().getAccountId()),
                new UseCase.Callback<GetShopIdByAccountId.ResponseBody>() {
                    @Override
                    public void onResponse(GetShopIdByAccountId.ResponseBody responseBody) {
                        ShopPack shopPack = responseBody.getShopPack();

                        // A null pack leaves any previously stored pack in place; only signOut
                        // clears it.
                        if (shopPack != null) {
                            AccountManager.this.shopPack = shopPack;
                        }

                        M.getMessageBus().post(new AccountStatusChangedMessage(true, statusChanged,realUserLogin));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        M.getMessageBus().post(new AccountStatusChangedMessage(true, statusChanged, realUserLogin));
                    }
                }
        );
    }

    public ShopPack getShopPack() {
        return shopPack;
    }
}
