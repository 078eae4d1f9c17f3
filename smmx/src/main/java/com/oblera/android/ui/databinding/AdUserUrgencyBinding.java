/*
 * Binds the ad_user_urgency layout, a LinearLayout containing two TextViews and an ImageView.
 * inflate creates the tree from the resource and delegates to bind. bind resolves the message,
 * quantity and icon views by id in that order and returns them with the root. The first id not
 * found stops the search and is reported in a NullPointerException.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdUserUrgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adUserUrgencyMessage;

  @NonNull
  public final TextView adUserUrgencyQuantity;

  @NonNull
  public final ImageView userUrgencyIcon;

  private AdUserUrgencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adUserUrgencyMessage, @NonNull TextView adUserUrgencyQuantity,
      @NonNull ImageView userUrgencyIcon) {
    this.rootView = rootView;
    this.adUserUrgencyMessage = adUserUrgencyMessage;
    this.adUserUrgencyQuantity = adUserUrgencyQuantity;
    this.userUrgencyIcon = userUrgencyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUserUrgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUserUrgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the inflated LinearLayout rather than parent, which
    // bind needs. The optional attach is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_user_urgency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUserUrgencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_user_urgency_message;
      TextView adUserUrgencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (adUserUrgencyMessage == null) {
        break missingId;
      }

      id = R.id.ad_user_urgency_quantity;
      TextView adUserUrgencyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (adUserUrgencyQuantity == null) {
        break missingId;
      }

      id = R.id.user_urgency_icon;
      ImageView userUrgencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (userUrgencyIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException after all three lookups succeed.
      return new AdUserUrgencyBinding((LinearLayout) rootView, adUserUrgencyMessage,
          adUserUrgencyQuantity, userUrgencyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
