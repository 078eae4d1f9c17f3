/*
 * Binds the container_my_purchases_closed_empty layout and holds its LinearLayout root, a required
 * Button and a required TextView as final fields. The inflate overloads create the view tree and
 * pass it to bind. bind looks up both children by id and constructs the binding only when both
 * exist. Otherwise it throws, naming the first id that was not found.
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

public final class ContainerMyPurchasesClosedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myPurchasesClosedEmptyButton;

  @NonNull
  public final TextView myPurchasesClosedEmptyTextView;

  /**
   * Private, so the non-null guarantees on the two view fields depend on bind's checks.
   */
  private ContainerMyPurchasesClosedEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button myPurchasesClosedEmptyButton,
      @NonNull TextView myPurchasesClosedEmptyTextView) {
    this.rootView = rootView;
    this.myPurchasesClosedEmptyButton = myPurchasesClosedEmptyButton;
    this.myPurchasesClosedEmptyTextView = myPurchasesClosedEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMyPurchasesClosedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMyPurchasesClosedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.container_my_purchases_closed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMyPurchasesClosedEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The button is checked before the text view, so if both are absent the message names
    // my_purchases_closed_empty_button.
    missingId: {
      id = R.id.my_purchases_closed_empty_button;
      Button myPurchasesClosedEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesClosedEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_purchases_closed_empty_text_view;
      TextView myPurchasesClosedEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesClosedEmptyTextView == null) {
        break missingId;
      }

      return new ContainerMyPurchasesClosedEmptyBinding((LinearLayout) rootView,
          myPurchasesClosedEmptyButton, myPurchasesClosedEmptyTextView);
    }
    // getResourceName turns the stored int id into its package:type/name form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
