/*
 * Shows an ad's location on a Google map, with buttons to call or message the seller. onLoadState
 * restores the ad details and coordinates, and onCreateView and onActivityCreated read mAdDetails
 * directly, so they need that state loaded first. onActivityCreated finishes the activity when
 * Play Services is unavailable. Otherwise it reuses or adds a MapFragment tagged "MAP" and
 * requests the map asynchronously, and onMapReady then draws a marker or a radius circle. The call
 * button fetches the seller's phone numbers over the network and opens a call dialog with the
 * first one.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.AdPhoneNumbersApiModel;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.PhoneNumber;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.CallDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ReplyToAdDialogFragment;
import com.oblera.scm.nextgenapp.utils.Snacks;

public class MapViewFragment extends StatefulFragment implements OnMapReadyCallback {

    public static final String TAG = MapViewFragment.class.getSimpleName();

    /**
     * Street-level zoom used for the initial camera position.
     */
    private static final float MAP_ZOOM_LEVEL = 14f;

    private Button mCall;
    private Button mMessage;

    private Coordinate coords;

    private AdDetailsApiModel mAdDetails;


    private GoogleMap mGoogleMap;

    public static MapViewFragment newInstance(Bundle intentExtras) {
        MapViewFragment fragment = new MapViewFragment();
        fragment.setArguments(intentExtras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle ignoredSavedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_view, container, false);
        mCall = (Button) view.findViewById(mx.dorlenor.android.R.id.call);

        // hide the call button when the seller's phone is hidden
        if(mAdDetails.ad.phoneHidden!=null && mAdDetails.ad.phoneHidden) {
            mCall.setVisibility(View.GONE);
        }

        mMessage = (Button) view.findViewById(android.support.design.R.id.message);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Finishing here also skips the rest of the setup, so the buttons never get listeners.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
            getActivity().finish();
        }
        else {
            if (getState().containsKey("LABEL"))
                setActivityTitle(getState().getString("LABEL"));

            // After recreation the activity's fragment manager may still hold the map under "MAP",
            // so it is reused. Only when no map is found is a new one added into the map
            // container. Both branches register this fragment for onMapReady.
            MapFragment mapFragment = getMapFragment();
            if (mapFragment == null) {
                GoogleMapOptions mapOptions = new GoogleMapOptions();
                mapFragment = MapFragment.newInstance(mapOptions);
                mapFragment.getMapAsync(this);
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.add(mx.dorlenor.android.R.id.map, mapFragment, "MAP");
                fragmentTransaction.commit();
            }
            else {
                mapFragment.getMapAsync(this);
            }

            mMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMessage(view);
                }
            });

            mCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button shows a fetching label while the request runs; both response
                    // branches restore the "see number" text.
                    mCall.setText(R.string.action_call_seller_fetching_phone);
                    onCall(view);
                }
            });

            // Disable Reply and Call actions in deleted detail screen.
            if(mAdDetails.ad.deleted || mAdDetails.ad.isPendingReview()) {
                mCall.setEnabled(false);
                mMessage.setEnabled(false);
            }
        }
    }

    private MapFragment getMapFragment() {
        Fragment fragment = getActivity().getFragmentManager().findFragmentByTag("MAP");
        MapFragment f = null;
        // The isInstance check returns null when some other fragment holds the "MAP" tag, which
        // leads onActivityCreated to add a new map.
        if (fragment != null && MapFragment.class.isInstance(fragment)) {
            f = (MapFragment) fragment;
        }
        return f;
    }

    public void onMessage(View view) {
        ReplyToAdDialogFragment dialog = ReplyToAdDialogFragment.newInstance(mAdDetails.ad);
        dialog.show(getFragmentManager(), dialog.getTag());
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SEND_EMAIL_VIEW).setAdContainer(mAdDetails).build());

    }

    private void onCall(View view) {

        // The request is tagged with TAG and identifies the ad by its clean id.
        M.getTrafficManager().doRequest(
                new APIRequest.Builder().requestId(TAG)
                        .endpoint(ApiEndpoint.GET_AD_PHONE_NUMBER)
                        .parameter("ad_id", mAdDetails.ad.getCleanId())
                        .cancelSameRequests(true)
                        .listener(new OnNetworkResponseListener<AdPhoneNumbersApiModel>() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The snackbar and the call dialog appear only while the fragment
                                // is resumed, but the button text is reset in every case.
                                if (isResumed()) {
                                    Snacks.show(getActivity(), R.string.message_fetch_phone_error, 0);
                                }
                                mCall.setText(R.string.action_call_seller_see_number);
                            }

                            @Override
                            public void onResponse(AdPhoneNumbersApiModel model) {
                                if (isResumed()) {
                                    processOnCallResponse(model);
                                }
                                mCall.setText(R.string.action_call_seller_see_number);
                            }
                        })
                        .build());
    }

    private void processOnCallResponse(AdPhoneNumbersApiModel model) {
        // Only the first phone number is used, and the list is assumed to be non-empty.
        PhoneNumber phoneNumber = model.phones.get(0);
        CallDialog callDialog = CallDialog.newInstance(mAdDetails, phoneNumber.label, phoneNumber.value, phoneNumber.sms);
        callDialog.show(getChildFragmentManager(), "dialog");
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_OPTIONS_MOBILE).setAdContainer(mAdDetails).build());
    }


    private void updateGoogleMap() {
        // Without coordinates nothing is drawn and the camera stays at the map's default.
        if (coords != null) {
            LatLng coord = new LatLng(coords.latitude, coords.longitude);
            // Tilt and bearing are both 0, so the camera looks straight down with north up at zoom
            // 14.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(coord, MAP_ZOOM_LEVEL, 0, 0));
            mGoogleMap.moveCamera(cameraUpdate);

            // Precise coordinates get a single marker; an approximate location gets a shaded
            // circle showing the area instead.
            if(coords.isPrecise()) {
                updateGoogleMapPrecise(coord);
            }
            else {
               updateGoogleMapArea(coord);
            }
        }
    }

    private void updateGoogleMapPrecise(LatLng coord) {
        mGoogleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)).position(coord));
    }

    private void updateGoogleMapArea(LatLng coord) {
        // Per the Maps API, the circle radius is in meters, taken from coords.radius; the fill and
        // stroke colours come from resources, with a 1-pixel outline.
        mGoogleMap.addCircle(new CircleOptions()
                .center(coord)
                .radius(coords.radius)
                .fillColor((getResources().getColor(R.color.scm_map_fill)))
                .strokeColor(getResources().getColor(R.color.scm_map_stroke))
                .strokeWidth(1f));
    }

    @Override
    public void onSaveState(Bundle outState) {
        // These keys match the ones onLoadState reads back.
        outState.putParcelable("COORD", coords);
        outState.putParcelable("AD_DETAIL", mAdDetails);
    }

    @Override
    public void onLoadState(Bundle savedState) {
        if (savedState.containsKey("COORD"))
            coords = savedState.getParcelable("COORD");
        if (savedState.containsKey("AD_DETAIL")) {
            // The saved details may be either an AdDetailsApiModel or a PrivateAd. A PrivateAd is
            // wrapped in a new AdDetailsApiModel by copying its labelMap and ad, and any other
            // type leaves mAdDetails unchanged.
            DataModel model = (DataModel) savedState.getParcelable("AD_DETAIL");
            if (model instanceof AdDetailsApiModel) {
                mAdDetails = (AdDetailsApiModel) model;
            } else if (model instanceof PrivateAd) {
                mAdDetails = new AdDetailsApiModel();
                mAdDetails.labelMap = ((PrivateAd) model).labelMap;
                mAdDetails.ad = ((PrivateAd) model).ad;
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before updateGoogleMap, whose helpers draw through mGoogleMap.
        mGoogleMap = googleMap;
        updateGoogleMap();
    }

}
