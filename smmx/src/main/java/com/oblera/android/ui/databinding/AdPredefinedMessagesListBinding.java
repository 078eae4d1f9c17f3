/*
 * Wraps the ad_predefined_messages_list layout. inflate builds the view tree from that resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up a RecyclerView and
 * two TextViews by id and stores them, with the LinearLayout root, in final fields. A layout
 * lacking any of the three ids ends in a NullPointerException naming the first missing one.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdPredefinedMessagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adPredefinedMessagesRecyclerview;

  @NonNull
  public final TextView adSendingPredefinedMessage;

  @NonNull
  public final TextView adSuccessfulPredefinedMessageSending;

  private AdPredefinedMessagesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adPredefinedMessagesRecyclerview,
      @NonNull TextView adSendingPredefinedMessage,
      @NonNull TextView adSuccessfulPredefinedMessageSending) {
    this.rootView = rootView;
    this.adPredefinedMessagesRecyclerview = adPredefinedMessagesRecyclerview;
    this.adSendingPredefinedMessage = adSendingPredefinedMessage;
    this.adSuccessfulPredefinedMessageSending = adSuccessfulPredefinedMessageSending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPredefinedMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPredefinedMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because with true LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the inflated root. The attach is done
    // by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_predefined_messages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPredefinedMessagesListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw below with id still holding the id that
    // failed. If the RecyclerView is found but ad_sending_predefined_message is not, the message
    // names that second resource and the third id is never tried.
    missingId: {
      id = R.id.ad_predefined_messages_recyclerview;
      RecyclerView adPredefinedMessagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adPredefinedMessagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.ad_sending_predefined_message;
      TextView adSendingPredefinedMessage = ViewBindings.findChildViewById(rootView, id);
      if (adSendingPredefinedMessage == null) {
        break missingId;
      }

      id = R.id.ad_successful_predefined_message_sending;
      TextView adSuccessfulPredefinedMessageSending = ViewBindings.findChildViewById(rootView, id);
      if (adSuccessfulPredefinedMessageSending == null) {
        break missingId;
      }

      return new AdPredefinedMessagesListBinding((LinearLayout) rootView,
          adPredefinedMessagesRecyclerview, adSendingPredefinedMessage,
          adSuccessfulPredefinedMessageSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
