/*
 * Links the sixteen required views of the my_purchases_in_process_item layout to typed fields.
 * Callers either inflate the layout through one of the inflate methods, which then call bind, or
 * hand an already inflated root straight to bind. bind looks up each child by ID in the same order
 * as the constructor's parameters and keeps the first ID that fails. If any view is missing, no
 * instance is created and an exception names that ID. Otherwise every field points into the one
 * tree rooted at the CardView that getRoot returns.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

/**
 * Holds only view references taken from a single tree; nothing in it changes after construction.
 */
public final class MyPurchasesInProcessItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields are final and set once; bind checks every lookup for null first, so none of them
   * is null on a constructed instance.
   */
  @NonNull
  public final TextView myPurchasesDiscountNumberTextView;

  @NonNull
  public final TextView myPurchasesDiscountTextView;

  @NonNull
  public final TextView myPurchasesInProcessBoughtTextView;

  @NonNull
  public final TextView myPurchasesInProcessDeliveryTextView;

  @NonNull
  public final ImageView myPurchasesInProcessImage;

  @NonNull
  public final ImageView myPurchasesInProcessInterrogationImageView;

  @NonNull
  public final TextView myPurchasesInProcessOrderTextView;

  @NonNull
  public final TextView myPurchasesInProcessPriceProductTextNumberView;

  @NonNull
  public final TextView myPurchasesInProcessRequestReturnTextView;

  @NonNull
  public final TextView myPurchasesInProcessReturnMessageTextView;

  @NonNull
  public final TextView myPurchasesInProcessShippingPriceNumberTextView;

  @NonNull
  public final TextView myPurchasesInProcessStatusTextView;

  @NonNull
  public final TextView myPurchasesInProcessTitleTextView;

  @NonNull
  public final TextView myPurchasesInProcessTotalNumberTextView;

  @NonNull
  public final TextView myPurchasesInProcessTrackingNumberTextTextView;

  @NonNull
  public final TextView myPurchasesInProcessTrackingNumberTextView;

  /**
   * The private constructor leaves bind as the only way to obtain an instance, so no binding
   * exists without all sixteen lookups having passed.
   */
  private MyPurchasesInProcessItemBinding(@NonNull CardView rootView, @NonNull TextView myPurchasesDiscountNumberTextView, @NonNull TextView myPurchasesDiscountTextView, @NonNull TextView myPurchasesInProcessBoughtTextView, @NonNull TextView myPurchasesInProcessDeliveryTextView, @NonNull ImageView myPurchasesInProcessImage, @NonNull ImageView myPurchasesInProcessInterrogationImageView, @NonNull TextView myPurchasesInProcessOrderTextView, @NonNull TextView myPurchasesInProcessPriceProductTextNumberView, @NonNull TextView myPurchasesInProcessRequestReturnTextView, @NonNull TextView myPurchasesInProcessReturnMessageTextView, @NonNull TextView myPurchasesInProcessShippingPriceNumberTextView, @NonNull TextView myPurchasesInProcessStatusTextView, @NonNull TextView myPurchasesInProcessTitleTextView, @NonNull TextView myPurchasesInProcessTotalNumberTextView, @NonNull TextView myPurchasesInProcessTrackingNumberTextTextView, @NonNull TextView myPurchasesInProcessTrackingNumberTextView) {
    this.rootView = rootView;
    this.myPurchasesDiscountNumberTextView = myPurchasesDiscountNumberTextView;
    this.myPurchasesDiscountTextView = myPurchasesDiscountTextView;
    this.myPurchasesInProcessBoughtTextView = myPurchasesInProcessBoughtTextView;
    this.myPurchasesInProcessDeliveryTextView = myPurchasesInProcessDeliveryTextView;
    this.myPurchasesInProcessImage = myPurchasesInProcessImage;
    this.myPurchasesInProcessInterrogationImageView = myPurchasesInProcessInterrogationImageView;
    this.myPurchasesInProcessOrderTextView = myPurchasesInProcessOrderTextView;
    this.myPurchasesInProcessPriceProductTextNumberView = myPurchasesInProcessPriceProductTextNumberView;
    this.myPurchasesInProcessRequestReturnTextView = myPurchasesInProcessRequestReturnTextView;
    this.myPurchasesInProcessReturnMessageTextView = myPurchasesInProcessReturnMessageTextView;
    this.myPurchasesInProcessShippingPriceNumberTextView = myPurchasesInProcessShippingPriceNumberTextView;
    this.myPurchasesInProcessStatusTextView = myPurchasesInProcessStatusTextView;
    this.myPurchasesInProcessTitleTextView = myPurchasesInProcessTitleTextView;
    this.myPurchasesInProcessTotalNumberTextView = myPurchasesInProcessTotalNumberTextView;
    this.myPurchasesInProcessTrackingNumberTextTextView = myPurchasesInProcessTrackingNumberTextTextView;
    this.myPurchasesInProcessTrackingNumberTextView = myPurchasesInProcessTrackingNumberTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView on every call; the binding never changes its root.
    return rootView;
  }

  @NonNull
  public static MyPurchasesInProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML get no layout
    // parameters and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesInProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can produce matching layout parameters;
    // the false argument keeps attachment under the control of the check below.
    View root = inflater.inflate(R.layout.my_purchases_in_process_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by the inflater is bound here, not the parent, so lookups search only the
    // new tree.
    return bind(root);
  }

  @NonNull
  public static MyPurchasesInProcessItemBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the view that could
    // not be found.
    int id;
    // Leaving this block early skips straight to the exception; falling off its end is impossible
    // because its last statement returns.
    missingId: {
      // Lookups start with the two discount views and follow the constructor's parameter order. If
      // only my_purchases_in_process_status_text_view is absent, the first eleven lookups succeed,
      // the twelfth breaks out, and the title, total and two tracking lookups never run.
      id = R.id.my_purchases_discount_number_text_view;
      TextView myPurchasesDiscountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesDiscountNumberTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_discount_text_view;
      TextView myPurchasesDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesDiscountTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_bought_text_view;
      TextView myPurchasesInProcessBoughtTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessBoughtTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_delivery_text_view;
      TextView myPurchasesInProcessDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessDeliveryTextView == null) {
        break missingId;
      }

      // The result type is inferred from the declared ImageView, so a view with this ID of another
      // class throws ClassCastException here rather than being reported as missing.
      id = R.id.my_purchases_in_process_image;
      ImageView myPurchasesInProcessImage = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessImage == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_interrogation_image_view;
      ImageView myPurchasesInProcessInterrogationImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessInterrogationImageView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_order_text_view;
      TextView myPurchasesInProcessOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessOrderTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_price_product_text_number_view;
      TextView myPurchasesInProcessPriceProductTextNumberView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessPriceProductTextNumberView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_request_return_text_view;
      TextView myPurchasesInProcessRequestReturnTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessRequestReturnTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_return_message_text_view;
      TextView myPurchasesInProcessReturnMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessReturnMessageTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_shipping_price_number_text_view;
      TextView myPurchasesInProcessShippingPriceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessShippingPriceNumberTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_status_text_view;
      TextView myPurchasesInProcessStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessStatusTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_title_text_view;
      TextView myPurchasesInProcessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessTitleTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_total_number_text_view;
      TextView myPurchasesInProcessTotalNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessTotalNumberTextView == null) {
        break missingId;
      }

      // This lookup and the next use two separate IDs that differ only by an extra text segment,
      // and each must exist in the layout on its own.
      id = R.id.my_purchases_in_process_tracking_number_text_text_view;
      TextView myPurchasesInProcessTrackingNumberTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessTrackingNumberTextTextView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_tracking_number_text_view;
      TextView myPurchasesInProcessTrackingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessTrackingNumberTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException when
      // the root view is not a CardView.
      return new MyPurchasesInProcessItemBinding((CardView) rootView, myPurchasesDiscountNumberTextView, myPurchasesDiscountTextView, myPurchasesInProcessBoughtTextView, myPurchasesInProcessDeliveryTextView, myPurchasesInProcessImage, myPurchasesInProcessInterrogationImageView, myPurchasesInProcessOrderTextView, myPurchasesInProcessPriceProductTextNumberView, myPurchasesInProcessRequestReturnTextView, myPurchasesInProcessReturnMessageTextView, myPurchasesInProcessShippingPriceNumberTextView, myPurchasesInProcessStatusTextView, myPurchasesInProcessTitleTextView, myPurchasesInProcessTotalNumberTextView, myPurchasesInProcessTrackingNumberTextTextView, myPurchasesInProcessTrackingNumberTextView);
    }
    // The only way here is a break, so id holds the first failed ID; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never see a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
