/*
 * Shows a conversation's item card with a title, a price and an image loaded by Glide. The layout
 * is inflated into this view at construction, and the child views are looked up in
 * onFinishInflate. The image placeholder comes from the configuration's image resource provider,
 * which is held only while the view is attached. setImage needs setRequestManager to have been
 * called before it can load a remote image.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import app.resources.MessagingImageResourceProvider
import timber.log.Timber
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.messaging.support.isNotNull
import app.messaging.support.isNotNullOrEmpty

class ConversationItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var requestManager: RequestManager? = null
    private var titleView: TextView? = null
    private var priceView: TextView? = null
    private var imageView: ImageView? = null
    private var adConfig: MessagingImageResourceProvider? = null

    init {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The two-argument inflate with a non-null root attaches the inflated children directly to
        // this layout.
        layoutInflater.inflate(LayoutIds.conversationItemLayout, this)
    }

    fun reset() {
        titleView?.setText(StringIds.emptyTitle)
        priceView?.text = ""
        // INVISIBLE hides the price but keeps its space in the layout.
        priceView?.visibility = View.INVISIBLE
        // The image is reset only while attached, since adConfig is null otherwise.
        if (adConfig != null) {
            imageView!!.setImageResource(adConfig!!.getPlaceHolderAd())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            adConfig = MessagingUiConfigurationHolder.imageResourceProvider
        } catch (exception: UninitializedPropertyAccessException) {
            Timber.tag("MESSAGING_TAG").i("MessagingUI not initialized")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the provider turns setImage and the image part of reset into no-ops until the
        // view is attached again.
        adConfig = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(ViewIds.conversationItemTitle)
        priceView = findViewById(ViewIds.conversationItemPrice)
        imageView = findViewById(ViewIds.conversationItemImage)

        // This runs before onAttachedToWindow has set adConfig, so at this point the call leaves
        // the image unchanged.
        setImage(null)
    }

    /**
     * When a request manager and a path are present, loads the path as a center-cropped bitmap and
     * shows the placeholder ad while loading and on error. When either check fails, it shows the
     * placeholder directly.
     */
    fun setImage(path: String?) {
        if (isNotNull(adConfig)) {
            if (isNotNull(requestManager) && isNotNullOrEmpty(path)) {
                val requestOptions = RequestOptions().centerCrop()
                // The options are changed in place, so the placeholders end up in requestOptions
                adConfig?.let { config ->
                    requestOptions.placeholder(config.getPlaceHolderAd())
                        .error(config.getPlaceHolderAd())
                }
                imageView?.let { image ->
                    requestManager?.asBitmap()?.load(path)?.apply(requestOptions)?.into(image)
                }
            } else {
                imageView?.setImageResource(adConfig!!.getPlaceHolderAd())
            }
        }
    }

    fun setPrice(price: String?) {
        priceView?.text = price
    }

    fun setRequestManager(requestManager: RequestManager?) {
        this.requestManager = requestManager
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }
}
