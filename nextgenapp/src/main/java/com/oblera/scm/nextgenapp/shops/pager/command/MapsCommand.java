/*
 * Opens the shop's location on a map. It first sends a VIEW intent with a geo: query limited to
 * the Google Maps app package. If starting that throws, it sends a second VIEW intent with the
 * Maps web search URL, which any handler can take. Both intents use the same query text: the shop
 * address and city joined by a comma and space.
 */
package com.oblera.scm.nextgenapp.shops.pager.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

public class MapsCommand implements Command {

    private static final String GEOLOCATION_MAPS_APP = "geo:0,0?q=";
    private static final String GEOLOCATION_MAPS_WEB = "https://www.google.com/maps/search/";
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    private static final String GOOGLE_MAPS_SPACE = ", ";

    private Context context;
    private ShopDetailViewModel shopDetailViewModel;

    public MapsCommand(Context context, ShopDetailViewModel shopDetailViewModel) {
        this.context = context;
        this.shopDetailViewModel = shopDetailViewModel;
    }

    @Override
    public void execute() {
        Intent intent;
        try {
            intent = getIntentActionView(getGoogleMapsAppURL());
            intent.setPackage(GOOGLE_MAPS_PACKAGE);
            // When no installed app in that package handles the intent, startActivity throws
            // ActivityNotFoundException, which lands in the catch below.
            context.startActivity(intent);
        } catch (Exception ex) {
            // Google Maps app not available, fall back to the web version
            ex.printStackTrace();
            intent = getIntentActionView(getGoogleMapsWebURL());
            context.startActivity(intent);
        }
    }

    private Intent getIntentActionView(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private String getGoogleMapsAppURL() {
        return GEOLOCATION_MAPS_APP + getShopAddress();
    }

    private String getGoogleMapsWebURL() {
        return GEOLOCATION_MAPS_WEB + getShopAddress();
    }

    private String getShopAddress() {
        // For an address A and a city C this yields "A, C", so the app URL becomes geo:0,0?q=A, C.
        return shopDetailViewModel.getAddress() + GOOGLE_MAPS_SPACE + shopDetailViewModel.getCity();
    }
}
