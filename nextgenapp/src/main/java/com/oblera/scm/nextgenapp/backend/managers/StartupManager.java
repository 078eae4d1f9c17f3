/*
 * Drives the app's startup as a lazily created singleton whose progress lives in mStatus. initiate
 * stores the context, registers on the message bus and fetches the config manager through M. Bus
 * handlers then move the status from STATUS_INITIATING to STATUS_MANAGERS_SET when region data
 * arrives, and to STATUS_STARTED when metadata completes. At STATUS_STARTED it posts
 * StartupProcedureStartedMessage and unregisters, while a config load that finishes as failed sets
 * STATUS_FAILED. initiateTesting instead builds every manager missing from M itself and starts ad
 * loading and the config manager directly. Location results are saved to default shared
 * preferences and fed into the main ad list search.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.MetaDataManagerCompletedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.RegionDataChangeMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.StartupProcedureStartedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.UserLocationReceivedMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.DaoManager;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.tracking.BasicEventRouter;
import com.oblera.scm.nextgenapp.tracking.EventRouter;
import com.oblera.scm.nextgenapp.tracking.TrackingInitiator;
import com.squareup.otto.Subscribe;

import java.util.Calendar;

public class StartupManager {

    /**
     * Created on first use by getInstance, which synchronizes on the class so concurrent callers
     * share one object.
     */
    private static StartupManager instance;
    /**
     * Values returned by getStatus: -1 before any initiate, 0 to 2 for successive startup steps,
     * and 3 after a failed config load.
     */
    public static final int STATUS_OFF= -1;
    public static final int STATUS_INITIATING= 0;
    public static final int STATUS_MANAGERS_SET= 1;
    public static final int STATUS_STARTED=2;
    public static final int STATUS_FAILED = 3;

    /**
     * notifyConnectionAvailable reads STATUS_OFF and STATUS_STARTED as the two states in which
     * this object is not registered on the bus.
     */
    private int mStatus = STATUS_OFF;

    private Context mContext;

    /**
     * Private so the only instance comes from getInstance.
     */
    private StartupManager(){
    }

    /** Initiates the startup procedure of the app
     * by setting the context
     * and subscribing to the message bus.
     */
    public synchronized void initiate(Context context){
        // Set before registering so a RegionDataChangeMessage delivered right after registration
        // already finds STATUS_INITIATING and can advance.
        mStatus = STATUS_INITIATING;
        mContext=context;
        M.setContext(mContext);
        M.getMessageBus().register(this);
        // The startup waits for the config manager's messages, so it starts here, as in initiateTesting().
        M.getConfigManager();
    }

    /**
     * Unlike initiate, this leaves mStatus untouched and never calls M.setContext. Each manager is
     * built only when M has none, so repeated calls keep existing ones. The traffic manager taken
     * from M is passed to both ad list managers and the config manager.
     */
    public synchronized void initiateTesting(Context context){
        mContext = context;

        M.getMessageBus().register(this);
        //Storage Manger
        if(M.getStorageManager()== null){
            LocalStorageManager storageManager =new LocalStorageManager(context);
            M.setStorageManager(storageManager);
        }

        //Database manager
        if(M.getDaoManager() == null){
            DaoManager daoManager = new DaoManager(context);
            M.setDaoManager(daoManager);
        }

        //MainAdListManager
        if(M.getMainAdListManager()== null){
            RemoteAdListManager mainAdListManager = new RemoteAdListManager(M.getTrafficManager());
            M.setMainAdListManager(mainAdListManager);
            //Set up region
            PreferencesManager storageManager = new PreferencesManager(mContext);
            // The stored default region is applied only when the main ad list manager is newly
            // created here. A null region leaves its search parameters as they were.
            Identifier region = storageManager.loadDefaultRegion();
            if(region!=null) {
                RegionPathApiModel regionModel = new RegionPathApiModel(region, storageManager.loadDefaultRegionLabel());
                mainAdListManager.getSearchParameters().setRegion(regionModel);
            }
        }

        //SellerAdsListManager
        if(M.getSellerAdsListManager()== null){
            RemoteAdListManager sellerAdsListManager = new RemoteAdListManager(M.getTrafficManager());
            M.setSellerAdsListManager(sellerAdsListManager);
        }

        // Initiate event router
        if (M.getEventRouter() == null) {
            // Get the Basic event router and setup tracking
            EventRouter basicEventRouter = new BasicEventRouter();
            // The router is registered on the bus and stored in M before tracking is initialized
            // with it.
            M.getMessageBus().register(basicEventRouter);
            M.setEventRouter(basicEventRouter);
            setupTracking(basicEventRouter, context);
        }

        // GeolocationManager
        if(M.getGeolocationManager() == null) {
            GeolocationManager geolocalizationManager = new GeolocationManager(context);
            M.setGeolocationManager(geolocalizationManager);
        }

        //ConfigManager
        if(M.getConfigManager()== null){
            ConfigManager configManager = new ConfigManager(M.getTrafficManager());
            M.setConfigManager(configManager);
        }

        //AccountManager
        if(M.getAccountManager()== null) {
            AccountManager accountManager = new AccountManager(context);
            M.setAccountManager(accountManager);
            accountManager.init();
        }
        //LanguageManager
        if(M.getLanguageManager() == null) {
            LanguageManager languageManager = new LanguageManager(context);
            M.setLanguageManager(languageManager);
        }
        //JobManager
        if(M.getJobManager() == null){
            JobQueueManager jobQueueManager = new JobQueueManager(context);
            M.setJobManager(jobQueueManager);
        }
        // Both calls run on every invocation, even when all managers already existed. They depend
        // on the blocks above having filled M.
        M.getMainAdListManager().startLoading();
        M.getConfigManager().start();
    }
    /**
     * Setup tracking
     *
     * @param basicEventRouter Event Router
     * @param context  context used by the tracking
     */
    private void setupTracking(EventRouter basicEventRouter, Context context) {
        TrackingInitiator trackingInitiator = new TrackingInitiator();
        trackingInitiator.initialize(basicEventRouter, context);
    }

    /** Handle the message received back from the ConfigManager
     * */
    @Subscribe
    public void onConfigChangedMessageReceived(ConfigChangedMessage message){
        // Only a failure reported at the end of loading changes status. Intermediate or successful
        // config messages leave it as it is.
        if (message.hasFinishedLoadingProcess() && message.isFailed()){
            mStatus = STATUS_FAILED;
        }
    }
    @Subscribe
    public void onRegionDataComplete(RegionDataChangeMessage message ){
        // Region messages only advance the status from STATUS_INITIATING. Any received in other
        // states are ignored, and the config returned here is discarded.
        if(mStatus==STATUS_INITIATING) {
            ConfigContainer.getConfig();
        mStatus =STATUS_MANAGERS_SET;
        }
    }

    @Subscribe
    public void onMetaDataManagerCompleted(MetaDataManagerCompletedMessage message){

        // No status check precedes this, so a metadata completion marks startup as started even
        // after STATUS_FAILED.
        mStatus =STATUS_STARTED;

        // Posted while still registered, before the unregister call below.
        M.getMessageBus().post(new StartupProcedureStartedMessage());

        // To avoid processing old messages when the processing has finished.
        M.getMessageBus().unregister(this);


    }

    /**
     * Config network errors are received but leave the status unchanged.
     */
    @Subscribe
    public void onNetworkErrorMessage(ConfigNetworkErrorMessage message){

    }

    /* Called when Internet Connection is available.
     * Initiate the Startup procedure */
    public void notifyConnectionAvailable(){
        // Otto throws when unregistering an object that is not registered. OFF has never
        // registered and STARTED has already unregistered, so only the other states unregister
        // before initiate registers again.
        if ((mStatus!= STATUS_OFF) && (mStatus!= STATUS_STARTED))
            M.getMessageBus().unregister(this);
        this.initiate(mContext);
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * On success the coordinate is stored as two floats plus a millisecond timestamp. On failure
     * the coordinate stays null and the null is still passed to the search parameters. Geolocation
     * is stopped in both cases.
     */
    @Subscribe
    public void onUserLocationReceivedMessage(final UserLocationReceivedMessage message){
        Coordinate coordinate = null;
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(mContext);
        if(message.isSuccess()) {
           coordinate = new Coordinate(message.getLatitude(), message.getLongitude());

            SharedPreferences.Editor spEditor = preferences.edit();
            spEditor.putFloat("LAST_KNOWN_LOC_LATITUDE", (float) coordinate.latitude);
            spEditor.putFloat("LAST_KNOWN_LOC_LONGITUDE", (float) coordinate.longitude);
            spEditor.putLong("LAST_KNOWN_LOC_TIMESTAMP", Calendar.getInstance().getTimeInMillis());
            spEditor.apply();
        }

        M.getMainAdListManager().getSearchParameters().setLocationCoordinates(coordinate);
        M.getGeolocationManager().stop();
    }

    /**
     * Synchronized on the class, so two threads calling this at once cannot create two instances.
     */
    public static synchronized StartupManager getInstance(){

        if (instance ==null)
            instance = new StartupManager();

        return instance;

    }

}
