/*
 * Binds activity_something_went_wrong, a ConstraintLayout root holding two buttons, an image, two
 * texts and a toolbar, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up all six children by id in declaration order and stops at the first one absent, throwing with
 * that view's resource name. A binding is only constructed once every view is found, so each
 * public field is non-null afterwards.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivitySomethingWentWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton goToMyAddressesButton;

  @NonNull
  public final AppCompatButton goToMyAdsButton;

  @NonNull
  public final ImageView somethingWrongImage;

  @NonNull
  public final TextView somethingWrongText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tryLaterText;

  private ActivitySomethingWentWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton goToMyAddressesButton, @NonNull AppCompatButton goToMyAdsButton,
      @NonNull ImageView somethingWrongImage, @NonNull TextView somethingWrongText,
      @NonNull Toolbar toolbar, @NonNull TextView tryLaterText) {
    this.rootView = rootView;
    this.goToMyAddressesButton = goToMyAddressesButton;
    this.goToMyAdsButton = goToMyAdsButton;
    this.somethingWrongImage = somethingWrongImage;
    this.somethingWrongText = somethingWrongText;
    this.toolbar = toolbar;
    this.tryLaterText = tryLaterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned and parent serves only for layout params. The root
    // is attached below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_something_went_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySomethingWentWrongBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups run from this button to try_later_text. For example, if only try_later_text is
      // absent, the five earlier lookups succeed and the message names try_later_text; if several
      // are absent, the earliest in this order is named.
      id = R.id.go_to_my_addresses_button;
      // The result type is inferred from the variable. A view under this id that is not an
      // AppCompatButton throws ClassCastException at the assignment instead of breaking out.
      AppCompatButton goToMyAddressesButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyAddressesButton == null) {
        break missingId;
      }

      id = R.id.go_to_my_ads_button;
      AppCompatButton goToMyAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyAdsButton == null) {
        break missingId;
      }

      id = R.id.something_wrong_image;
      ImageView somethingWrongImage = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrongImage == null) {
        break missingId;
      }

      id = R.id.something_wrong_text;
      TextView somethingWrongText = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrongText == null) {
        break missingId;
      }

      // Uses the shared id R.id.toolbar, the same name the schedule pickup and wallet layouts use
      // for their toolbars.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_later_text;
      TextView tryLaterText = ViewBindings.findChildViewById(rootView, id);
      if (tryLaterText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all six children are found, and throws
      // ClassCastException when the root has another type.
      return new ActivitySomethingWentWrongBinding((ConstraintLayout) rootView,
          goToMyAddressesButton, goToMyAdsButton, somethingWrongImage, somethingWrongText, toolbar,
          tryLaterText);
    }
    // getResourceName maps the numeric id back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
