/*
 * Central tracker that accepts events, checks them against a tracking-consent decision, runs them
 * through registered transformers, stores them in a local DAO on one background thread, and then
 * asks EventDispatcherService to send them. The constructor wires everything once: a Google API
 * client for the default location provider, preference storage, the DAO, the handler thread, and
 * an EventBuilder that is handed this agent. Consent comes from combining the application's own
 * TrackingChoice with the doTracking value stored by the identity service.
 */
package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.pulse.tracker.FeatureToggles;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.NetworkConnectivity;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.IdentifiedUser;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.service.AlarmSchedulingService;
import com.oblera.spt.tracking.sdk.service.EventDispatcherService;
import com.oblera.spt.tracking.sdk.service.IdentityService;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;
import com.oblera.spt.tracking.sdk.util.NetworkConnectivityUtil;
import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

import java.util.ArrayList;
import java.util.List;

public class SPTEventTrackerAgent implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = SPTEventTrackerAgent.class.getSimpleName();

    /**
     * Held only in memory; setUserId also persists its URN, but a newly built agent starts with
     * null here whatever is stored.
     */
    private IdentifiedUser user = null;
    private Application application = null;
    private EventBuilder eventBuilder = null;
    /**
     * Starts as UNKNOWN, so until setApplicationTrackingChoice is called only the stored CIS
     * doTracking value can make trackingChoice() allow or forbid tracking.
     */
    private TrackingChoice applicationTrackingChoice = TrackingChoice.UNKNOWN;
    /**
     * Applied by applyEventTransforms in registration order, and holds at most one instance per
     * transformer class, as enforced by registerEventTransformer.
     */
    private List<EventTransformer> eventTransformers = new ArrayList<>();
    private final Context context;
    private final FeatureToggles featureToggles;

    private SharedPreferencesPersistence persistence;
    /**
     * Backed by a single HandlerThread, so events posted by logEvent are saved one at a time, in
     * the order they were posted.
     */
    private final Handler handler;

    EventDao eventDao;

    SPTEventTrackerAgent(@NonNull Context context, @NonNull String producerId, FeatureToggles featureToggles) {
        this(context, producerId, null, featureToggles);
    }

    /**
     * Constructor used to instantiate an SPTEventTrackerAgent.
     *
     * @param context          the application context within which the agent is initiated.
     * @param producerId       application producer id
     * @param locationProvider an instance of a {@link LocationProvider} to determine the user's location
     */
    SPTEventTrackerAgent(@NonNull Context context, @NonNull String producerId, @Nullable LocationProvider locationProvider, FeatureToggles featureToggles) {
        // Derives the Provider from the producer id before delegating, so both shorter
        // constructors end in the full constructor below.
        this(context, ObjectBuilder.prepareProvider(producerId, context), producerId, locationProvider, featureToggles);
    }

    /**
     * Constructor used to instantiate an SPTEventTrackerAgent.
     *
     * @param context          the application context within which the agent is initiated.
     * @param provider         provider info to be used in each event
     * @param locationProvider an instance of a {@link LocationProvider} to determine the user's location
     */
    SPTEventTrackerAgent(@NonNull Context context, @NonNull Provider provider, @NonNull String producerId, @Nullable LocationProvider locationProvider, FeatureToggles featureToggles) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(producerId);
        this.context = context;
        this.featureToggles = featureToggles;
        persistence = new SharedPreferencesPersistence(context);

        SPTLogContainer.logger.d(TAG, "SPT Event tracker registered for " + ApplicationInfoHelper.getQualifiedAppName(context));
        // connect() only starts an asynchronous connection; results arrive through onConnected,
        // onConnectionSuspended or onConnectionFailed, which here only log.
        GoogleApiClient googleApiClient = buildGoogleApiClient();
        googleApiClient.connect();

        // A caller-supplied provider is used as is; only a null one gets the default, which reuses
        // the client just connected.
        locationProvider = locationProvider == null ? new DefaultLocationProvider(context, googleApiClient) : locationProvider;
        eventDao = new EventDaoImpl(context);
        // Background-priority thread started here and not stopped anywhere in this class; its
        // looper backs the handler used by logEvent.
        HandlerThread thread = new HandlerThread("SPTEventTrackerAgent", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper());

        //Initialise current Application
        application = ObjectBuilder.currentApplication(context);
        // The environment id and JWE token are read from persistence once here, at construction
        // time.
        Device device = ObjectBuilder.getDeviceFromSystem(context, persistence.readEnvironmentId());
        device.jweIds = persistence.readJweToken();

        // EventBuilder receives this agent, the possibly defaulted location provider, and the
        // application, device and provider info gathered above.
        eventBuilder = new EventBuilder(this, locationProvider, application, device, provider, featureToggles);

        // Starts an asynchronous identity check at once; trackingChoice() also triggers one on
        // every call unless the toggle disregards CIS.
        IdentityService.triggerAsyncCisCheck(context);
    }

    /**
     * Runs on the handler thread; the events counter goes up only when the DAO reports a
     * successful save, and a failed save is logged, not thrown.
     */
    private void postEvent(BaseRoutableEvent event) {
        DaoResult<Long> insert = eventDao.save(event);
        if (insert.isSuccess()) {
            MetricsCollector.eventsCount.incrementAndGet();
        } else {
            SPTLogContainer.logger.e(TAG, "Failed to store event;" + insert.getException());
        }
    }

    /**
     * Method used to trigger event dispatcher.
     */
    public void dispatchEvents() {
        EventDispatcherService.dispatchEvents(context);
    }

    /**
     * Method used to retrieve an instance of an {@link EventBuilder}
     *
     * @return an instance of an {@link EventBuilder}
     */
    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    /**
     * Method used to retrieve the network connectivity status.
     *
     * @return network connectivity status.
     */
    public NetworkConnectivity getNetworkConnectivity() {
        return NetworkConnectivityUtil.getNetworkConnectivity(context);
    }

    public SharedPreferencesPersistence getPersistence() {
        return persistence;
    }


    void logEvent(@NonNull final BaseRoutableEvent event) {
        // Checked before posting to drop events early and skip the pre-post counter; the runnable
        // checks again because the choice can change while the event waits in the queue.
        if (trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
            SPTLogContainer.logger.d(TAG, "Do-not-track set, discarding event");
            return;
        }
        MetricsCollector.prePostEventsCount.incrementAndGet();
        handler.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // Reflects the choice at run time, for example after
                    // setApplicationTrackingChoice(DO_NOT_TRACK) was called between post and run.
                    if (trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
                        return;
                    }
                    postEvent(applyEventTransforms(event));
                    // An UNKNOWN choice still saves the event but schedules no dispatch, so the
                    // event waits in storage until some later dispatch is triggered.
                    if (trackingChoice() == TrackingChoice.ALLOW_TRACKING) {
                        EventDispatcherService.dispatchEventsDelayed(context);
                    }
                } catch (Exception e) {
                    // Any exception in the runnable goes to errorReport; only when that returns
                    // false is it rethrown, wrapped, on the handler thread.
                    if (!SPTLogger.errorReport(context, TAG, e)) {
                        throw new UnhandledTrackingSDKException(e);
                    }
                }
            }
        });
    }

    /**
     * Registers this agent for both connection callbacks and adds the location services API.
     */
    private synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        SPTLogContainer.logger.d(TAG, "Connected to Google API client");
    }

    @Override
    public void onConnectionSuspended(int i) {
            SPTLogContainer.logger.d(TAG, "Connection to Google API client suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            SPTLogContainer.logger.d(TAG, "Failed to connect to Google API client: " + connectionResult.toString());
    }

    public void setUserId(@NonNull String loginSystem, @NonNull String id) {
        user = new IdentifiedUser(loginSystem, id);
        // Persists the user as a URN and, through invalidate(), resets the last-identify timestamp
        // to 0 in the same batch.
        persistence.edit()
                .writeUserId(user.toUrn())
                .invalidate().apply();
    }

    /**
     * clearUserRelatedSettings removes the JWE, doTracking and user id and zeroes the identify
     * timestamp; the environment id and config are left in place.
     */
    public void clearUserId() {
        user = null;
        persistence.edit()
                .clearUserRelatedSettings()
                .apply();
    }

    public IdentifiedUser getUserId() {
        return user;
    }

    /**
     * Stores the choice first, so the dispatcher update and any later trackingChoice() call both
     * see it.
     */
    public void setApplicationTrackingChoice(TrackingChoice trackingChoice) {
        applicationTrackingChoice = trackingChoice;
        updateDispatcherService(trackingChoice);
    }

    private void updateDispatcherService(TrackingChoice trackingChoice) {
        switch (trackingChoice) {
            case UNKNOWN:
                SPTLogContainer.logger.d(TAG, "Not scheduling service, as tracking choice is unknown");
                break;
            case DO_NOT_TRACK:
                // On API 26 and above the alarm-based dispatch scheduling is also disabled; stored
                // events are cleared on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AlarmSchedulingService.disableDispatchService(context);
                }
                EventDispatcherService.clearEvents(context);
                break;
            case ALLOW_TRACKING:
                EventDispatcherService.dispatchEventsDelayed(context);
                break;
            default:
                SPTLogContainer.logger.d(TAG, "Unrecoginzed trackingChoice:" + trackingChoice);
                break;
        }
    }

    public TrackingChoice getApplicationTrackingChoice() {
        return applicationTrackingChoice;
    }

    /**
     * Effective consent. When the toggle disregards CIS, the application choice is returned
     * unchanged. Otherwise a prohibition from either side wins, then an allowance from either
     * side, else UNKNOWN. Example: app ALLOW_TRACKING with stored doTracking "false" gives
     * DO_NOT_TRACK; app UNKNOWN with "TRUE" gives ALLOW_TRACKING, since the match ignores case;
     * app UNKNOWN with no stored value gives UNKNOWN.
     */
    public TrackingChoice trackingChoice() {
        TrackingChoice res;
        if (featureToggles.getDisregardCisOptoutState()) {
            // Do-Not-Track indicators from CIS are not respected.
            res = applicationTrackingChoice;
        } else {
            // Ensure that CIS is checked periodically:
            IdentityService.triggerAsyncCisCheck(context);

            boolean appAllows = applicationTrackingChoice == TrackingChoice.ALLOW_TRACKING;
            boolean appProhibits = applicationTrackingChoice == TrackingChoice.DO_NOT_TRACK;
            // Stored as a string; any value other than true or false, null included, counts as
            // neither allowing nor prohibiting.
            String cisDoTracking = persistence.readDoTracking();
            boolean cisAllows = "true".equalsIgnoreCase(cisDoTracking);
            boolean cisProhibits = "false".equalsIgnoreCase(cisDoTracking);

            if (appProhibits || cisProhibits) {
                res = TrackingChoice.DO_NOT_TRACK;
            } else if (appAllows || cisAllows) {
                res = TrackingChoice.ALLOW_TRACKING;
            } else {
                res = TrackingChoice.UNKNOWN;
            }
        }
        return res;
    }

    public long getCisCallCount() {
        return MetricsCollector.cisCallCount.get();
    }

    /**
     * Feeds each transformer the previous result, in list order; a transformer that returns null
     * is skipped, and the event stays as it was. With no transformers the original event is
     * returned.
     */
    BaseRoutableEvent applyEventTransforms(BaseRoutableEvent event) {
        BaseRoutableEvent transformedEvent = event;
        for (int i = 0; i < eventTransformers.size(); i++) {
            BaseRoutableEvent tempEvent = eventTransformers.get(i).transformEvent(transformedEvent);
            if (tempEvent != null) {
                transformedEvent = tempEvent;
            }
        }
        return transformedEvent;
    }

    /**
     * Duplicates are detected by class name, so a second instance of an already registered class
     * is ignored even if it is configured differently; a null transformer fails on getClass().
     */
    public void registerEventTransformer(EventTransformer eventTransformer) {
        boolean classExists = false;
        String transformerClass = eventTransformer.getClass().getName();
        for (int i = 0; i < eventTransformers.size(); i++) {
            String existingClass = eventTransformers.get(i).getClass().getName();
            if (existingClass.equals(transformerClass)) {
                classExists = true;
                break;
            }
        }
        if (!classExists) {
            eventTransformers.add(eventTransformer);
        }
    }

    /**
     * Returns the live list, so changes the caller makes to it act directly on
     * applyEventTransforms.
     */
    public List<EventTransformer> getEventTransformers() {
        return eventTransformers;
    }

    /**
     * Subscribe to changes in the IdentityService settings (like cohort and jwe).
     *
     * @param listener listener triggered on data changes
     */
    public void registerJWEListener(SPTEventTrackerJWEListener listener) {
        // The listener is registered on the underlying shared preferences, so it gets change
        // notifications for every key in that preference file.
        persistence.registerEventTrackerJWEListener(listener);
    }

    public String getJwe() {
        return persistence.readJweToken();
    }

}
