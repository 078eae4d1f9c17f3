package app.resources

import android.app.PendingIntent
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import app.presenter.Component
import app.conversation4.ConversationRequestRelay
import app.presenter.subscribeUseCaseNext
import app.messaging.support.isNull
import com.google.android.material.shape.ShapeAppearanceModel

// Adds FLAG_IMMUTABLE on API 31 and above
fun withImmutableFlag(flags: Int): Int =
    if (Build.VERSION.SDK_INT >= 31) flags or PendingIntent.FLAG_IMMUTABLE else flags

// Adds FLAG_MUTABLE on API 31 and above
fun withMutableFlag(flags: Int): Int =
    if (Build.VERSION.SDK_INT >= 31) flags or PendingIntent.FLAG_MUTABLE else flags

// Only listens to published conversation requests when no request was given
fun <T : Component.Ui> Component<T>.subscribeToConversationRequests(
    conversationRequestPublisher: ConversationRequestRelay,
    request: ConversationRequest?,
    function: (ConversationRequest) -> Unit
) {
    if (isNull(request)) {
        subscribeUseCaseNext(conversationRequestPublisher.observeRequests()) { function(it) }
    }
}

fun getItemViewContext(viewHolder: RecyclerView.ViewHolder): Context =
    viewHolder.itemView.context

fun disallowParentInterceptOnTouch(text: EditText) = text.setOnTouchListener { v, event ->
    // The parent may not intercept touches until the finger is lifted
    v.parent.requestDisallowInterceptTouchEvent(true)
    // The mask strips pointer-index bits from the action before it is compared.
    when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
            false
        )
    }
    // Returning false leaves the event to the EditText's own handling, such as cursor placement.
    false
}

fun getDimenPixelSizeByName(context: Context, dimenName: String): Int {
    // Looks the name up among the platform's own dimens; getIdentifier returns 0 when it is
    // absent, so the result is 0.
    val id: Int = context.getResources().getIdentifier(dimenName, "dimen", "android")
    return if (id > 0) context.getResources().getDimensionPixelSize(id) else 0
}

fun getNavigationBarHeight(context: Context): Int = getDimenPixelSizeByName(
    context, "navigation_bar_height"
)

fun getNavigationBarHeightLandscape(context: Context): Int = getDimenPixelSizeByName(
    context, "navigation_bar_height_landscape"
)

fun getStatusBarHeight(context: Context): Int = getDimenPixelSizeByName(
    context, "status_bar_height"
)

/**
 * Keeps only the night bits of uiMode; a null configuration compares unequal and gives false.
 */
fun isNightMode(context: Context): Boolean = context.getResources()
    ?.configuration
    ?.run { uiMode and Configuration.UI_MODE_NIGHT_MASK } == Configuration.UI_MODE_NIGHT_YES

fun shapeBuilderSetCornerSizes(
    builder: ShapeAppearanceModel.Builder,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
) {
    builder.setTopLeftCornerSize(topLeft)
    builder.setTopRightCornerSize(topRight)
    builder.setBottomLeftCornerSize(bottomLeft)
    builder.setBottomRightCornerSize(bottomRight)
}
