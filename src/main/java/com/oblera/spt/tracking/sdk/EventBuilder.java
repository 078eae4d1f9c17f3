/*
 * Assembles tracker events by combining the provider, device and tracker objects with per-call
 * defaults. The constructor requires the provider id and the device environment id to each split
 * into four colon-separated parts, and keeps the last part of each. It also attaches the agent's
 * network connectivity to the device and builds the tracker once. Each prepare method creates an
 * event around these objects and then runs populateDefaults, which reads the current location, the
 * agent's user and the feature toggles.
 */
package com.oblera.spt.tracking.sdk;

import android.support.annotation.NonNull;

import com.oblera.pulse.tracker.FeatureToggles;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.events.EngagementEvent;
import com.oblera.shared.events.schema.events.TrackerEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.SDKLocation;

public class EventBuilder {

  private LocationProvider locationProvider;
  private Application application;
  private Device device;
  private Provider provider;
  private Tracker tracker;

  private SPTEventTrackerAgent agent;
  private String clientId;
  private String environmentId;
  private FeatureToggles featureToggles;

  public EventBuilder(SPTEventTrackerAgent agent, LocationProvider locationProvider, Application application,
    Device device, Provider provider, FeatureToggles featureToggles) {
    this.agent = agent;
    this.locationProvider = locationProvider;
    this.application = application;
    this.device = device;
    // This writes onto the Device passed in, so the caller's instance changes too. The
    // connectivity value is read from the agent only once, here.
    this.device.networkConnectivity = agent.getNetworkConnectivity();
    this.provider = provider;

    // For an id such as "a:b:c:xyz" the split gives four parts and clientId becomes "xyz"; ids
    // with three or five parts are rejected.
    final String[] clientIdParts = provider.id.split(":");
    Preconditions.checkArgument(clientIdParts.length == 4, "Invalid Provider in EventBuilder");
    this.clientId = Preconditions.checkNotNull(clientIdParts[3]);
    final String[] envIdParts = device.environmentId.split(":");
    Preconditions.checkArgument(envIdParts.length == 4, "Invalid Device in EventBuilder");
    this.environmentId = Preconditions.checkNotNull(envIdParts[3]);

    this.tracker = ObjectBuilder.prepareTracker();

    this.featureToggles = featureToggles;
  }

  /**
   * Location is queried on every call, so each event gets the latest fix, and the event's location
   * is left unset when the provider has none.
   */
  public void populateDefaults(TrackerEvent trackerEvent) {

    // location
    SDKLocation location = locationProvider.getLocation();
    if (location != null) {
      trackerEvent.location = ObjectBuilder.createGeoCoordinatesFromLocation(location);
    }

    // actor
    Actor actor = new Actor(null, null);
    // Both actor fields get the same URN, or both stay null when the agent has no user id.
    actor.id = agent.getUserId() == null ? null : agent.getUserId().toUrn();
    actor.sptUserId = actor.id;
    trackerEvent.actor = actor;

    // A pro stage, or a null or empty tag, leaves the event's own value untouched.
    if(featureToggles.getDeployStage() != BaseRoutableEvent.DeployStage.pro) {
      trackerEvent.deployStage = featureToggles.getDeployStage();
    }

    if(featureToggles.getDeployTag() != null && !featureToggles.getDeployTag().equals("")) {
      trackerEvent.deployTag = featureToggles.getDeployTag();
    }
  }

  public LocationProvider getLocationProvider() {
    return locationProvider;
  }

  public Application getApplication() {
    return application;
  }

  public Device getDevice() {
    return device;
  }

  public Provider getProvider() {
    return provider;
  }

  public EventBuilder setProvider(@NonNull Provider provider) {
    this.provider = Preconditions.checkNotNull(provider);
    return this;
  }

  public Tracker getTracker() {
    return tracker;
  }

  public TrackerEvent prepareTrackerEvent(@NonNull EventType eventType) {
    // The event uses whatever provider was last passed to setProvider, or the one given to the
    // constructor if setProvider was never called.
    TrackerEvent trackerEvent = new TrackerEvent(eventType, provider, device, tracker);
    populateDefaults(trackerEvent);
    return trackerEvent;
  }

  public EngagementEvent prepareEngagementEvent(@NonNull SchemaObjectWithType target) {
    EngagementEvent ee =
      new EngagementEvent(provider, target, device, tracker);
    populateDefaults(ee);
    return ee;
  }
}
