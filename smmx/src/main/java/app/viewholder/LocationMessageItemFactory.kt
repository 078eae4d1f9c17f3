package app.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.conversation.ui.LocationMessageViewHolder
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.messaging.presenter.MessagePresenterFactory
import app.resources.BitmapExtractor
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.oblera.android.smmx.R
import conversation.location.LocationMessageValidator
import systemmessage.SystemMessageClickUi

/**
 * Renders the messages that carry a place (type LOCATION with its position, name and address) as
 * a map with the place's marker.
 */
class LocationMessageItemFactory(
    private val mapViewSavedInstanceState: Bundle?,
    private val glideRequestManager: RequestManager,
    private val imageResourceProvider: MessagingImageResourceProvider,
    private val locationMessageValidator: LocationMessageValidator,
) : MessageItemFactory<LocationMessageViewHolder> {

    override fun isForMessage(message: Message): Boolean = locationMessageValidator.isValidLocationMessage(message)

    override fun isForViewType(viewType: Int): Boolean = viewType == VIEW_TYPE

    override fun getViewType(message: Message): Int = VIEW_TYPE

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        itemActionListener: MessageItemFactory.ItemActionListener,
        presenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessage: SystemMessageClickUi,
        getPreviousMessages: GetPreviousMessages
    ): LocationMessageViewHolder = LocationMessageViewHolder(
        inflater.inflate(R.layout.mc_location_message, parent, false), mapViewSavedInstanceState, glideRequestManager,
        imageResourceProvider, DrawableBitmapExtractor, presenterFactory, itemActionListener, getPreviousMessages
    )

    /** The marker's bitmap, drawn from its drawable at the drawable's own size. */
    private object DrawableBitmapExtractor : BitmapExtractor {
        override fun loadBitmap(context: Context?, drawableRes: Int): Bitmap? {
            val drawable = context?.let { ContextCompat.getDrawable(it, drawableRes) } ?: return null
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(Canvas(bitmap))
            return bitmap
        }
    }

    private companion object {
        const val VIEW_TYPE = 2
    }
}
