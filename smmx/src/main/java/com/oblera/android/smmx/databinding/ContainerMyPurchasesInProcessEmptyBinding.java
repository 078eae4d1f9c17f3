/*
 * Binds the container_my_purchases_in_process_empty layout, exposing its LinearLayout root
 * together with one required Button and one required TextView. Either inflate overload creates the
 * tree and defers to bind, or a caller may bind an existing tree directly. bind looks up the two
 * children in order and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerMyPurchasesInProcessEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myPurchasesInProcessEmptyButton;

  @NonNull
  public final TextView myPurchasesInProcessEmptyTextView;

  /**
   * Only bind calls this constructor, after confirming both child views exist.
   */
  private ContainerMyPurchasesInProcessEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button myPurchasesInProcessEmptyButton,
      @NonNull TextView myPurchasesInProcessEmptyTextView) {
    this.rootView = rootView;
    this.myPurchasesInProcessEmptyButton = myPurchasesInProcessEmptyButton;
    this.myPurchasesInProcessEmptyTextView = myPurchasesInProcessEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMyPurchasesInProcessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMyPurchasesInProcessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the optional addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_my_purchases_in_process_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMyPurchasesInProcessEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups are ordered button then text view; when both are missing, id still holds the
    // button's id at the break, so that is the name reported.
    missingId: {
      id = R.id.my_purchases_in_process_empty_button;
      Button myPurchasesInProcessEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_empty_text_view;
      TextView myPurchasesInProcessEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessEmptyTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be that type; any other root throws
      // ClassCastException after both lookups pass.
      return new ContainerMyPurchasesInProcessEmptyBinding((LinearLayout) rootView,
          myPurchasesInProcessEmptyButton, myPurchasesInProcessEmptyTextView);
    }
    // Reached only via break, with id holding the lookup that returned null; the id is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
