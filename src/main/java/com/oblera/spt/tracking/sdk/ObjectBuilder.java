/*
 * Builds the schema objects that describe the running app, device, tracker and provider from
 * Android system data and build constants. Device data flows from a Context to its Resources and
 * screen size, then to a tablet or mobile type, and finally into fields read from Build. The
 * overloads of prepareProvider and prepareApplication each lead into one full-argument version.
 * All methods are static and keep no state, so they can be called in any order.
 */
package com.oblera.spt.tracking.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.WindowManager;

import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.GeoCoordinates;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.models.SDKLocation;
import com.oblera.spt.tracking.sdk.util.ApplicationInfoHelper;
import com.oblera.spt.tracking.sdk.util.ProviderHelper;

/**
 * ObjectBuilder is a class containing a set of helper methods for creating the main schema objects, like
 * Application, Device, Tracker and Provider, with data from the running application.
 */
public class ObjectBuilder {

  /**
   * Identifier and version come from ApplicationInfoHelper reading the given context, so the
   * result describes the app that owns that context.
   */
  public static Application prepareApplication(@Nullable String environmentName, Context context) {
    return new Application(
      environmentName,
      ApplicationInfoHelper.getAppIdVersionName(context),
      ApplicationInfoHelper.getAppVersion(context));
  }

  public static Application prepareApplication(@Nullable String environmentName, String identifier, String version) {
    return new Application(
      environmentName,
      identifier,
      version
    );
  }

  @NonNull
  public static Application currentApplication(Context context) {
    // Every application built this way carries the fixed environment name "oblera".
    return ObjectBuilder.prepareApplication("oblera", context);
  }

  /**
   * Numbers become strings through Double.toString and Float.toString, so a longitude of 10.5 is
   * stored as "10.5". The timestamp is copied unchanged.
   */
  public static GeoCoordinates createGeoCoordinatesFromLocation(@NonNull SDKLocation location) {
    GeoCoordinates geo = new GeoCoordinates();
    geo.longitude = Double.toString(location.getLongitude());
    geo.latitude = Double.toString(location.getLatitude());
    geo.accuracy = Float.toString(location.getAccuracy());
    geo.timestamp = location.getTime();
    return geo;
  }

  /**
   * Returns the screen size as "widthxheight", or null when no window manager or display is available.
   */
  static String getScreenSizeFromContext(Context context) {
    // Get screen size data from current window manager.
    WindowManager windowManager;
    // An Activity supplies its own window manager; any other context falls back to the system
    // window service, which may return null.
    if(context instanceof Activity) {
      windowManager = ((Activity) context).getWindowManager();
    } else {
      windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    if (windowManager == null) {
      return null;
    } else {
      Display display = windowManager.getDefaultDisplay();
      if (display == null) {
        return null;
      }
      int width;
      int height;
      // The Point-based getSize exists from HONEYCOMB_MR2 onward; older releases use the
      // per-dimension getters. A 1080 by 1920 display yields "1080x1920".
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
      } else {
        width = display.getWidth();
        height = display.getHeight();
      }
      return Integer.toString(width) + "x" + Integer.toString(height);
    }
  }

  public static Device getDeviceFromSystem(Context context, String environmentId) {
    return getDeviceFromSystem(context.getResources(),
            environmentId, getScreenSizeFromContext(context));
  }
  /**
   * Returns a Device with data read from the current system.
   */
  public static Device getDeviceFromSystem(Resources resources, String environmentId, @Nullable String screenSize) {
    Preconditions.checkNotNull(resources);
    // The tablet flag comes from a boolean resource, so it follows the resource qualifiers the
    // system selected for this device.
    boolean tablet = resources.getBoolean(R.bool.is_tablet);

    return getDeviceFromSystem(tablet ? Device.DeviceType.tablet : Device.DeviceType.mobile, environmentId, screenSize);
  }

  public static Device getDeviceFromSystem(Device.DeviceType deviceType, String environmentId, @Nullable String screenSize) {
    Device device = new Device(environmentId);
    device.hardware = Build.HARDWARE;
    device.manufacturer = Build.MANUFACTURER;
    device.model = Build.MODEL;
    // Unlike the other fields, this value comes from the Java system property rather than from
    // Build.
    device.osVersion = System.getProperty("os.version");
    device.product = Build.PRODUCT;
    device.release = Build.VERSION.RELEASE;
    device.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
    device.deviceType = deviceType;
    device.screenSize = screenSize;
    return device;
  }

  public static Tracker prepareTracker() {
    // The version string joins name and code with a hyphen, which gives
    // "5.1.5_playservices_11_0_1-1401" with the current BuildConfig values.
    Tracker tracker = new Tracker(Tracker.TrackerType.Android, BuildConfig.VERSION_NAME + "-" + BuildConfig.VERSION_CODE);
    tracker.name = "SPT Android Event Tracker";
    return tracker;
  }

  public static Provider prepareProvider(@NonNull String clientId, @NonNull Context context) {
    return prepareProvider(clientId, context, null);
  }

  public static Provider prepareProvider(@NonNull String clientId, @NonNull Context context, @NonNull String productSubpathPrefix) {
    return prepareProvider(clientId, ProviderHelper.getDefaultProduct(context), productSubpathPrefix);
  }

  public static Provider prepareProvider(@NonNull String clientId, @NonNull String defaultProduct)  {
    return prepareProvider(clientId, defaultProduct, null);
  }

  /**
   * Every overload ends here. The subpath prefix becomes the component and may be null, and the
   * product type is always AndroidApp.
   */
  public static Provider prepareProvider(@NonNull String clientId, @NonNull String defaultProduct, @Nullable String productSubpathPrefix)  {
    Provider provider = new Provider(clientId);
    provider.product = defaultProduct;
    provider.component = productSubpathPrefix;
    provider.productType = Provider.ProductType.AndroidApp;
    return provider;
  }
}
