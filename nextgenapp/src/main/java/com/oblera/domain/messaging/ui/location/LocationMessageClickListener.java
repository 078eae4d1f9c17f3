/*
 * Turns a click on a location message into a Google Maps view intent. The message must pass
 * LocationMessageValidator, then LatLngUtil supplies its coordinates and title. These are
 * formatted into GEO_URI and parsed through UriProviderWrapper. The resulting ACTION_VIEW intent
 * is handed to IntentOpener. Only the overload that takes a message can report the click as
 * handled.
 */
package com.oblera.domain.messaging.ui.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

import java.util.Locale;

/**
 * Opens a valid location message in the Google Maps app as a geo URI that carries a label.
 */
@AutoValue
public abstract class LocationMessageClickListener implements MessageClickListener {

    /**
     * Passing this package to setPackage makes the intent target only the Maps app, not any app
     * that can open geo URIs.
     */
    static final String MAP_PACKAGE = "com.google.android.apps.maps";
    /**
     * Example: 41.38, 2.17 with title "Bar" gives "geo:0,0?q=41.380000,2.170000(Bar)"; %f always
     * prints six decimals.
     */
    static final String GEO_URI = "geo:0,0?q=%f,%f(%s)";

    /**
     * Callback that receives the finished intent, so starting an activity happens outside this
     * class.
     */
    public interface IntentOpener {
        void openIntent(Intent intent);
    }

    public static LocationMessageClickListener create(@NonNull LocationMessageValidator locationMessageValidator,
                                                      @NonNull LatLngUtil latLngUtil,
                                                      @NonNull UriProviderWrapper uriProviderWrapper,
                                                      IntentOpener intentOpener) {
        // None of the four getters is @Nullable, so the AutoValue-generated constructor throws
        // NullPointerException if any argument, intentOpener included, is null.
        return new AutoValue_LocationMessageClickListener(locationMessageValidator, latLngUtil, uriProviderWrapper, intentOpener);
    }

    @NonNull
    abstract LocationMessageValidator getLocationMessageValidator();

    @NonNull
    abstract LatLngUtil getLatLngUtil();

    @NonNull
    abstract UriProviderWrapper getUri();

    @NonNull
    abstract IntentOpener getIntentOpener();

    @Override
    public boolean onMessageClicked() {
        // A click without a message is never handled here.
        return false;
    }

    /**
     * DefaultLocale is suppressed; %f is formatted with Locale.US so the decimal separator is
     * always a dot.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public boolean onMessageClicked(@Nullable DisplayMessage displayMessage) {
        // Stays false unless the message is valid and yields coordinates, which lets the caller
        // fall back to other handling.
        boolean clickHandled = false;
        if (getLocationMessageValidator().isValid(displayMessage)) {
            LatLng latLng = getLatLngUtil().extractGoogleMapsLatLng(displayMessage);
            // The title is placed as-is inside the parentheses of the geo URI label.
            String title = getLatLngUtil().extractTitleFromMessage(displayMessage);

            // Passing the validator does not ensure extraction succeeds; a null LatLng leaves the
            // click unhandled and opens nothing.
            if (latLng != null) {
                Uri uri = getUri()
                        .parse(String.format(Locale.US, GEO_URI, latLng.latitude, latLng.longitude, title));

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                mapIntent.setPackage(MAP_PACKAGE);
                getIntentOpener().openIntent(mapIntent);
                clickHandled = true;
            }
        }
        return clickHandled;
    }
}
