/*
 * Gives the messaging library the app's own dependencies through MessagingObjectLocator overrides.
 * These are a REST builder and its HTTP client, session data from the account manager, the
 * application context, a notification handler, an ads provider, an attachment directory and a
 * download policy. One static instance is kept. The one-argument getInstance creates it on the
 * first call and then returns it, while the no-argument form throws until that has happened. User
 * id and token are read from the account manager on each request, and both become empty strings
 * when there is no signed-in user or account.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.MessagingConfiguration;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.notifications.NotificationHandler;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider;
import com.oblera.domain.messaging.repositories.source.MessagingRequestInterceptor;
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.messaging.push.MessagingNotificationHandler;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;

import javax.net.ssl.SSLSocketFactory;

import rx.Observable;
import rx.Subscriber;

public class MessagingCenterLocator extends MessagingObjectLocator {

    /**
     * Set by the first getInstance(Application) call and never replaced afterwards.
     */
    private static MessagingCenterLocator instance;
    private final Application application;

    public MessagingCenterLocator(Application application) {
        this.application = application;
        // Sets global static configuration of the messaging library each time an instance is
        // constructed.
        MessagingConfiguration.setAuthHeaderValuePrefix("");
    }

    public static MessagingCenterLocator getInstance(Application application) {
        if (instance == null) {
            // Later calls return this first instance and ignore any different Application passed
            // in.
            instance = new MessagingCenterLocator(application);
        }

        return instance;
    }

    public static MessagingCenterLocator getInstance(){
        if (instance == null) {
            throw new IllegalStateException("MessagingCenterLocator is not initialized");
        }
        return instance;
    }

    @Override
    public RestBuilder provideMessagingRestBuilder() {
        // A new builder is created per call, using the server URL from config and the interceptor
        // supplied by the base class.
        final NGARestBuilder ngaRestBuilder = new NGARestBuilder(ConfigContainer.getConfig().getMessagingCenterServerUrl(), provideRequestInterceptor());
        ngaRestBuilder.addHeader("Accept-Language", ConfigContainer.getConfig().getApplicationLanguage());
        // Full logging is switched on for debuggable builds only.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ngaRestBuilder.fullLog();
        }
        return ngaRestBuilder;
    }

    @Override
    public ImmutableSessionProvider getImmutableSessionProvider() {
        // Uses the same uuid and token sources as the session observable, and passes null as the
        // third argument.
        return new ImmutableSessionProvider(getUserUUID(), getToken(), null);
    }

    @Override
    public Context provideApplicationContext() {
        return application;
    }

    @Override
    public String provideGooglePlatformToken() {
        return ConfigContainer.getConfig().getGcmProjectId();
    }

    @Override
    public Application provideApplication() {
        return application;
    }

    @Override
    public String provideHostUrl() {
        return ConfigContainer.getConfig().getMessagingCenterServerUrl();
    }

    @Override
    public SessionProvider<HLSession> provideSessionProvider() {
        // Each getSession call builds a fresh observable, so the session reflects the account at
        // that moment.
        return new SessionProvider<HLSession>() {
            @Override
            public Observable<HLSession> getSession() {
                return createSessionObservable();
            }
        };
    }

    @Override
    public AdProvider createAdsProvider() {
        return M.getMessagingCenterRemoteAdListManager();
    }

    @Override
    public NotificationHandler provideDefaultNotification() {
        return new MessagingNotificationHandler(application);
    }

    @Override
    protected File provideDirectory(){
        // Placed under the external storage root, named by a string resource, and created on first
        // use if absent.
        final File directory = new File(Environment.getExternalStorageDirectory(), application.getString(R.string.mc_attachment_directory));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    private Observable<HLSession> createSessionObservable() {
        // Observable.create defers the work until subscription, so each subscriber gets a session
        // built from the current uuid and token.
        return Observable.create(new Observable.OnSubscribe<HLSession>() {
            @Override
            public void call(Subscriber<? super HLSession> subscriber) {
                try {
                    HLSession simpleHLSession = new MessagingHlSession(getUserUUID(), getToken(), null);
                    subscriber.onNext(simpleHLSession);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        });
    }

    private String getUserUUID() {
        // Stays empty when the user is not signed in.
        String uuid = "";
        if (M.getAccountManager().isSignedIn()) {
            uuid = M.getAccountManager().getAccountApiModel().account.uuid;
        }
        return uuid;
    }

    private String getToken(){
        Account account = M.getAccountManager().getAccount();
        // Checks getAccount rather than isSignedIn, and returns an empty token when there is no
        // account.
        return account != null? M.getAccountManager().getAuthorization() : "";
    }

    @Override
    public DownloadPriorityManager provideDownloadPriorityManager() {
        return new DownloadPriorityManager() {
            @Override
            public boolean forceToDownload() {
                // Forced downloads happen only while connected to Wi-Fi.
                return Utils.isWifiConnected(application);
            }
        };
    }

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing locator.
     */
    public class NGARestBuilder extends MessagingRestBuilder {

        public NGARestBuilder(String messagingCenterServerUrl, MessagingRequestInterceptor requestInterceptor) {
            super(messagingCenterServerUrl, requestInterceptor);
        }

        @Override
        protected OkHttpClient provideOkHttpClient() {
            // Each call creates a new OkHttpClient that uses the traffic manager's SSL socket
            // factory.
            SSLSocketFactory sslSocketFactory = M.getTrafficManager().getSSLSocketFactory();
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setSslSocketFactory(sslSocketFactory);
            return okHttpClient;
        }

    }
}
