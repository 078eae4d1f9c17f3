/*
 * Shows one location on a static map drawn by either Google Maps or Huawei Map Kit. The service is
 * chosen by initMapByMobileService, which stores the flag that every later branch reads to pick
 * the Google or Huawei view, map and circle. The host calls initMapByMobileService first, then
 * forwards its lifecycle calls to the matching MapView, then calls initializeLocation. The map
 * object arrives asynchronously in one of the two onMapReady overloads. The location is drawn
 * either as a pin marker or as a fixed-radius circle, with the same centring and zoom, and a
 * location of exactly (0.0, 0.0) hides the widget instead.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Circle
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.DevelopmentsAdLocationMapBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.google.android.gms.maps.CameraUpdateFactory as GmsCameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback as GmsOnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.BitmapDescriptor as GmsBitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory as GmsBitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle as GmsCircle
import com.google.android.gms.maps.model.CircleOptions as GmsCircleOptions
import com.google.android.gms.maps.model.MapStyleOptions as GmsMapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions as GmsMarkerOptions
import timber.log.Timber

/**
 * Map widget that shows the location of an ad on a Google or Huawei map.
 */
class LocationMap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    GmsOnMapReadyCallback,
    OnMapsSdkInitializedCallback,
    OnMapReadyCallback {

    /**
     * DEFAULT_COORDINATE acts as a sentinel: a location whose latitude and longitude both equal it
     * is treated as having no location. ZOOM is the camera zoom for every move, and RADIUS is the
     * circle radius, which both map SDKs take in metres.
     */
    companion object {
        /** the default coordinate */
        private const val DEFAULT_COORDINATE = 0.0
        /** the default zoom */
        private const val ZOOM = 15.0f
        /** the circle's radius */
        private const val RADIUS = 600.0
    }

    // Ad Location
    /** Coordinates of the ad */
    data class AdLocation(val latitude: Double, val longitude: Double)
    /** Marker used */
    enum class AdMarker {
        /**
         * PIN draws a marker with a bitmap icon; updateMarker sends anything other than PIN, that
         * is CIRCLE, to the radius path.
         */
        PIN,
        CIRCLE
    }

    // View from XML to map elements
    private val binding =
        DevelopmentsAdLocationMapBinding.inflate(LayoutInflater.from(context), this, true)

    /** whether the Huawei map service is used instead of the Google one */
    private var isHuaweiService: Boolean = false

    // GMS map
    private var googleMap: GoogleMap? = null
    /**
     * Kept so that a later radius draw can move the existing circle instead of adding another;
     * null until the first radius draw and again after clear.
     */
    private var circle: GmsCircle? = null

    // HMS map
    private var huaweiMap: HuaweiMap? = null
    /**
     * Huawei counterpart of circle, with the same lifecycle.
     */
    private var hmsCircle: Circle? = null

    /**
     * Helper to apply one of two actions depending on the installed mobile service
     */
    private fun actionByService(function: () -> Unit, function1: () -> Unit) {
        // The first action runs for Google and the second for Huawei; both callers pass them in
        // that order.
        if (isHuaweiService) function1.invoke() else function.invoke()
    }

    /**
     * Maps cleaner amongs services
     */
    private fun clearHmsMap() {
        hmsCircle?.remove()
        // Dropping the reference matters: after the map is cleared, the next radius draw sees null
        // and adds a new circle rather than moving one that is no longer on the map.
        hmsCircle = null
        // Also removes markers added by the pin path, which keeps no references to them.
        huaweiMap?.clear()
    }

    private fun clearGmsMap() {
        circle?.remove()
        // Same reset as the Huawei path, for the same reason.
        circle = null
        googleMap?.clear()
    }

    fun clear() {
        // Only the map of the current service is cleared.
        actionByService(::clearGmsMap, ::clearHmsMap)
    }

    /**
     * Apply initial configuration depending on the system service
     */
    private fun configureMapByMobileServices() {
        actionByService(::configureGoogleMap, ::configureHuaweiMap)
    }

    /**
     * Configure Google map with XML
     */
    private fun configureGoogleMap() {
        binding.apply {
            mapView.apply {
                // The renderer that is actually chosen is reported back through
                // onMapsSdkInitialized, which only logs it.
                MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST, this@LocationMap)
                // MapView needs onCreate before it loads a map; null is passed because the widget
                // keeps no saved state.
                onCreate(null)
                // The map arrives later in onMapReady(GoogleMap); until then googleMap stays null
                // and the draw methods do nothing.
                getMapAsync(this@LocationMap)
                visible()
            }
        }
    }

    /**
     * Configure Huawei map with XML
     */
    private fun configureHuaweiMap() {
        binding.apply {
            mapViewHms.apply {
                // Same sequence as the Google view, without a renderer step; the map arrives in
                // onMapReady(HuaweiMap?).
                onCreate(null)
                getMapAsync(this@LocationMap)
                visible()
            }
        }
    }

    /**
     * Initialize Google Map
     */
    private fun initGoogleMap() {
        googleMap?.apply {
            setMapStyle(
                GmsMapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.developments_map_style
                )
            )
            // Turning off the controls, the toolbar and all gestures makes the map a static
            // picture that cannot be panned or zoomed.
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMapToolbarEnabled = false
                setAllGesturesEnabled(false)
            }
        }
        binding.mapView.isClickable = false
    }

    /**
     * Initialize Huawei Map
     */
    private fun initHuaweiMap() {
        huaweiMap?.apply {
            this.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.developments_map_style
            ))
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.setAllGesturesEnabled(false)
        }
        binding.mapViewHms.isClickable = false
        // Unlike the Google path, the Huawei path draws as soon as its map is ready.
        // initializeLocation must therefore already have set adLocation and adMarker, because
        // reading those lateinit fields earlier throws UninitializedPropertyAccessException.
        updateMarker()
    }

    /**
     * Renders a drawable resource into a bitmap
     */
    private fun getBitmap(@DrawableRes resId: Int): Bitmap? {
        // A null drawable makes the method return null, and the descriptor helpers then return
        // null too.
        val bitmapDescriptor = context.drawable(resId)

        return if (bitmapDescriptor != null) {
            // Bounds must be set before draw, because a drawable's default bounds are empty and
            // would paint nothing. Using the intrinsic size draws it at its natural size, so a
            // 48x48 px drawable gives a 48x48 bitmap.
            bitmapDescriptor.setBounds(
                0,
                0,
                bitmapDescriptor.intrinsicWidth,
                bitmapDescriptor.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                bitmapDescriptor.intrinsicWidth,
                bitmapDescriptor.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            bitmapDescriptor.draw(canvas)
            return bitmap
        } else {
            null
        }
    }

    /**
     * Draw bitmap GMS
     */
    private fun getBitmapDescriptorByGms(@DrawableRes resId: Int): GmsBitmapDescriptor? =
        getBitmap(resId)?.let { GmsBitmapDescriptorFactory.fromBitmap(it) }

    /**
     * Draw bitmap HMS
     */
    private fun getBitmapDescriptorByHms(@DrawableRes resId: Int): BitmapDescriptor? =
        getBitmap(resId)?.let { BitmapDescriptorFactory.fromBitmap(it) }

    /**
     * Circle options GMS implementation
     */
    private fun getGmsCircleOptions(lng: LatLng): GmsCircleOptions =
        GmsCircleOptions()
            .center(lng)
            .radius(RADIUS)
            .strokeWidth(context.resources.getDimension(R.dimen.space_micro))
            .strokeColor(ContextCompat.getColor(context, R.color.circle_stroke))
            .fillColor(ContextCompat.getColor(context, R.color.circle_fill))

    /**
     * Circle options HMS implementation
     */
    private fun getHmsCircleOptions(lng: com.huawei.hms.maps.model.LatLng) =
        CircleOptions()
            .center(lng)
            .radius(RADIUS)
            .strokeWidth(context.resources.getDimension(R.dimen.space_micro))
            .strokeColor(ContextCompat.getColor(context, R.color.circle_stroke))
            .fillColor(ContextCompat.getColor(context, R.color.circle_fill))

    /**
     * Set markers to GMS map
     */
    private fun setCoordinatesAndDrawPinOnGoogleMap() =
        LatLng(adLocation.latitude, adLocation.longitude).let { lng ->
            val markerOptions = GmsMarkerOptions()
                .position(lng)
                .icon(getBitmapDescriptorByGms(R.drawable.ic_location_bricks))
            // Each call adds another marker, and earlier ones stay until clear() empties the map.
            googleMap?.run {
                addMarker(markerOptions)
                // moveCamera jumps without animation and centres on the point at ZOOM.
                moveCamera(GmsCameraUpdateFactory.newLatLngZoom(lng, ZOOM))
            }
        }

    /**
     * Set markers to HMS map
     */
    private fun setCoordinatesAndDrawPinOnHuaweiMap() =
        com.huawei.hms.maps.model.LatLng(
            adLocation.latitude,
            adLocation.longitude
        ).let { lng ->
            val markerOptions = MarkerOptions()
                .position(lng)
                .icon(getBitmapDescriptorByHms(R.drawable.ic_location_bricks))
            huaweiMap?.run {
                addMarker(markerOptions)
                moveCamera(CameraUpdateFactory.newLatLngZoom(lng, ZOOM))
            }
        }

    /**
     * Set Circle coordinates and draw it in GMS
     */
    private fun setCoordinatesAndDrawRadiusOnGoogleMap() =
        googleMap?.run {
            val lng = LatLng(adLocation.latitude, adLocation.longitude)
            // circle is null on the first draw or after clear, so a circle is added and stored.
            // Otherwise the existing circle is moved and keeps the radius and colours it was
            // created with.
            circle.apply {
                if (this == null) {
                    circle = addCircle(getGmsCircleOptions(lng))
                } else circle?.setCenter(lng)
            }
            moveCamera(GmsCameraUpdateFactory.newLatLngZoom(lng, ZOOM))
        }

    private fun setCoordinatesAndDrawRadiusOnHuaweiMap() =
        huaweiMap?.run {
            val lng = com.huawei.hms.maps.model.LatLng(adLocation.latitude, adLocation.longitude)

            // Same add-or-move choice as the Google version, written with ?: instead of an if.
            hmsCircle?.apply {
                setCenter(lng)
            }
                ?: kotlin.run {
                    hmsCircle = addCircle(getHmsCircleOptions(lng))
                }

            moveCamera(CameraUpdateFactory.newLatLngZoom(lng, ZOOM))
        }

    private fun addMarkerWithPin() {
        if (isHuaweiService) setCoordinatesAndDrawPinOnHuaweiMap()
        else setCoordinatesAndDrawPinOnGoogleMap()
    }

    private fun addMarkerWithRadius() {
        if (isHuaweiService) setCoordinatesAndDrawRadiusOnHuaweiMap()
        else setCoordinatesAndDrawRadiusOnGoogleMap()
    }

    private fun updateMarker() {
        // Both draw paths read adLocation, and both return without drawing while the current
        // service's map is still null.
        if (AdMarker.PIN == adMarker) {
            addMarkerWithPin()
        } else {
            addMarkerWithRadius()
        }
    }

    private lateinit var adLocation: AdLocation
    private lateinit var adMarker: AdMarker

    fun initializeLocation(adLocation: AdLocation, adMarker: AdMarker) {

        // Only the exact pair (0.0, 0.0) counts as no location, so (0.0, 12.5) is still drawn. For
        // the sentinel, the widget and its address text are hidden and the current map is cleared,
        // while the stored location and marker type are left as they were.
        if (DEFAULT_COORDINATE == adLocation.latitude && DEFAULT_COORDINATE == adLocation.longitude) {
            gone()
            binding.addressTextView.gone()
            clear()
        } else {
            this.adLocation = adLocation
            this.adMarker = adMarker
            // Draws now if the map is ready. initGoogleMap does not draw, so on Google this call
            // is the only one that does, while on Huawei initHuaweiMap draws again once its map
            // arrives.
            updateMarker()
        }
    }

    /**
     * Initialize the map system (Huawei or Google) to work and load markers or
     * circles in there.
     */
    fun initMapByMobileService(isHuaweiService: Boolean) {
        // This must run before the lifecycle forwarders and clear, since they all branch on this
        // flag, which is false until it is set here.
        this.isHuaweiService = isHuaweiService
        configureMapByMobileServices()
    }

    fun setAddress(address: String?) {
        // A null address leaves the text view empty.
        binding.addressTextView.text = address
    }

    fun onResume() {
        // The host calls these lifecycle forwarders from its own lifecycle so the active MapView
        // works, and each one goes only to the view of the current service.
        if(isHuaweiService) {
            binding.mapViewHms.onResume()
        }
        else {
            binding.mapView.onResume()
        }
    }

    fun onStart() {
        if(isHuaweiService) {
            binding.mapViewHms.onStart()
        }
        else {
            binding.mapView.onStart()
        }
    }

    fun onPause() {
        if(isHuaweiService) {
            binding.mapViewHms.onPause()
        }
        else {
            binding.mapView.onPause()
        }
    }

    fun onStop() {
        if(isHuaweiService) {
            binding.mapViewHms.onStop()
        }
        else {
            binding.mapView.onStop()
        }
    }

    fun onDestroy() {
        if(isHuaweiService) {
            binding.mapViewHms.onDestroy()
        }
        else {
            binding.mapView.onDestroy()
        }
    }

    fun onLowMemory() {
        if(isHuaweiService) {
            binding.mapViewHms.onLowMemory()
        }
        else {
            binding.mapView.onLowMemory()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so that initGoogleMap's null-safe calls reach the map.
        this.googleMap = googleMap
        initGoogleMap()
    }

    override fun onMapReady(huaweiMap: HuaweiMap?) {
        // The Huawei callback may pass null. initHuaweiMap then skips styling but still calls
        // updateMarker, whose draw does nothing.
        this.huaweiMap = huaweiMap
        initHuaweiMap()
    }

    /**
     * Only logs which renderer the SDK chose; no other code here reads it.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST ->
                Timber.i("MapsInitializer The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY ->
                Timber.i("MapsInitializer The legacy version of the renderer is used.")
        }
    }
}
