package com.oblera.scm.nextgenapp;

import android.content.Context;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.ConfigManager;
import com.oblera.scm.nextgenapp.backend.managers.GeolocationManager;
import com.oblera.scm.nextgenapp.backend.managers.JobQueueManager;
import com.oblera.scm.nextgenapp.backend.managers.LanguageManager;
import com.oblera.scm.nextgenapp.backend.managers.LocalStorageManager;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManagerImpl;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.StaticRemoteListManager;
import com.oblera.scm.nextgenapp.database.DaoManager;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.tracking.BasicEventRouter;
import com.oblera.scm.nextgenapp.tracking.EventRouter;
import com.oblera.scm.nextgenapp.tracking.TrackingInitiator;

import java.util.Map;

/**
 * The app's static service locator. Each manager is made on first use from the context that
 * StartupManager.initiate() hands in, the way StartupManager.initiateTesting() makes them, or is
 * set from outside.
 */
public class M {

    private static Context context;
    private static MessageBus messageBus;
    private static TrafficManager trafficManager;
    private static AccountManager accountManager;
    private static DaoManager daoManager;
    private static ConfigManager configManager;
    private static RemoteAdListManager mainAdListManager;
    private static RemoteAdListManager sellerAdsListManager;
    private static StaticRemoteListManager messagingCenterRemoteAdListManager;
    private static RemoteAdListManager currentShopAdListManager;
    private static JobQueueManager jobManager;
    private static LocalStorageManager storageManager;
    private static GeolocationManager geolocationManager;
    private static EventRouter eventRouter;
    private static LanguageManager languageManager;
    private static Map<String, StaticPage> staticPages;

    private M() {
    }

    public static synchronized void setContext(Context context) {
        M.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MessageBus getMessageBus() {
        if (messageBus == null) {
            messageBus = new MessageBus();
        }
        return messageBus;
    }

    public static synchronized TrafficManager getTrafficManager() {
        if (trafficManager == null) {
            trafficManager = new TrafficManagerImpl(context, getMessageBus());
        }
        return trafficManager;
    }

    public static synchronized AccountManager getAccountManager() {
        if (accountManager == null) {
            // Set before init(), so that code reached from init() finds this instance.
            accountManager = new AccountManager(context);
            accountManager.init();
        }
        return accountManager;
    }

    public static synchronized void setAccountManager(AccountManager accountManager) {
        M.accountManager = accountManager;
    }

    public static synchronized DaoManager getDaoManager() {
        if (daoManager == null) {
            daoManager = new DaoManager(context);
        }
        return daoManager;
    }

    public static synchronized void setDaoManager(DaoManager daoManager) {
        M.daoManager = daoManager;
    }

    public static synchronized ConfigManager getConfigManager() {
        if (configManager == null) {
            configManager = new ConfigManager(getTrafficManager());
            configManager.start();
        }
        return configManager;
    }

    public static synchronized void setConfigManager(ConfigManager configManager) {
        M.configManager = configManager;
    }

    public static synchronized RemoteAdListManager getMainAdListManager() {
        if (mainAdListManager == null) {
            mainAdListManager = new RemoteAdListManager(getTrafficManager());
            PreferencesManager preferences = new PreferencesManager(context);
            Identifier region = preferences.loadDefaultRegion();
            if (region != null) {
                mainAdListManager.getSearchParameters().setRegion(
                        new RegionPathApiModel(region, preferences.loadDefaultRegionLabel()));
            }
        }
        return mainAdListManager;
    }

    public static synchronized void setMainAdListManager(RemoteAdListManager mainAdListManager) {
        M.mainAdListManager = mainAdListManager;
    }

    public static synchronized RemoteAdListManager getSellerAdsListManager() {
        if (sellerAdsListManager == null) {
            sellerAdsListManager = new RemoteAdListManager(getTrafficManager());
        }
        return sellerAdsListManager;
    }

    public static synchronized void setSellerAdsListManager(RemoteAdListManager sellerAdsListManager) {
        M.sellerAdsListManager = sellerAdsListManager;
    }

    /** The ads the messaging center's conversations are about: a fixed list of ids, which it also serves to messaging as its AdProvider. */
    public static synchronized StaticRemoteListManager getMessagingCenterRemoteAdListManager() {
        if (messagingCenterRemoteAdListManager == null) {
            messagingCenterRemoteAdListManager = new StaticRemoteListManager(getTrafficManager());
        }
        return messagingCenterRemoteAdListManager;
    }

    public static synchronized RemoteAdListManager getCurrentShopAdListManager() {
        if (currentShopAdListManager == null) {
            currentShopAdListManager = new RemoteAdListManager(getTrafficManager());
        }
        return currentShopAdListManager;
    }

    public static synchronized JobQueueManager getJobManager() {
        if (jobManager == null) {
            jobManager = new JobQueueManager(context);
        }
        return jobManager;
    }

    public static synchronized void setJobManager(JobQueueManager jobManager) {
        M.jobManager = jobManager;
    }

    public static synchronized LocalStorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new LocalStorageManager(context);
        }
        return storageManager;
    }

    public static synchronized void setStorageManager(LocalStorageManager storageManager) {
        M.storageManager = storageManager;
    }

    public static synchronized GeolocationManager getGeolocationManager() {
        if (geolocationManager == null) {
            geolocationManager = new GeolocationManager(context);
        }
        return geolocationManager;
    }

    public static synchronized void setGeolocationManager(GeolocationManager geolocationManager) {
        M.geolocationManager = geolocationManager;
    }

    public static synchronized EventRouter getEventRouter() {
        if (eventRouter == null) {
            // Registered before tracking is set up, so events posted meanwhile reach it.
            EventRouter basicEventRouter = new BasicEventRouter();
            getMessageBus().register(basicEventRouter);
            eventRouter = basicEventRouter;
            new TrackingInitiator().initialize(basicEventRouter, context);
        }
        return eventRouter;
    }

    public static synchronized void setEventRouter(EventRouter eventRouter) {
        M.eventRouter = eventRouter;
    }

    public static synchronized LanguageManager getLanguageManager() {
        if (languageManager == null) {
            languageManager = new LanguageManager(context);
        }
        return languageManager;
    }

    public static synchronized void setLanguageManager(LanguageManager languageManager) {
        M.languageManager = languageManager;
    }

    public static Map<String, StaticPage> getStaticPages() {
        return staticPages;
    }

    public static void setStaticPages(Map<String, StaticPage> staticPages) {
        M.staticPages = staticPages;
    }
}
