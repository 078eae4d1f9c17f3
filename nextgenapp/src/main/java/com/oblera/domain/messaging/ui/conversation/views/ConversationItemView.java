/*
 * Frame layout that shows an item's title, price and image. Each constructor inflates the item
 * layout into this view, and onFinishInflate then looks up the three child views. The placeholder
 * provider is held only while the view is attached to a window, and a RequestManager must be
 * supplied through setRequestManager before setImage can load remote images.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class ConversationItemView extends FrameLayout {

    private TextView itemTitle;
    private TextView itemPrice;
    private ImageView imageView;

    private RequestManager requestManager;
    private MessagingImageResourceProvider uiOptions;

    public ConversationItemView(Context context) {
        super(context);
        initializeViews(context);
        // The inflater calls onFinishInflate only for views built from XML, so the code-only
        // constructor calls it itself to look up the child views.
        onFinishInflate();
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While the view is detached this is null, so setImage and setEmpty leave the image
        // unchanged.
        uiOptions = MessagingUI.getInstance().getImageResourceProvider();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        uiOptions = null;
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Passing this as the root attaches the inflated children directly to this layout.
            inflater.inflate(R.layout.mc_custom_item_view, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.itemTitle = findViewById(R.id.mc_item_title);
        this.itemPrice = findViewById(R.id.mc_conversation_partner_name);
        this.imageView = findViewById(R.id.mc_conversation_item_image);

        // This runs before the view is attached, when uiOptions is still null, so it has no
        // visible effect.
        setImage(null);
    }

    public void setTitle(String title) {
        itemTitle.setText(title);
    }

    public void setPrice(String price) {
        itemPrice.setText(price);
        itemPrice.setVisibility(VISIBLE);
    }

    public void setImage(String imageUri) {
        if(uiOptions != null) {
            // Glide is used only when a RequestManager is set and the URI is non-empty; otherwise
            // the placeholder is shown directly. In the Glide path the placeholder is displayed
            // while the load is in progress.
            if (requestManager != null && imageUri != null && !imageUri.isEmpty()) {
                RequestBuilder<Bitmap> bitmapRequestBuilder = requestManager.asBitmap();
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(uiOptions.getPlaceHolderAd())
                        .fallback(uiOptions.getPlaceHolderAd());
                bitmapRequestBuilder.load(imageUri)
                        .apply(requestOptions)
                        .into(imageView);
            } else {
                imageView.setImageResource(uiOptions.getPlaceHolderAd());
            }
        }
    }

    public void setEmpty() {
        itemTitle.setText(R.string.mc_conversation_no_ad_title);
        // The price is cleared and hidden but keeps its space; setPrice makes it visible again.
        itemPrice.setText("");
        // INVISIBLE keeps the row height stable, unlike GONE.
        itemPrice.setVisibility(INVISIBLE);
        if(uiOptions != null) {
            imageView.setImageResource(uiOptions.getPlaceHolderAd());
        }
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

}
