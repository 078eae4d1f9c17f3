/*
 * Renders a location message as a rounded map with a marker, a subtitle and an address. The
 * constructor starts the MapView, requests the GoogleMap asynchronously, passes itself to
 * registerLocationRenderer, and builds two presenters: a general message presenter wired to a
 * LocationMessageHandler, and a MessageLocationPresenter that calls back into the
 * MessageLocationView methods here. The map can arrive before or after bind, so bind and
 * onMapReady both pass the stored message to the location presenter, and showMapLocation does
 * nothing until the map is set. Each public MapView lifecycle forwarder catches RuntimeException
 * and logs it.
 */
package app.conversation.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.messaging.presenter.MessageLocationPresenter
import app.messaging.presenter.MessagePresenterFactory
import app.resources.BitmapExtractor
import app.resources.ContextUtils
import app.resources.MessagingImageResourceProvider
import app.viewholder.MessageItemFactory
import app.conversation4.GetPreviousMessages
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.*
import com.fenlelia.messaging.core.common.ui.utils.views.RoundedMapView
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import conversation.location.LocationMessageHandler
import g.MessageDefaults
import g.ViewIds
import timber.log.Timber

class LocationMessageViewHolder(
    rootView: View,
    savedInstanceState: Bundle?,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    private val bitmapExtractor: BitmapExtractor,
    messagePresenterFactory: MessagePresenterFactory,
    rendererLifeCycleBinder: MessageItemFactory.ItemActionListener,
    previousMessages: GetPreviousMessages,
    objectLocator: MessagingUiObjectLocator = MessagingUiConfigurationHolder.objectLocator
) :
    MessageViewHolder<Message>(
        rootView,
        MessageDefaults.p,
        MessageDefaults.p,
        MessageDefaults.v,
        MessageDefaults.v,
        glideRequestManager,
        messagingImageResourceProvider
    ),
    OnMapReadyCallback,
    MessageLocationPresenter.MessageLocationView,
    LocationMessageHandler.LocationIntentOpener {

    private val mapView: RoundedMapView = rootView.findViewById(ViewIds.O1)
    private val titleView: TextView = rootView.findViewById(ViewIds.z1)
    private val containerView3: LinearLayout = rootView.findViewById(ViewIds.y1)
    /**
     * Assigned once, at the end of init, after the general message presenter is built.
     */
    private val locationPresenter: MessageLocationPresenter

    /**
     * Null until onMapReady runs; while null, showMapLocation draws nothing and the map stays in
     * whatever visibility the layout gave it.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set by bind and read later by onMapReady and showMessageText, so a map that becomes ready
     * after binding still gets the current message.
     */
    private var message: Message? = null
    /**
     * Kept so a recycled holder removes its previous marker before adding a new one, leaving
     * exactly one marker per bind.
     */
    private var currentMarker: Marker? = null

    init {
        // onCreate has to run before getMapAsync and the other MapView lifecycle calls; if either
        // throws, the error is only logged and construction continues, and if the async request
        // was never made, googleMap stays null.
        try {
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this)
        } catch (e: RuntimeException) {
            Timber
                .tag("MESSAGING_TAG")
                .e(e)
        }

        // Passes this holder before messagePresenter and locationPresenter are assigned.
        rendererLifeCycleBinder.registerLocationRenderer(this)
        // messagePresenter is an inherited property; the LocationMessageHandler gets this holder
        // as its LocationIntentOpener.
        messagePresenter =
            messagePresenterFactory.provideMessagePresenter(
                this,
                LocationMessagePresenterFactory.locationPresenterFactory(
                    LocationMessageHandler(
                        objectLocator.provideLocationMessageValidator(),
                        objectLocator.provideLatLngUtil(),
                        objectLocator.provideUriProvider(),
                        this
                    )
                ),
                previousMessages
            )
        locationPresenter = MessageLocationPresenter(objectLocator.provideLatLngUtil(), this)
    }

    private fun setupMapClick() {
        // Replaces the listener on every bind, so the click always reaches the presenter of the
        // current holder.
        getMessageContentView().setOnClickListener {
            messagePresenter.onMessageClicked()
        }
    }

    /**
     * Each forwarder evaluates to Unit whether the MapView call succeeds or its RuntimeException
     * is logged.
     */
    fun pauseMap() = try {
        mapView.onPause()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onPause()")
    }

    fun resumeMap() = try {
        mapView.onResume()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onResume()")
    }

    fun saveMapState(bundle: Bundle) = try {
        mapView.onSaveInstanceState(bundle)
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onSaveInstanceState(...)")
    }

    fun startMap() = try {
        mapView.onStart()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onStart()")
    }

    fun stopMap() = try {
        mapView.onStop()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onStop()")
    }

    fun destroyMap() = try {
        mapView.onDestroy()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onDestroy()")
    }

    fun lowMemoryMap() = try {
        mapView.onLowMemory()
    } catch (e: RuntimeException) {
        Timber
            .tag("MESSAGING_TAG")
            .e(e, "onLowMemory()")
    }

    // region public api

    override fun showErrorView() {
    }

    override fun hideErrorView() {
    }
    // endregion

    // region MessageLocationView api

    override fun showMessageText(text: String) {
        // The message text is ignored; this callback only re-renders the stored message, and does
        // nothing before the first bind.
        message?.let(locationPresenter::render)
    }

    override fun showSubtitle(subtitle: String?) {
        titleView.text = subtitle
    }

    override fun showAddress(address: String?) {
        getMessageContentView().text = address
    }

    override fun showMapLocation(markerTitle: String?, latLng: LatLng) {
        // Clears the map and drops the old marker reference so only the new marker stays visible.
        googleMap?.let { googleMap ->
            googleMap.clear()
            currentMarker?.remove()
            val markerOption = MarkerOptions().position(latLng).title(markerTitle)
            // If loadBitmap returns null, the marker keeps the default Google Maps pin.
            bitmapExtractor.loadBitmap(ContextUtils.getContext(this), MessageDefaults.e)?.let { bitmap ->
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
            currentMarker = googleMap.addMarker(markerOption)
            // Jumps to zoom level 16 centred on the point, without animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16F))
            // The map is made visible only once a location has actually been drawn.
            mapView.visibility = View.VISIBLE
        }
    }
    // endregion

    // region MessageHolder api

    override fun getBubbleView() = containerView3

    /**
     * The message is stored before the presenters run, so callbacks that re-render, such as
     * showMessageText, can already read it.
     */
    override fun bind(message: Message) {
        super.bind(message)
        this.message = message
        setupMapClick()

        this.message?.let { data ->
            messagePresenter.bindMessage(data)
            locationPresenter.render(data)
        }
    }
    // endregion

    // region OnMapReadyCallback api

    override fun onMapReady(googleMapProvided: GoogleMap) {
        // Picks the dark or light style from the dark-mode setting at the moment the map becomes
        // ready; the style is not re-evaluated later.
        this.googleMap = googleMapProvided
        this.googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                ContextUtils.getContext(this),
                if (ContextUtils.isDarkMode(ContextUtils.getContext(this))) {
                    MessagingUiConfigurationHolder.objectLocator.provideGoogleMapsDarkStyleJsonReference()
                } else {
                    MessagingUiConfigurationHolder.objectLocator.provideGoogleMapsLightStyleJsonReference()
                }
            )
        )
        // If bind already ran before the map was ready, the stored message is handed over again so
        // its location can be drawn on the now-available map.
        message?.let { locationPresenter.bind(it) }
        googleMapProvided.uiSettings.isZoomControlsEnabled = true
    }
    // endregion
}
