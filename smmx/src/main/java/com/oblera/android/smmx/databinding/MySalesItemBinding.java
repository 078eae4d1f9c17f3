/*
 * Wraps an inflated my_sales_item layout in an object whose fields hold its nineteen child views,
 * typed as ConstraintLayout, TextView, Button, ImageView or plain View, along with the CardView
 * root. Callers either use one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each required id in a fixed order and
 * builds the instance only when every one is found, so a binding never exists with a missing view.
 * All fields are final and are set once by the private constructor.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class MySalesItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public view fields are final and are never null once bind returns, because bind refuses to
   * build the object if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout containerInProcessAdItem;

  @NonNull
  public final TextView mySalesBoughtTextView;

  @NonNull
  public final Button mySalesCancelSaleButton;

  @NonNull
  public final Button mySalesConfirmSaleButton;

  @NonNull
  public final TextView mySalesDeliveryTextView;

  @NonNull
  public final View mySalesDivider;

  @NonNull
  public final TextView mySalesDownloadGuideTextView;

  @NonNull
  public final ImageView mySalesImage;

  @NonNull
  public final ImageView mySalesInterrogationImageView;

  @NonNull
  public final TextView mySalesOrderTextView;

  @NonNull
  public final TextView mySalesPriceProductTextNumberView;

  @NonNull
  public final TextView mySalesPriceProductTextView;

  @NonNull
  public final TextView mySalesShippingPriceNumberTextView;

  @NonNull
  public final TextView mySalesShippingPriceTextView;

  @NonNull
  public final TextView mySalesStatusTextView;

  @NonNull
  public final TextView mySalesTitleTextView;

  @NonNull
  public final TextView mySalesTotalNumberTextView;

  @NonNull
  public final TextView mySalesTrackingNumberContentTextView;

  @NonNull
  public final TextView mySalesTrackingNumberTextView;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument in the
   * matching field without further checks.
   */
  private MySalesItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerInProcessAdItem, @NonNull TextView mySalesBoughtTextView,
      @NonNull Button mySalesCancelSaleButton, @NonNull Button mySalesConfirmSaleButton,
      @NonNull TextView mySalesDeliveryTextView, @NonNull View mySalesDivider,
      @NonNull TextView mySalesDownloadGuideTextView, @NonNull ImageView mySalesImage,
      @NonNull ImageView mySalesInterrogationImageView, @NonNull TextView mySalesOrderTextView,
      @NonNull TextView mySalesPriceProductTextNumberView,
      @NonNull TextView mySalesPriceProductTextView,
      @NonNull TextView mySalesShippingPriceNumberTextView,
      @NonNull TextView mySalesShippingPriceTextView, @NonNull TextView mySalesStatusTextView,
      @NonNull TextView mySalesTitleTextView, @NonNull TextView mySalesTotalNumberTextView,
      @NonNull TextView mySalesTrackingNumberContentTextView,
      @NonNull TextView mySalesTrackingNumberTextView) {
    this.rootView = rootView;
    this.containerInProcessAdItem = containerInProcessAdItem;
    this.mySalesBoughtTextView = mySalesBoughtTextView;
    this.mySalesCancelSaleButton = mySalesCancelSaleButton;
    this.mySalesConfirmSaleButton = mySalesConfirmSaleButton;
    this.mySalesDeliveryTextView = mySalesDeliveryTextView;
    this.mySalesDivider = mySalesDivider;
    this.mySalesDownloadGuideTextView = mySalesDownloadGuideTextView;
    this.mySalesImage = mySalesImage;
    this.mySalesInterrogationImageView = mySalesInterrogationImageView;
    this.mySalesOrderTextView = mySalesOrderTextView;
    this.mySalesPriceProductTextNumberView = mySalesPriceProductTextNumberView;
    this.mySalesPriceProductTextView = mySalesPriceProductTextView;
    this.mySalesShippingPriceNumberTextView = mySalesShippingPriceNumberTextView;
    this.mySalesShippingPriceTextView = mySalesShippingPriceTextView;
    this.mySalesStatusTextView = mySalesStatusTextView;
    this.mySalesTitleTextView = mySalesTitleTextView;
    this.mySalesTotalNumberTextView = mySalesTotalNumberTextView;
    this.mySalesTrackingNumberContentTextView = mySalesTrackingNumberContentTextView;
    this.mySalesTrackingNumberTextView = mySalesTrackingNumberTextView;
  }

  /**
   * Returns the same view that bind received, already narrowed from View to CardView by the cast
   * in bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * LayoutParams from any container.
   */
  @NonNull
  public static MySalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment is
    // never delegated to the inflater, so the returned view is always the layout root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.my_sales_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySalesItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the code after the block uses it for the error message.
    int id;
    // Labelled block: any failed lookup breaks out to the error path, while success returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.container_in_process_ad_item;
      // The generic lookup result is cast to the declared local type, so a view with this id but
      // of another class fails with a ClassCastException rather than producing null.
      ConstraintLayout containerInProcessAdItem = ViewBindings.findChildViewById(rootView, id);
      if (containerInProcessAdItem == null) {
        break missingId;
      }

      id = R.id.my_sales_bought_text_view;
      TextView mySalesBoughtTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesBoughtTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_cancel_sale_button;
      Button mySalesCancelSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (mySalesCancelSaleButton == null) {
        break missingId;
      }

      id = R.id.my_sales_confirm_sale_button;
      Button mySalesConfirmSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (mySalesConfirmSaleButton == null) {
        break missingId;
      }

      id = R.id.my_sales_delivery_text_view;
      TextView mySalesDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesDeliveryTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_divider;
      // Declared as plain View, so whatever widget carries this id satisfies the check.
      View mySalesDivider = ViewBindings.findChildViewById(rootView, id);
      if (mySalesDivider == null) {
        break missingId;
      }

      id = R.id.my_sales_download_guide_text_view;
      TextView mySalesDownloadGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesDownloadGuideTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_image;
      ImageView mySalesImage = ViewBindings.findChildViewById(rootView, id);
      if (mySalesImage == null) {
        break missingId;
      }

      id = R.id.my_sales_interrogation_image_view;
      ImageView mySalesInterrogationImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInterrogationImageView == null) {
        break missingId;
      }

      id = R.id.my_sales_order_text_view;
      TextView mySalesOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesOrderTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_price_product_text_number_view;
      TextView mySalesPriceProductTextNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesPriceProductTextNumberView == null) {
        break missingId;
      }

      id = R.id.my_sales_price_product_text_view;
      TextView mySalesPriceProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesPriceProductTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_shipping_price_number_text_view;
      TextView mySalesShippingPriceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesShippingPriceNumberTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_shipping_price_text_view;
      TextView mySalesShippingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesShippingPriceTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_status_text_view;
      TextView mySalesStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesStatusTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_title_text_view;
      TextView mySalesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesTitleTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_total_number_text_view;
      TextView mySalesTotalNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesTotalNumberTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_tracking_number_content_text_view;
      TextView mySalesTrackingNumberContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesTrackingNumberContentTextView == null) {
        break missingId;
      }

      id = R.id.my_sales_tracking_number_text_view;
      TextView mySalesTrackingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesTrackingNumberTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The cast requires the layout root itself to
      // be a CardView and throws a ClassCastException otherwise.
      return new MySalesItemBinding((CardView) rootView, containerInProcessAdItem,
          mySalesBoughtTextView, mySalesCancelSaleButton, mySalesConfirmSaleButton,
          mySalesDeliveryTextView, mySalesDivider, mySalesDownloadGuideTextView, mySalesImage,
          mySalesInterrogationImageView, mySalesOrderTextView, mySalesPriceProductTextNumberView,
          mySalesPriceProductTextView, mySalesShippingPriceNumberTextView,
          mySalesShippingPriceTextView, mySalesStatusTextView, mySalesTitleTextView,
          mySalesTotalNumberTextView, mySalesTrackingNumberContentTextView,
          mySalesTrackingNumberTextView);
    }
    // Turns the numeric id into its full resource name. For example, if my_sales_status_text_view
    // is missing, the fourteen checks before it pass, id holds R.id.my_sales_status_text_view, and
    // the name reads <package>:id/my_sales_status_text_view. Only the first missing view in lookup
    // order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the resource name in the message, makes a layout that lost a required id
    // show up at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
