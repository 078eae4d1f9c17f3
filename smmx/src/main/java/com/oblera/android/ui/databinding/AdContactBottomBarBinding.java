/*
 * Binds the ad_contact_bottom_bar layout, three buttons on a ConstraintLayout root. The inflate
 * overloads inflate the layout and call bind, which looks up each button by ID in turn and throws
 * naming the first one missing. The bar field refers to the root itself, so it needs no lookup.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdContactBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adReplyButton;

  @NonNull
  public final AppCompatButton callButton;

  /**
   * This is the same object as rootView and getRoot(). bind assigns it from the root, not from an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout contactBottomBar;

  @NonNull
  public final AppCompatButton whatsappButton;

  private AdContactBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adReplyButton, @NonNull AppCompatButton callButton,
      @NonNull ConstraintLayout contactBottomBar, @NonNull AppCompatButton whatsappButton) {
    this.rootView = rootView;
    this.adReplyButton = adReplyButton;
    this.callButton = callButton;
    this.contactBottomBar = contactBottomBar;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContactBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AdContactBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_contact_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContactBottomBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_reply_button;
      AppCompatButton adReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (adReplyButton == null) {
        break missingId;
      }

      id = R.id.call_button;
      AppCompatButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // The root is reused here, so there is no null check and no ID for this field. A root that
      // is not a ConstraintLayout fails at this cast with ClassCastException, before the last
      // button is looked up.
      ConstraintLayout contactBottomBar = (ConstraintLayout) rootView;

      // The button lookup order is reply, call, then the remaining button, so the first button
      // missing in that order is the one named in the exception.
      id = R.id.whatsapp_button;
      AppCompatButton whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      return new AdContactBottomBarBinding((ConstraintLayout) rootView, adReplyButton, callButton,
          contactBottomBar, whatsappButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
