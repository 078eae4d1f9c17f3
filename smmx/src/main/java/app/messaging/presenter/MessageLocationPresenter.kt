/*
 * Presents a location message. render reads the address, name and coordinates from
 * LocationMessageAttributes and pushes them to the MessageLocationView. The view, scheduler pair
 * and disposable container are exposed through the Component properties, and the last two default
 * to fresh instances when not given.
 */
package app.messaging.presenter

import app.presenter.Component
import app.common.SchedulerPair
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import messaging.location.LocationMessageAttributes

internal class MessageLocationPresenter(
    private val latLngUtil: LocationMessageAttributes,
    private val ui: MessageLocationView,
    executionContext: SchedulerPair = SchedulerPair.newIoAndMainSchedulers(),
    compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Component<MessageLocationPresenter.MessageLocationView> {

    override val state: MessageLocationView
        get() = ui

    override val renderer: SchedulerPair =
        executionContext

    override val disposables: CompositeDisposable =
        compositeDisposable

    /**
     * The map is shown only when coordinates can be read. With null coordinates, the address and
     * subtitle still appear but no map call is made.
     */
    private fun showLocation(message: Message) {
        val name: String? = latLngUtil.getName(message)
        latLngUtil.getLatLng(message)?.let { latLng ->
            ui.showMapLocation(name, latLng)
        }
    }

    /**
     * Same as render, and getName is read twice per call.
     */
    internal fun bind(message: Message) {
        render(message)
    }

    internal fun render(message: Message) {
        ui.showAddress(latLngUtil.getAddress(message))
        ui.showSubtitle(latLngUtil.getName(message))
        showLocation(message)
    }

    interface MessageLocationView : Component.ComponentState {
        fun showAddress(address: String?)
        fun showSubtitle(subtitle: String?)
        fun showMapLocation(name: String?, latLng: LatLng)
    }
}
