/*
 * Binds the views of the my_published_ad_item layout to typed fields, so callers reach them
 * without repeated ID lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each of seventeen required children by ID, in a fixed order, and
 * creates the binding only when every lookup succeeds. A missing view stops the search at once and
 * raises an exception naming that ID, so no binding ever holds partial results.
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

/**
 * Each instance refers to exactly one inflated tree; inflating the layout again yields different
 * views and needs a new binding.
 */
public final class MyPublishedAdItemBinding implements ViewBinding {
  /**
   * The top of the layout, typed as CardView because bind casts the root to that class before
   * storing it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every view field is public final and assigned once, and none can be null after bind succeeds,
   * because bind checks each lookup before construction.
   */
  @NonNull
  public final ConstraintLayout containerMyPublishedAdItem;

  @NonNull
  public final ImageView myAdDeleteIcon;

  @NonNull
  public final ImageView myAdEditIcon;

  @NonNull
  public final TextView myAdExpirationDateTextView;

  @NonNull
  public final TextView myAdExpirationMsgTextView;

  @NonNull
  public final Button myAdHighlightButton;

  @NonNull
  public final ImageView myAdImage;

  @NonNull
  public final ImageView myAdPhoneViewsLeadsIcon;

  @NonNull
  public final TextView myAdPhoneViewsLeadsTextView;

  @NonNull
  public final TextView myAdPhoneViewsTextView;

  @NonNull
  public final TextView myAdPriceTextView;

  @NonNull
  public final TextView myAdPublishedDateTextView;

  @NonNull
  public final TextView myAdSentMessagesTextView;

  @NonNull
  public final ImageView myAdShareIcon;

  @NonNull
  public final ImageView myAdStatisticsIcon;

  @NonNull
  public final TextView myAdTitleTextView;

  @NonNull
  public final TextView myAdViewsTextView;

  /**
   * Private, so bind is the only way to get an instance and its checks always run before any field
   * is set.
   */
  private MyPublishedAdItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout containerMyPublishedAdItem, @NonNull ImageView myAdDeleteIcon, @NonNull ImageView myAdEditIcon, @NonNull TextView myAdExpirationDateTextView, @NonNull TextView myAdExpirationMsgTextView, @NonNull Button myAdHighlightButton, @NonNull ImageView myAdImage, @NonNull ImageView myAdPhoneViewsLeadsIcon, @NonNull TextView myAdPhoneViewsLeadsTextView, @NonNull TextView myAdPhoneViewsTextView, @NonNull TextView myAdPriceTextView, @NonNull TextView myAdPublishedDateTextView, @NonNull TextView myAdSentMessagesTextView, @NonNull ImageView myAdShareIcon, @NonNull ImageView myAdStatisticsIcon, @NonNull TextView myAdTitleTextView, @NonNull TextView myAdViewsTextView) {
    this.rootView = rootView;
    this.containerMyPublishedAdItem = containerMyPublishedAdItem;
    this.myAdDeleteIcon = myAdDeleteIcon;
    this.myAdEditIcon = myAdEditIcon;
    this.myAdExpirationDateTextView = myAdExpirationDateTextView;
    this.myAdExpirationMsgTextView = myAdExpirationMsgTextView;
    this.myAdHighlightButton = myAdHighlightButton;
    this.myAdImage = myAdImage;
    this.myAdPhoneViewsLeadsIcon = myAdPhoneViewsLeadsIcon;
    this.myAdPhoneViewsLeadsTextView = myAdPhoneViewsLeadsTextView;
    this.myAdPhoneViewsTextView = myAdPhoneViewsTextView;
    this.myAdPriceTextView = myAdPriceTextView;
    this.myAdPublishedDateTextView = myAdPublishedDateTextView;
    this.myAdSentMessagesTextView = myAdSentMessagesTextView;
    this.myAdShareIcon = myAdShareIcon;
    this.myAdStatisticsIcon = myAdStatisticsIcon;
    this.myAdTitleTextView = myAdTitleTextView;
    this.myAdViewsTextView = myAdViewsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPublishedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout attributes in the XML are not turned into parameters until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPublishedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that fit it, but
    // attachment is always false here so that attachToParent below alone decides it.
    View root = inflater.inflate(R.layout.my_published_ad_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static MyPublishedAdItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step stores its ID in id and then breaks out on null, so the first missing view ends
    // the search. For example, if my_ad_edit_icon is absent, id keeps R.id.my_ad_edit_icon and the
    // exception names it, even if later views are missing too.
    missingId: {
      id = R.id.container_my_published_ad_item;
      ConstraintLayout containerMyPublishedAdItem = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPublishedAdItem == null) {
        break missingId;
      }

      id = R.id.my_ad_delete_icon;
      ImageView myAdDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdDeleteIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_edit_icon;
      ImageView myAdEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdEditIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_expiration_date_text_view;
      TextView myAdExpirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdExpirationDateTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_expiration_msg_text_view;
      TextView myAdExpirationMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdExpirationMsgTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_highlight_button;
      // The inferred result type is Button here, so a view with this ID of an unrelated class
      // fails with ClassCastException at this assignment instead of being treated as missing.
      Button myAdHighlightButton = ViewBindings.findChildViewById(rootView, id);
      if (myAdHighlightButton == null) {
        break missingId;
      }

      id = R.id.my_ad_image;
      ImageView myAdImage = ViewBindings.findChildViewById(rootView, id);
      if (myAdImage == null) {
        break missingId;
      }

      id = R.id.my_ad_phone_views_leads_icon;
      ImageView myAdPhoneViewsLeadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdPhoneViewsLeadsIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_phone_views_leads_text_view;
      TextView myAdPhoneViewsLeadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPhoneViewsLeadsTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_phone_views_text_view;
      TextView myAdPhoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPhoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_price_text_view;
      TextView myAdPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPriceTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_published_date_text_view;
      TextView myAdPublishedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPublishedDateTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_sent_messages_text_view;
      TextView myAdSentMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdSentMessagesTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_share_icon;
      ImageView myAdShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdShareIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_statistics_icon;
      ImageView myAdStatisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_title_text_view;
      TextView myAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdTitleTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_views_text_view;
      TextView myAdViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdViewsTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new MyPublishedAdItemBinding((CardView) rootView, containerMyPublishedAdItem, myAdDeleteIcon, myAdEditIcon, myAdExpirationDateTextView, myAdExpirationMsgTextView, myAdHighlightButton, myAdImage, myAdPhoneViewsLeadsIcon, myAdPhoneViewsLeadsTextView, myAdPhoneViewsTextView, myAdPriceTextView, myAdPublishedDateTextView, myAdSentMessagesTextView, myAdShareIcon, myAdStatisticsIcon, myAdTitleTextView, myAdViewsTextView);
    }
    // Reached only through a break, so id is the first missing ID; getResourceName turns it into a
    // readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
