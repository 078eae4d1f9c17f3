/*
 * Supplies the messaging library with the app's settings, session data, HTTP client and
 * notification resources. One instance is kept in a static field: the two-argument getInstance
 * creates it, and the no-argument getInstance returns it or throws. The user id, name and token
 * are read from the account manager each time they are asked for, with empty strings when no one
 * is signed in. The REST builder adds a language header and an interceptor that writes the current
 * account token into each request.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.RtmObjectLocator;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider;
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.Utils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MessagingLocator extends MessagingUIObjectLocator {

  private static final String KNOCKER_CLASSPATH = "com.oblera.knocker.android.Knocker";
  private static final String TAG = MessagingLocator.class.getSimpleName();
  public static final String LOCATION_SERVICE_URL = "https://maps.googleapis.com/";

  private Application application;

  /**
   * Set only by the two-argument getInstance; the constructors do not store into it.
   */
  private static MessagingLocator instance;

  /**
   * Leaves application unset, so methods that read it depend on the other constructor.
   */
  public MessagingLocator(final String packageName, final String providerAuthority,
      final ClassChecker classChecker, final RtmObjectLocator mobilyObjectLocator,
      final MessagingAgentConfiguration messagingAgentConfiguration) {
    super(packageName, providerAuthority, classChecker, mobilyObjectLocator, messagingAgentConfiguration);
  }

  public MessagingLocator(final Application application, final MessagingAgentConfiguration messagingAgentConfiguration) {
    super(application, messagingAgentConfiguration);
    this.application = application;
  }

  public static MessagingLocator getInstance(final Application application,
      final MessagingAgentConfiguration messagingAgentConfiguration) {
    // Only the first call creates the instance; later calls return it and ignore their arguments.
    if (instance == null) {
      instance = new MessagingLocator(application, messagingAgentConfiguration);
    }
    return instance;
  }

  public static MessagingLocator getInstance() {
    if (instance == null) {
      throw new IllegalStateException("MessagingCenterLocator is not initialized");
    }
    return instance;
  }

  @Override protected File provideDirectory() {
    // Messages are stored in a folder under external storage that is created on first use.
    File messagingFolder = new File(Environment.getExternalStorageDirectory(),"smmx");
    if(!messagingFolder.exists()){
      messagingFolder.mkdirs();
    }
    return messagingFolder;
  }

  @Nullable @Override public UserNameProvider provideUserNameProvider() {
    // The name is looked up on each call rather than captured, so it follows sign-in and sign-out.
    return () -> {
      return getUserName();
    };
  }

  @Override public String provideGoogleMapsKey() {
    return "YOUR_GOOGLE_MAPS_API_KEY";
  }

  @NonNull @Override public ImmutableSessionProvider getImmutableSessionProvider() {
    // When signed out, both id and token are empty strings; the action token is always null.
    return new ImmutableSessionProvider(getUserUUID(), getTokenAccount(), null);
  }

  @Override public String provideLocationHostUrl() {
    return LOCATION_SERVICE_URL;
  }

  @Override public String provideHostUrl() {
    return ConfigContainer.getConfig().getMessagingCenterServerUrl();
  }

  @Override public SessionProvider<HLSession> provideSessionProvider() {
    // Each call to getSession builds a fresh observable, so the session always reflects the
    // current account.
    return MessagingLocator.this::createSessionObservable;
  }

  @Override public AdProvider createAdsProvider() {
    return M.getMessagingCenterRemoteAdListManager();
  }

  @Override  public Context provideApplicationContext() {
    return application.getApplicationContext();
  }

  @Override public Application provideApplication() {
    return application;
  }

  @Override public RestBuilder provideMessagingRestBuilder(MessagingRequestInterceptor requestInterceptor) {
    NGARestBuilder ngaRestBuilder = new NGARestBuilder(ConfigContainer.getConfig().getMessagingCenterServerUrl(), provideRequestInterceptor());
    // Every messaging request carries the configured application language; full logging is enabled
    // only in debug mode.
    ngaRestBuilder.addHeader("Accept-Language",ConfigContainer.getConfig().getApplicationLanguage());
    if (provideMessagingConfiguration().isDebugMode()) {
      ngaRestBuilder.fullLog();
    }
    return ngaRestBuilder;
  }

  private String getUserUUID() {
    String userUUID = "";
    if (M.getAccountManager().isSignedIn()) {
      userUUID = M.getAccountManager().getAccountApiModel().account.uuid;
    }
    return userUUID;
  }

  private String getUserName() {
    String userName = "";
    if (M.getAccountManager().isSignedIn()) {
      userName = M.getAccountManager().getAccountApiModel().account.name;
    }
    return userName;
  }

  /**
   * Checks for an account object rather than isSignedIn, and falls back to an empty token when
   * none exists.
   */
  private String getTokenAccount() {
    Account account = M.getAccountManager().getAccount();
    String tokenAccount = "";
    if (account != null) {
      tokenAccount = M.getAccountManager().getAuthorization();
    }
    return tokenAccount;
  }

  @NonNull
  private Observable<HLSession> createSessionObservable() {
    // The getters query the account on every call instead of storing values, so a session object
    // stays current after token changes.
    return Observable.just(new HLSession() {
      @Override public String getId() {
        return getUserUUID();
      }

      @Override public String getToken() {
        return getTokenAccount();
      }

      @Override public String getActionToken() {
        return null;
      }
    });
  }

  @NonNull
  private X509TrustManager getTrustManager() {
    TrustManagerFactory trustManagerFactory = null;
    try {
      trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trustManagerFactory.init((KeyStore) null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    assert trustManagerFactory != null;
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
    if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
      throw new IllegalStateException(
        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }
    return (X509TrustManager) trustManagers[0];
  }

  @Override public DownloadPriorityManager provideDownloadPriorityManager() {
    return new DownloadPriorityManager() {
      @Override
      public boolean forceToDownload(){
        // Downloads are forced only while the device is on Wi-Fi.
        return Utils.isWifiConnected(application);
      }
    };
  }

  /**
   * Inner, non-static class so it can call the locator's session and token methods from the
   * interceptor.
   */
  public class NGARestBuilder extends MessagingRestBuilder{

    public NGARestBuilder(String hostUrl, MessagingRequestInterceptor requestInterceptor) {
      super(hostUrl, requestInterceptor);
    }

    @Override protected OkHttpClient provideOkHttpClient() {

      Interceptor authenticationInterceptor = new Interceptor() {
        @Override public Response intercept(@NonNull final Chain chain) throws IOException {
          Request.Builder requestBuilder = chain.request().newBuilder();

          // Observable.just emits synchronously when subscribed without a scheduler, so the header
          // is added before the request proceeds. The header value is the current account token.
          provideSessionProvider().getSession().subscribe(hlsession -> {
            requestBuilder.addHeader("Authorization", getTokenAccount());
          }, throwable -> Log.e(TAG, "Error attempting " + "to get the session", throwable));
          return chain.proceed(requestBuilder.build());
        }
      };

      // OkHttp needs the trust manager that matches the socket factory; here the shared factory is
      // paired with the platform default.
      SSLSocketFactory sslSocketFactory = M.getTrafficManager().getSSLSocketFactory();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      X509TrustManager trustManager = getTrustManager();
      builder.sslSocketFactory(sslSocketFactory, trustManager);
      return builder.addInterceptor(authenticationInterceptor).build();
    }
  }

  @Override
  public @NonNull MessagingNotificationResourceProvider provideNotificationResourceProvider(@NonNull final Context context) {

    // Sets the icons, a channel with id and name "main", lights and the inline-reply hint used for
    // messaging notifications.
    final MessagingNotificationResourceProvider.Builder builder = MessagingNotificationResourceProvider.builder();
    builder.setNotificationSmallIcon(R.drawable.ic_push_default);
    builder.setNotificationLargeIcon(R.drawable.ic_stat_notificacion_message);
    builder.setLightsChannelEnable(true);
    builder.setNotificationChannelName("main");
    builder.setNotificationChannelId("main");
    builder.setNotificationInlineReplyHint(R.string.inline_hint);
    // Importance is only set on Android N and later, the level where these NotificationManager
    // constants exist.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setNotificationPriority(NotificationManager.IMPORTANCE_HIGH);
    }
    return builder.build();
  }
}
