/*
 * Boots the app process. onCreate runs these steps in order: it starts Crashlytics, builds the
 * Dagger component, and stores the application Context in a static field. It then brings up the
 * Facebook SDK, the StartupManager, a connectivity receiver, the event router, in-app messaging
 * with its Knocker push client, Branch and Swrve. Later steps read ConfigContainer for test,
 * production and feature flags, so that configuration must be usable as soon as onCreate runs. The
 * static Context and the AppComponent are shared app-wide through getContext and getAppComponent.
 * A Swrve push that carries a deeplink becomes an Intent for DeepLinkingJumperActivity.
 */
package com.oblera.scm.nextgenapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingConfiguration;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUiConfiguration;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider;
import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.KnockerConfig;
import com.oblera.scm.nextgenapp.activities.DeepLinkingJumperActivity;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.backend.managers.StartupManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.di.AppComponent;
import com.oblera.scm.nextgenapp.di.AppModule;
import com.oblera.scm.nextgenapp.di.DaggerAppComponent;
import com.oblera.scm.nextgenapp.di.RemoteModule;
import com.oblera.scm.nextgenapp.messaging.NgaKnockerNotificationHandler;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingDeviceTokenUtils;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingLocator;
import com.oblera.scm.nextgenapp.messaging.configuration.NgaInboxToolbarRouting;
import com.oblera.scm.nextgenapp.messaging.configuration.NgaMessagingTracker;
import com.oblera.scm.nextgenapp.messaging.provider.MessagingImageResource;
import com.oblera.scm.nextgenapp.messaging.routing.MessagingConversation;
import com.oblera.scm.nextgenapp.messaging.routing.MessagingInbox;
import com.oblera.scm.nextgenapp.receivers.ConnectionStatusReceiver;
import com.swrve.sdk.SwrvePushNotificationListener;
import com.swrve.sdk.SwrveSDK;
import com.swrve.sdk.config.SwrveConfig;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MultiDexApplication and also installs MultiDex in attachBaseContext, which runs before
 * onCreate.
 */
public class MainApplication extends MultiDexApplication {

    private static final String TAG = MainApplication.class.getSimpleName();

    /**
     * Null until initDagger runs in onCreate, so getAppComponent returns null before that.
     */
    private AppComponent appComponent;

    private ConnectionStatusReceiver connectionTypeReceiver;
    /**
     * Assigned in onCreate only after Crashlytics and Dagger setup, so getContext returns null to
     * code that runs earlier, including during initDagger.
     */
    private static Context context;

    public static final String CHANNEL_DESCRIPTION = "General channel for notifications";
    public static final String CHANNEL_NAME = "main";
    /**
     * Swrve app id used when the config is not production; PROD_APP_ID is used otherwise.
     */
    public static final int SANDBOX_APP_ID = 3263;
    public static final int PROD_APP_ID = 3369;
    /**
     * Key looked up in a Swrve push payload to find the deep link URI.
     */
    public static final String DEEPLINK = "deeplink";
    public static final int EVENT_DELAY_MILLISECONDS = 250;

    @Override
    public void onCreate() {
        super.onCreate();

        // Crashlytics is started before any other step, so a crash during the later setup can
        // already be reported.
        initFabric();

        initDagger();

        MainApplication.context = getApplicationContext();

        //KICK IT!

        Log.d(TAG, "--------------------------------------------------------");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-   K I C K   I T !                                    -");
        Log.d(TAG, "-                  K I C K   I T !                     -");
        Log.d(TAG, "-                                 K I C K   I T !      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "-                                                      -");
        Log.d(TAG, "--------------------------------------------------------");

        // With a testing config the main thread spins here, yielding, until
        // isTestInitializationFinished turns true; none of the SDKs below start before that.
        if (ConfigContainer.getConfig().isTesting()) {
            while (!ConfigContainer.getConfig().isTestInitializationFinished()) {
                Thread.yield();
            }
        }

        // The SDK is initialized and app activation logged only when it is not already up, so a
        // second pass through this check does not initialize it twice.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
        }

        // StartupManager is initiated once; if it already reports STATUS_STARTED, only a debug
        // line is logged.
        if (StartupManager.getInstance().getStatus() != StartupManager.STATUS_STARTED) {
            StartupManager.getInstance().initiate(this);
        } else {
            Log.d("Modules", "Did not initiate managers");
        }

        // Registering receivers
        connectionTypeReceiver = new ConnectionStatusReceiver();
        // The receiver is kept in a field so onTerminate can unregister the same instance.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionTypeReceiver, filter);

        //force EventRouter setup
        M.getEventRouter();

        initializeMessagingCenter();

        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
        }

        // The Branch auto instance is created only when the config enables Branch.
        if(ConfigContainer.getConfig().isBranchEnabled()) {
            // Branch Auto Deep Link
            Branch.getAutoInstance(this);
        }

        // Swrve
        try {
            SwrveConfig config = new SwrveConfig();
            config.setSelectedStack(null);
            config.setSenderId(ConfigContainer.getConfig().getGcmProjectId());
            // The app id is 3369 in production and 3263 otherwise; the API key is the tracker key
            // stored under SWRVE.
            SwrveSDK.createInstance(
                    this,
                    ConfigContainer.getConfig().isProduction() ? PROD_APP_ID : SANDBOX_APP_ID,
                    ConfigContainer.getConfig().getTrackerKey("SWRVE"),
                    config);
            SwrveSDK.setPushNotificationListener(swrvePushNotificationListener);

            // Notification channels exist only from Android O (API 26), so older versions skip
            // this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NotificationChannel takes id, name and importance, so the channel id is "main"
                // and its user-visible name is CHANNEL_DESCRIPTION.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_NAME, CHANNEL_DESCRIPTION, NotificationManager.IMPORTANCE_HIGH);
                SwrveSDK.getConfig().setDefaultNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            // Any exception during Swrve setup is logged and swallowed, so the app starts without
            // Swrve rather than crashing.
            Log.e(TAG, "Could not initialize the Swrve SDK", e);
        }
    }

    /**
     * Called only from initializeMessagingCenter once a MessagingLocator exists, since the
     * notification handler wraps that locator's notification processor.
     */
    private void initializeKnocker(MessagingLocator messagingObjectLocator) {
        // The system property nextgenapp.knocker.url points Knocker at another push server (a local one).
        String knockerUrl = System.getProperty("nextgenapp.knocker.url");
        if (knockerUrl == null) {
            Knocker.init(this);
        } else {
            Knocker.init(this, new KnockerConfig(knockerUrl));
        }
        Knocker.setNotificationHandler(new NgaKnockerNotificationHandler(messagingObjectLocator.provideNotificationProcessor(this)));

        // Only signed-in users are subscribed here; a signed-out start leaves the device
        // unsubscribed at this point.
        if (M.getAccountManager().isSignedIn()) {
            MessagingDeviceTokenUtils.subscribeKnockerUser();
        }
    }

    /**
     * A null MessagingLocator skips both the messaging UI and the Knocker setup, so no Knocker
     * notification handler is installed by this class.
     */
    private void initializeMessagingCenter() {
        MessagingAgentConfiguration messagingAgentConfiguration = MessagingAgentConfiguration
                .builder()
                .setActiveDisplayAvatars(false)
                .setActiveLocationMessage(false)
                .setActiveDisplayMessageStatus(true)
                .setActiveSendMessageAttachments(true)
                .setActiveUserPresenceIndicator(true)
                .setActiveUserTypingIndicator(true)
                .build();

        MessagingConfiguration messagingConfiguration = new MessagingConfiguration();
        messagingConfiguration.setAuthHeaderName("Authorization");
        // Debug mode is on for every non-production config.
        messagingConfiguration.setDebugMode(!ConfigContainer.getConfig().isProduction());

        MessagingLocator messagingObjectLocator = MessagingLocator.getInstance(this, messagingAgentConfiguration);
        if (messagingObjectLocator != null) {
            MessagingUI.initializeSdk(getMessagingUiConfiguration(messagingObjectLocator));
            initializeKnocker(messagingObjectLocator);
        }
    }

    private MessagingUiConfiguration getMessagingUiConfiguration(MessagingLocator messagingCenterLocator) {
        return MessagingUiConfiguration.builder(messagingCenterLocator)
                .setInboxRouting(new MessagingInbox())
                .setConversationRouting(new MessagingConversation())
                .setMessagingImageResourceProvider(new MessagingImageResource())
                .withTracker(new NgaMessagingTracker())
                .setMessagingInboxTypefaceProvider(new DefaultMessagingInboxTypefaceProvider())
                .setInboxToolbarRouting(new NgaInboxToolbarRouting())
                .build();
    }

    /**
     * Only a configuration that carries a locale is acted on; the preferred language read from
     * PreferencesManager, with the new locale as argument, is passed to the language manager.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.locale != null) {
            PreferencesManager pm = new PreferencesManager(this);
            // PreferencesManager answers the stored language as a Locale (its String form is gone).
            java.util.Locale param = pm.getPrefLanguage(newConfig.locale);
            M.getLanguageManager().setupLocale(param);
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this cleanup does not
     * run on real devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // The receiver is null if onCreate never reached registration.
        if (connectionTypeReceiver != null) {
            unregisterReceiver(connectionTypeReceiver);
        }
        if (M.getEventRouter() != null) {
            M.getEventRouter().onTerminate();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Installs MultiDex while the base context is attached, before onCreate, so classes outside
     * the main dex can load during startup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics());
    }

    /**
     * AppModule receives this Application; the built component is kept in appComponent for
     * getAppComponent.
     */
    private void initDagger() {

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .remoteModule(new RemoteModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    // Opens the deep link carried by a Swrve push notification
    private SwrvePushNotificationListener swrvePushNotificationListener = new SwrvePushNotificationListener() {
        // Runs for each Swrve push; a payload without a deeplink string makes getString throw
        // JSONException, which is printed, and no activity is started.
        @Override
        public void onPushNotification(JSONObject jsonObject) {
            if (jsonObject != null) {
                try {
                    String deeplink = jsonObject.getString(DEEPLINK);

                    if (deeplink != null) {
                        Uri jumperUri = Uri.parse(deeplink);
                        Intent jumperIntent = new Intent(getApplicationContext(), DeepLinkingJumperActivity.class);
                        jumperIntent.setData(jumperUri);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context, outside any activity task.
                        jumperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(jumperIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
