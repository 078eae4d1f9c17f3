/*
 * Displays a non-interactive map centred on one location, drawn either as a pin marker or as a
 * fixed-radius circle. Construction inflates the layout, starts the embedded MapView and requests
 * the map asynchronously. onMapReady stores the map, applies the style, turns off gestures and
 * controls, then renders. setLocationWithMarkerType may run before or after that callback: before
 * it, rendering does nothing because googleMap is still null, and onMapReady draws the stored
 * location later.
 */
package com.oblera.scm.nextgenapp.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.oblera.scm.nextgenapp.R
import kotlinx.android.synthetic.main.google_map_preview.view.*

class GoogleMapPreview : LinearLayout, OnMapReadyCallback {

    enum class MarkerType {
        PIN, CIRCLE
    }

    data class Location(val latitude: Double, val longitude: Double)

    companion object {
        /**
         * Circle radius in meters, the unit CircleOptions.radius uses.
         */
        private const val RADIUS = 2500.0
        /**
         * Camera zoom level used for both marker types.
         */
        private const val ZOOM = 11.2f
    }

    // Null and CIRCLE both render as a circle, since only PIN selects the pin path.
    private var markerType: MarkerType? = null
    private var location: Location? = null
    private var googleMap: GoogleMap? = null
    // The single circle kept on the map, so later updates move it instead of adding another.
    private var circle: Circle? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.google_map_preview, this)
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.google_map_preview, this)
        init()
    }
    private fun init() {
        // The MapView is created with no saved state before the map is requested.
        map.onCreate(null)
        map.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        initGoogleMap()
        updateLocation()
    }

    private fun initGoogleMap() {
        // Initializes the Maps library so that BitmapDescriptorFactory can build the pin icon.
        MapsInitializer.initialize(context)
        googleMap?.let {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_json))
            it.uiSettings.isZoomControlsEnabled = false
            it.uiSettings.isMapToolbarEnabled = false
            it.uiSettings.setAllGesturesEnabled(false)
        }
        // Stops the MapView itself from taking clicks, in addition to the disabled gestures.
        map.isClickable = false
    }

    fun setLocationWithMarkerType(location: Location, markerType: MarkerType) {
        this.location = location
        this.markerType = markerType
        updateLocation()
    }

    private fun updateLocation() {
        if(MarkerType.PIN == markerType) renderPin() else renderRadius()
    }

    private fun renderPin() {
        // When location is null, the elvis branch clears every marker and shape from the map;
        // otherwise it draws only once the map is ready.
        location?.let { location ->
            googleMap?.let {
                val coordinates = LatLng(location.latitude, location.longitude)
                // Each call adds a new marker, using the vector pin rasterized at its intrinsic
                // size.
                it.addMarker(MarkerOptions().position(coordinates).icon(bitmapDescriptorFromVector(context, R.drawable.ic_place_bricks)))
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, ZOOM))
            }
        } ?: googleMap?.clear()
    }

    private fun renderRadius() {
        val location = this.location
        if (location != null) {
            googleMap?.let {
                val coordinates = LatLng(location.latitude, location.longitude)
                // The first render adds the circle; later renders only move its center and keep
                // its radius and colors.
                if(circle == null) {
                    circle = it.addCircle(getCircleOptions(coordinates))
                } else {
                    circle?.center = coordinates
                }
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, ZOOM))
            }
        } else {
            // Removing the circle and setting it to null makes the next location add a fresh one.
            circle?.remove()
            circle = null
        }
    }

    private fun getCircleOptions(coordinates: LatLng) = CircleOptions().center(coordinates)
            .radius(RADIUS)
            .strokeWidth(context.resources.getDimension(R.dimen.scm_padding_sep))
            .strokeColor(ContextCompat.getColor(context, R.color.circle_color_stroke))
            .fillColor(ContextCompat.getColor(context, R.color.circle_color_fill))

    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // Marker icons need a BitmapDescriptor, so the drawable is drawn onto a bitmap; the !!
        // throws a NullPointerException if the resource yields no drawable.
        val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

        // ARGB_8888 keeps the drawable's alpha channel.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
