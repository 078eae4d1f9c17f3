/*
 * Binds a deleted-ad list item: a CardView root with date, image, title, a divider and a restore
 * text. inflate creates the layout and passes it to bind. bind finds the five children in a fixed
 * order and either builds the binding or throws with the first missing ID's resource name. Every
 * public field of a returned binding is therefore non-null.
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

public final class MyDeletedAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView myAdDeletedDateTextView;

  @NonNull
  public final ImageView myAdDeletedImage;

  @NonNull
  public final TextView myAdDeletedTitleTextView;

  /**
   * Typed as a plain View, so bind accepts any view class under my_ad_divider.
   */
  @NonNull
  public final View myAdDivider;

  @NonNull
  public final TextView myDeletedAdRestoreTextView;

  /**
   * Private, so construction goes through bind, which supplies all five children only after every
   * lookup succeeds.
   */
  private MyDeletedAdItemBinding(@NonNull CardView rootView,
      @NonNull TextView myAdDeletedDateTextView, @NonNull ImageView myAdDeletedImage,
      @NonNull TextView myAdDeletedTitleTextView, @NonNull View myAdDivider,
      @NonNull TextView myDeletedAdRestoreTextView) {
    this.rootView = rootView;
    this.myAdDeletedDateTextView = myAdDeletedDateTextView;
    this.myAdDeletedImage = myAdDeletedImage;
    this.myAdDeletedTitleTextView = myAdDeletedTitleTextView;
    this.myAdDivider = myAdDivider;
    this.myDeletedAdRestoreTextView = myDeletedAdRestoreTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeletedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeletedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_deleted_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeletedAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is date, image, title, divider, restore; a failed lookup exits the block with
    // id set to that view's ID.
    missingId: {
      id = R.id.my_ad_deleted_date_text_view;
      TextView myAdDeletedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdDeletedDateTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_deleted_image;
      ImageView myAdDeletedImage = ViewBindings.findChildViewById(rootView, id);
      if (myAdDeletedImage == null) {
        break missingId;
      }

      id = R.id.my_ad_deleted_title_text_view;
      TextView myAdDeletedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdDeletedTitleTextView == null) {
        break missingId;
      }

      // No cast to a narrower type here, so any view carrying this ID satisfies the lookup.
      id = R.id.my_ad_divider;
      View myAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (myAdDivider == null) {
        break missingId;
      }

      id = R.id.my_deleted_ad_restore_text_view;
      TextView myDeletedAdRestoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeletedAdRestoreTextView == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new MyDeletedAdItemBinding((CardView) rootView, myAdDeletedDateTextView,
          myAdDeletedImage, myAdDeletedTitleTextView, myAdDivider, myDeletedAdRestoreTextView);
    }
    // Only the first missing ID is reported; views later in the order are never looked up once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
